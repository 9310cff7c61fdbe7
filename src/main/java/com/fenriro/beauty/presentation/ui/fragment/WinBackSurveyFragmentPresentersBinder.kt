/*
 * Describes the fragment's presenter field to the MVP framework. getPresenterFields returns one
 * field descriptor, which the framework uses to create the presenter through the fragment's
 * providePresenter and then assign it back through bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.WinBackSurveyPresenter

class WinBackSurveyFragmentPresentersBinder : PresenterBinder<WinBackSurveyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<WinBackSurveyFragment>> = arrayListOf<PresenterField<WinBackSurveyFragment>>().apply {
        add(presenterBinder())
    }

    /**
     * Declares a local presenter with no tag, stored in the field named presenter and of type
     * WinBackSurveyPresenter.
     */
    inner class presenterBinder : PresenterField<WinBackSurveyFragment>("presenter", PresenterType.LOCAL, null, com.fenriro.beauty.presentation.presenter.WinBackSurveyPresenter::class.java) {

        override fun bind(delegated: WinBackSurveyFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the framework passes null or a presenter of another type.
            delegated.presenter = presenter as com.fenriro.beauty.presentation.presenter.WinBackSurveyPresenter
        }

        override fun providePresenter(delegated: WinBackSurveyFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
