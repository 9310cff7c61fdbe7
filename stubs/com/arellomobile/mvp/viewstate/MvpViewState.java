// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Base of the generated $$State classes. A $$State queues each call in mViewCommands and runs it
 * on every view in mViews; a view that attaches later gets the queued commands replayed.
 */
public abstract class MvpViewState<View extends MvpView> {

    /** Command queue the $$State classes feed through beforeApply/afterApply. */
    protected ViewCommands<View> mViewCommands = new ViewCommands<>();

    /** Views attached now; the $$State classes call each of them directly. */
    protected Set<View> mViews = new LinkedHashSet<>();

    /**
     * For each detached (not destroyed) view, the commands it had already run, so reattaching it
     * replays only what it missed.
     */
    private final WeakHashMap<View, Set<ViewCommand<View>>> runByDetached = new WeakHashMap<>();

    /** Adds the view and replays the queued commands it has not run yet. Attaching twice does nothing. */
    public void attachView(View view) {
        if (!mViews.add(view)) {
            return;
        }
        mViewCommands.replay(view, runByDetached.remove(view));
    }

    /** Stops sending commands to the view; it keeps what it has already run. */
    public void detachView(View view) {
        if (mViews.remove(view)) {
            runByDetached.put(view, mViewCommands.snapshot());
        }
    }

    /** The view's UI is gone: the next attach replays the whole queue to it. */
    public void destroyView(View view) {
        runByDetached.remove(view);
    }
}
