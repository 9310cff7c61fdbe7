/*
 * Lets Moxy set PersonalizedOnboardingLoadingFragment's presenter. getPresenterFields returns the
 * one field. providePresenter creates a PersonalizedOnboardingLoadingPresenter when no presenter
 * is stored for it, and bind then puts the chosen presenter into the fragment.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingLoadingPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `PersonalizedOnboardingLoadingFragment$$PresentersBinder` : PresenterBinder<PersonalizedOnboardingLoadingFragment>() {

    /**
     * With LOCAL the presenter lives per fragment delegate under the tag "presenter" and is not
     * shared with other views.
     */
    inner class presenterBinder : PresenterField<PersonalizedOnboardingLoadingFragment>("presenter", PresenterType.LOCAL, null, PersonalizedOnboardingLoadingPresenter::class.java) {
        override fun bind(target: PersonalizedOnboardingLoadingFragment, presenter: MvpPresenter<*>) {
            // A presenter of a different class makes this cast throw ClassCastException.
            target.presenter = presenter as PersonalizedOnboardingLoadingPresenter
        }

        override fun providePresenter(delegated: PersonalizedOnboardingLoadingFragment): MvpPresenter<*> {
            // Only called when no presenter is already stored under the field's tag.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<PersonalizedOnboardingLoadingFragment>> {
        val presenters: MutableList<PresenterField<PersonalizedOnboardingLoadingFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
