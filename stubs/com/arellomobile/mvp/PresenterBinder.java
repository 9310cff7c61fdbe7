// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

/**
 * Lists the presenter fields of one view class (fragment); MoxyReflector maps classes to binders.
 */
public abstract class PresenterBinder<PresentersContainer> {

    public abstract List<PresenterField<? super PresentersContainer>> getPresenterFields();
}
