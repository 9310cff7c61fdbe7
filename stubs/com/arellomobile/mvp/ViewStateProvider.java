// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Creates the view state of one presenter; MoxyReflector lists the presenters that use one.
 */
public abstract class ViewStateProvider {

    public abstract MvpViewState<? extends MvpView> getViewState();
}
