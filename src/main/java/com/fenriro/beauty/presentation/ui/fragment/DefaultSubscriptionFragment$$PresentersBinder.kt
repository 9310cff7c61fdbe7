/*
 * Lets Moxy attach a DefaultSubscriptionPresenter to DefaultSubscriptionFragment.
 * getPresenterFields lists the single field. Moxy then either reuses the presenter stored under
 * its tag or creates one through providePresenter, and finally calls bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.DefaultSubscriptionPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `DefaultSubscriptionFragment$$PresentersBinder` : PresenterBinder<DefaultSubscriptionFragment>() {

    /**
     * LOCAL keeps the presenter per fragment delegate, and the tag "presenter" names it in Moxy's
     * store.
     */
    inner class presenterBinder : PresenterField<DefaultSubscriptionFragment>("presenter", PresenterType.LOCAL, null, DefaultSubscriptionPresenter::class.java) {
        override fun bind(target: DefaultSubscriptionFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other class makes this cast throw ClassCastException.
            target.presenter = presenter as DefaultSubscriptionPresenter
        }

        /**
         * Runs only when Moxy has no stored presenter for this field.
         */
        override fun providePresenter(delegated: DefaultSubscriptionFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<DefaultSubscriptionFragment>> {
        val presenters: MutableList<PresenterField<DefaultSubscriptionFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
