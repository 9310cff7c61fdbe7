/*
 * Connects WinBackYouLoseSubscriptionFragment to its presenter through Moxy. getPresenterFields
 * returns the one field. Moxy then takes the stored presenter or one from providePresenter, and
 * bind puts it into the fragment's presenter property.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.WinBackYouLoseSubscriptionPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `WinBackYouLoseSubscriptionFragment$$PresentersBinder` : PresenterBinder<WinBackYouLoseSubscriptionFragment>() {

    /**
     * The tag "presenter" with PresenterType.LOCAL keeps this presenter under the fragment's own
     * delegate rather than sharing it with other views.
     */
    inner class presenterBinder : PresenterField<WinBackYouLoseSubscriptionFragment>("presenter", PresenterType.LOCAL, null, WinBackYouLoseSubscriptionPresenter::class.java) {
        override fun bind(target: WinBackYouLoseSubscriptionFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException unless a WinBackYouLoseSubscriptionPresenter is passed.
            target.presenter = presenter as WinBackYouLoseSubscriptionPresenter
        }

        override fun providePresenter(delegated: WinBackYouLoseSubscriptionFragment): MvpPresenter<*> {
            // Called only when Moxy has no presenter stored under the field's tag.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<WinBackYouLoseSubscriptionFragment>> {
        val presenters: MutableList<PresenterField<WinBackYouLoseSubscriptionFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
