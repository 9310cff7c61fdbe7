/*
 * Tells Moxy how to fill the presenter of PreviewImageFragment. The inner field describes the
 * "presenter" property as a LOCAL PreviewPresenter with no tag, gets a new instance from the
 * fragment's providePresenter, and assigns it back in bind. getPresenterFields returns a new list
 * holding one such field.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PreviewPresenter

/**
 * PreviewImageFragment presenter binder
 */
class `PreviewImageFragment$$PresentersBinder` : PresenterBinder<PreviewImageFragment>() {



        inner class presenterBinder : PresenterField<PreviewImageFragment>("presenter", PresenterType.LOCAL, null, PreviewPresenter::class.java) {

                override fun bind(fragment: PreviewImageFragment, presenter: MvpPresenter<*>) {
                        // The cast throws ClassCastException if any presenter other than a
                        // PreviewPresenter is passed.
                        fragment.presenter = presenter as PreviewPresenter
                }

                override fun providePresenter(fragment: PreviewImageFragment) = fragment.providePresenter()
        }

        override fun getPresenterFields() : MutableList<PresenterField<PreviewImageFragment>>{

                return mutableListOf<PresenterField<PreviewImageFragment>>(presenterBinder())
        }
}
