/*
 * Tells Moxy how to fill the fragment's presenter field. It declares one entry named "presenter"
 * of LOCAL type, with no tag and class ReferralPresenter. Moxy gets the instance from the
 * fragment's own providePresenter, so the SOURCE argument is applied. bind then writes it back
 * into the lateinit field, casting it to ReferralPresenter.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.ReferralPresenter

class `ReferralFragment$$PresentersBinder` : PresenterBinder<ReferralFragment>() {

    inner class presenterBinder : PresenterField<ReferralFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ReferralPresenter::class.java
    ) {

        public override fun bind(view: ReferralFragment, presenter: MvpPresenter<*>) {
            view.presenter = presenter as ReferralPresenter
        }

        public override fun providePresenter(delegateView: ReferralFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ReferralFragment>> {
        return arrayListOf(
            presenterBinder()
        )
    }
}
