/*
 * Hands Moxy WebPageFragment's one presenter field. Moxy reads it from getPresenterFields, gets a
 * WebPagePresenter from its store or from providePresenter, and sets it on the fragment with bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.WebPagePresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `WebPageFragment$$PresentersBinder` : PresenterBinder<WebPageFragment>() {

    /**
     * LOCAL means the presenter is kept for this fragment's delegate under the tag "presenter".
     */
    inner class presenterBinder : PresenterField<WebPageFragment>("presenter", PresenterType.LOCAL, null, WebPagePresenter::class.java) {
        override fun bind(target: WebPageFragment, presenter: MvpPresenter<*>) {
            // A presenter of another class makes this cast throw ClassCastException.
            target.presenter = presenter as WebPagePresenter
        }

        override fun providePresenter(delegated: WebPageFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<WebPageFragment>> {
        val presenters: MutableList<PresenterField<WebPageFragment>> = ArrayList(1)
        // The list has exactly one entry, matching its initial capacity of 1.
        presenters.add(presenterBinder())
        return presenters
    }
}
