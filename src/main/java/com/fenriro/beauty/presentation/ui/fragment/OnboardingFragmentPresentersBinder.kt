/*
 * Registers the fragment's single presenter field with Moxy: a LOCAL OnboardingPresenter with no
 * tag, created by the fragment's providePresenter and written back into its presenter property.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.OnboardingPresenter

class OnboardingFragmentPresentersBinder : PresenterBinder<OnboardingFragment>() {

    inner class presenterBinder : PresenterField<OnboardingFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            OnboardingPresenter::class.java
    ) {

        override fun bind(target: OnboardingFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns an OnboardingPresenter.
            target.presenter = presenter as OnboardingPresenter
        }

        override fun providePresenter(delegateTarget: OnboardingFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<OnboardingFragment>> {
        val presenters = ArrayList<PresenterField<OnboardingFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
