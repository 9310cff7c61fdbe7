/*
 * Lets the MVP library create and attach PreviewFragment's presenter. The library gets a single
 * field descriptor whose providePresenter delegates to the fragment and whose bind stores the
 * result in the fragment's presenter property.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PreviewPresenter
import java.util.ArrayList

class `PreviewFragment$$PresentersBinder` : PresenterBinder<PreviewFragment>() {
    /**
     * Registers one LOCAL presenter named "presenter" with a null id and class PreviewPresenter.
     */
    inner class presenterBinder : PresenterField<PreviewFragment>("presenter", PresenterType.LOCAL, null, PreviewPresenter::class.java) {
        override fun bind(target: PreviewFragment, presenter: MvpPresenter<*>) {
            // The cast depends on PreviewFragment.providePresenter returning a PreviewPresenter.
            target.presenter = presenter as PreviewPresenter
        }

        override fun providePresenter(delegated: PreviewFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<PreviewFragment>> {
        val presenters: MutableList<PresenterField<PreviewFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
