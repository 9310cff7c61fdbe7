/*
 * Supplies Moxy with the one presenter field of TeasearLikeOfferFragment, whose presenter class is
 * TeasearLikePresenter. Moxy reads the field, reuses or creates the presenter, and sets it on the
 * fragment with bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.TeasearLikePresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `TeasearLikeOfferFragment$$PresentersBinder` : PresenterBinder<TeasearLikeOfferFragment>() {

    /**
     * The tag "presenter" with LOCAL scopes this presenter to the fragment's own delegate.
     */
    inner class presenterBinder : PresenterField<TeasearLikeOfferFragment>("presenter", PresenterType.LOCAL, null, TeasearLikePresenter::class.java) {
        override fun bind(target: TeasearLikeOfferFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException unless a TeasearLikePresenter is passed.
            target.presenter = presenter as TeasearLikePresenter
        }

        override fun providePresenter(delegated: TeasearLikeOfferFragment): MvpPresenter<*> {
            // Runs only when Moxy holds no stored presenter for this field.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<TeasearLikeOfferFragment>> {
        val presenters: MutableList<PresenterField<TeasearLikeOfferFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
