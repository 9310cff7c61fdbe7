// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

/**
 * One presenter field of a view class: providePresenter creates the presenter, bind stores it in
 * the field.
 */
public abstract class PresenterField<PresentersContainer> {

    private final String name;
    private final Class<? extends MvpPresenter<?>> presenterClass;

    /**
     * @param name the field name, which with the presenter class identifies the field
     * @param type always LOCAL in this app
     * @param tag always null in this app (no presenter is shared under a tag)
     */
    public PresenterField(String name, PresenterType type, String tag,
            Class<? extends MvpPresenter<?>> presenterClass) {
        this.name = name;
        this.presenterClass = presenterClass;
    }

    /** Raw MvpPresenter so that binders may declare the parameter with any type argument. */
    @SuppressWarnings("rawtypes")
    public abstract void bind(PresentersContainer container, MvpPresenter presenter);

    public abstract MvpPresenter<?> providePresenter(PresentersContainer delegated);

    /** Identifies this field within a delegate, for keeping its presenter. */
    public String getKey() {
        return presenterClass.getName() + "$" + name;
    }
}
