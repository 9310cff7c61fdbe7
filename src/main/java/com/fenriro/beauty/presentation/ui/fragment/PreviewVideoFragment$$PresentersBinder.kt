/*
 * Tells Moxy how to fill the presenter of PreviewVideoFragment in the same way. The inner field
 * names the "presenter" property as a LOCAL PreviewPresenter without a tag, creation goes through
 * the fragment's providePresenter, and bind stores the instance after a cast.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PreviewPresenter

/**
 * PreviewVideoFragment presenter binder
 */
class `PreviewVideoFragment$$PresentersBinder` : PresenterBinder<PreviewVideoFragment>() {

    inner class presenterBinder : PresenterField<PreviewVideoFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PreviewPresenter::class.java
    ) {

        override fun bind(fragment: PreviewVideoFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as PreviewPresenter
        }

        override fun providePresenter(fragment: PreviewVideoFragment) =
            fragment.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<PreviewVideoFragment>> {

        // Each call builds a new field object and returns it as the only entry of a new list.
        val presenterField: PresenterField<PreviewVideoFragment> = presenterBinder()
        return mutableListOf<PresenterField<PreviewVideoFragment>>(presenterField)
    }
}
