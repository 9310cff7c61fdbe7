// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The command queue of one view state. Each command's strategy updates the queue when the command
 * is issued (beforeApply) and after the attached views have run it (afterApply).
 */
public class ViewCommands<View extends MvpView> {

    private static final Map<Class<? extends StateStrategy>, StateStrategy> STRATEGIES = new HashMap<>();

    private final List<ViewCommand<View>> queue = new ArrayList<>();

    public void beforeApply(ViewCommand<View> command) {
        strategyOf(command).beforeApply(queue, command);
    }

    public void afterApply(ViewCommand<View> command) {
        strategyOf(command).afterApply(queue, command);
    }

    /**
     * Runs the queued commands on a view that has just attached, in queue order, skipping those it
     * already ran before it was detached. Each replayed command then goes through afterApply.
     */
    void replay(View view, Set<ViewCommand<View>> alreadyRun) {
        for (ViewCommand<View> command : new ArrayList<>(queue)) {
            if (alreadyRun != null && alreadyRun.contains(command)) {
                continue;
            }
            command.apply(view);
            afterApply(command);
        }
    }

    /** The commands queued now: the ones a view being detached has already run. */
    Set<ViewCommand<View>> snapshot() {
        return new HashSet<>(queue);
    }

    private static StateStrategy strategyOf(ViewCommand<?> command) {
        synchronized (STRATEGIES) {
            StateStrategy strategy = STRATEGIES.get(command.getStrategyType());
            if (strategy == null) {
                try {
                    strategy = command.getStrategyType().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + command.getStrategyType(), e);
                }
                STRATEGIES.put(command.getStrategyType(), strategy);
            }
            return strategy;
        }
    }
}
