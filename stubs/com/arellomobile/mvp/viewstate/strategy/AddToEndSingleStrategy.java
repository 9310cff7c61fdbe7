// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Keeps only the latest command of a tag: earlier queued commands with the same tag are dropped and
 * the new one goes to the end of the queue. It stays queued after delivery.
 */
public class AddToEndSingleStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
        queue.removeIf(queued -> queued.getTag().equals(command.getTag()));
        queue.add(command);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
    }
}
