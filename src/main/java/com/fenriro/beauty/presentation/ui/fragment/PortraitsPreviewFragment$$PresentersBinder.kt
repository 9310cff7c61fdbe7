/*
 * Lets the MVP library create and attach the presenter of PortraitsPreviewFragment.
 * getPresenterFields hands it one field descriptor. That descriptor's providePresenter asks the
 * fragment to build the presenter, and its bind writes the instance into the fragment's presenter
 * property.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PortraitsPreviewPresenter
import java.util.ArrayList

class `PortraitsPreviewFragment$$PresentersBinder` : PresenterBinder<PortraitsPreviewFragment>() {
    /**
     * Registers a single LOCAL presenter under the name "presenter", matching the fragment's
     * property, with a null id and PortraitsPreviewPresenter as its class.
     */
    inner class presenterBinder : PresenterField<PortraitsPreviewFragment>("presenter", PresenterType.LOCAL, null, PortraitsPreviewPresenter::class.java) {
        override fun bind(target: PortraitsPreviewFragment, presenter: MvpPresenter<*>) {
            // The cast fails if the instance is of another class; the fragment's providePresenter
            // is declared to return PortraitsPreviewPresenter.
            target.presenter = presenter as PortraitsPreviewPresenter
        }

        override fun providePresenter(delegated: PortraitsPreviewFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Builds a new one-element list on each call, because the fragment has exactly one injected
     * presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<PortraitsPreviewFragment>> {
        val presenters: MutableList<PresenterField<PortraitsPreviewFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
