/*
 * Gives Moxy PersonalizedOnboardingFragment's single presenter field. Moxy collects it from
 * getPresenterFields, uses a stored PersonalizedOnboardingPresenter or creates one through
 * providePresenter, and writes it into the fragment with bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `PersonalizedOnboardingFragment$$PresentersBinder` : PresenterBinder<PersonalizedOnboardingFragment>() {

    /**
     * The tag "presenter" and PresenterType.LOCAL keep this presenter under the fragment's own
     * delegate, not shared between views.
     */
    inner class presenterBinder : PresenterField<PersonalizedOnboardingFragment>("presenter", PresenterType.LOCAL, null, PersonalizedOnboardingPresenter::class.java) {
        override fun bind(target: PersonalizedOnboardingFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter is not a PersonalizedOnboardingPresenter.
            target.presenter = presenter as PersonalizedOnboardingPresenter
        }

        override fun providePresenter(delegated: PersonalizedOnboardingFragment): MvpPresenter<*> {
            // Called only when Moxy finds nothing stored under the tag.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<PersonalizedOnboardingFragment>> {
        val presenters: MutableList<PresenterField<PersonalizedOnboardingFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
