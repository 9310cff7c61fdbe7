/*
 * Tells Moxy how to fill SettingsFragment's presenter field. It declares a single LOCAL entry
 * named "presenter", with no tag and class SettingsPresenter. Moxy creates the instance through
 * the fragment's providePresenter, which takes it from the app component. bind then casts it and
 * assigns it to the lateinit field.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.SettingsPresenter

class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {

    inner class presenterBinder : PresenterField<SettingsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SettingsPresenter::class.java
    ) {

        public override fun bind(view: SettingsFragment, presenter: MvpPresenter<*>) {
            view.presenter = presenter as SettingsPresenter
        }

        public override fun providePresenter(delegateView: SettingsFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<SettingsFragment>> {
        return arrayListOf(
            presenterBinder()
        )
    }
}
