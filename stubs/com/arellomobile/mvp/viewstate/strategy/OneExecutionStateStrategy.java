// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Queues the command until views have run it once, then removes it, so it is never replayed.
 */
public class OneExecutionStateStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
        queue.add(command);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
        queue.remove(command);
    }
}
