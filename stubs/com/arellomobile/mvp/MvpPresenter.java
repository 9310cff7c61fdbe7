// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

import java.util.HashSet;
import java.util.Set;

/**
 * Base presenter. Its view state (from MoxyReflector) records the commands sent through
 * getViewState() and forwards them to the attached views. The first view ever attached triggers
 * onFirstViewAttach.
 *
 * The type parameter has no MvpView bound because one binder declares bind's presenter parameter
 * as MvpPresenter<in Any>.
 */
public abstract class MvpPresenter<View> {

    @SuppressWarnings("rawtypes")
    private final MvpViewState viewState = MoxyReflector.getViewState(getClass());
    private final Set<View> attachedViews = new HashSet<>();
    private boolean firstAttach = true;

    /** The view state cast to the view interface, or null for a presenter that has none. */
    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) viewState;
    }

    /** Attaches the view (replaying queued commands to it); a repeated attach does nothing. */
    @SuppressWarnings("unchecked")
    public void attachView(View view) {
        if (!attachedViews.add(view)) {
            return;
        }
        if (viewState != null) {
            viewState.attachView((MvpView) view);
        }
        if (firstAttach) {
            firstAttach = false;
            onFirstViewAttach();
        }
    }

    @SuppressWarnings("unchecked")
    public void detachView(View view) {
        if (attachedViews.remove(view) && viewState != null) {
            viewState.detachView((MvpView) view);
        }
    }

    @SuppressWarnings("unchecked")
    public void destroyView(View view) {
        if (viewState != null) {
            viewState.destroyView((MvpView) view);
        }
    }

    /** Called once, after the first view has been attached. */
    protected void onFirstViewAttach() {
    }

    /** Called when the presenter's delegate is destroyed for good. */
    public void onDestroy() {
    }
}
