// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Binds the presenters of one view class (its binders from MoxyReflector, superclasses included)
 * and passes the view's lifecycle to them. Presenters are kept under a tag that is saved in the
 * instance state, so a re-created view gets the same presenters back until onDestroy.
 */
public class MvpDelegate<Delegated> {

    private static final String KEY_TAG = "com.arellomobile.mvp.MvpDelegate.KEY_TAG";

    /** Presenters that outlive a view instance, by delegate tag and field. */
    private static final Map<String, MvpPresenter<?>> PRESENTERS = new HashMap<>();

    private final Delegated delegated;
    private final Map<String, MvpPresenter<Object>> presenters = new LinkedHashMap<>();
    private String tag;

    public MvpDelegate(Delegated delegated) {
        this.delegated = delegated;
    }

    /** Takes each presenter kept under the saved tag, or creates it, and binds it to its field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onCreate(Bundle savedInstanceState) {
        if (tag == null && savedInstanceState != null) {
            tag = savedInstanceState.getString(KEY_TAG);
        }
        if (tag == null) {
            tag = delegated.getClass().getName() + "$" + UUID.randomUUID();
        }
        for (PresenterBinder binder : MoxyReflector.getPresenterBinders(delegated.getClass())) {
            for (Object item : binder.getPresenterFields()) {
                PresenterField field = (PresenterField) item;
                String key = tag + "$" + field.getKey();
                MvpPresenter<?> presenter;
                synchronized (PRESENTERS) {
                    presenter = PRESENTERS.get(key);
                    if (presenter == null) {
                        presenter = field.providePresenter(delegated);
                        PRESENTERS.put(key, presenter);
                    }
                }
                field.bind(delegated, presenter);
                presenters.put(key, (MvpPresenter<Object>) presenter);
            }
        }
    }

    public void onAttach() {
        for (MvpPresenter<Object> presenter : presenters.values()) {
            presenter.attachView(delegated);
        }
    }

    public void onDetach() {
        for (MvpPresenter<Object> presenter : presenters.values()) {
            presenter.detachView(delegated);
        }
    }

    public void onDestroyView() {
        for (MvpPresenter<Object> presenter : presenters.values()) {
            presenter.destroyView(delegated);
        }
    }

    /** The view is gone for good: its presenters are dropped and destroyed. */
    public void onDestroy() {
        for (Map.Entry<String, MvpPresenter<Object>> entry : presenters.entrySet()) {
            synchronized (PRESENTERS) {
                PRESENTERS.remove(entry.getKey());
            }
            entry.getValue().onDestroy();
        }
        presenters.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_TAG, tag);
    }
}
