// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Decides how a command changes the queue of a view state: beforeApply runs when the command is
 * issued, afterApply once every attached view has run it.
 */
public interface StateStrategy {

    <View extends MvpView> void beforeApply(List<ViewCommand<View>> queue, ViewCommand<View> command);

    <View extends MvpView> void afterApply(List<ViewCommand<View>> queue, ViewCommand<View> command);
}
