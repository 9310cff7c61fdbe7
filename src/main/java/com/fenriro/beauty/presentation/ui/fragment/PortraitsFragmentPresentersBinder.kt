/*
 * Tells Moxy that PortraitsFragment has one local presenter field named presenter, of type
 * PortraitsPresenter. Moxy gets the instance through providePresenter, which calls the fragment's
 * own @ProvidePresenter method, and bind writes the instance back into the fragment's field.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PortraitsPresenter

class `PortraitsFragment$$PresentersBinder` : PresenterBinder<PortraitsFragment>() {

    override fun getPresenterFields(): List<PresenterField<PortraitsFragment>> {
        // The capacity of 1 matches the single presenter field.
        val presentersList = ArrayList<PresenterField<PortraitsFragment>>(1)
        presentersList.add(presenterBinder())
        return presentersList
    }

    inner class presenterBinder : PresenterField<PortraitsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PortraitsPresenter::class.java
    ) {
        override fun bind(fragment: PortraitsFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as PortraitsPresenter
        }

        override fun providePresenter(fragment: PortraitsFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
