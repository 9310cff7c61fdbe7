/*
 * Supplies Moxy with DebugFragment's one presenter field. Moxy reads the list, gets or creates the
 * DebugPresenter, and then assigns it through bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.DebugPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `DebugFragment$$PresentersBinder` : PresenterBinder<DebugFragment>() {

    /**
     * Tagged "presenter" and LOCAL, so the presenter belongs to this fragment's delegate and is
     * not shared with other views.
     */
    inner class presenterBinder : PresenterField<DebugFragment>("presenter", PresenterType.LOCAL, null, DebugPresenter::class.java) {
        override fun bind(target: DebugFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DebugPresenter
        }

        override fun providePresenter(delegated: DebugFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<DebugFragment>> {
        // The capacity is 1 because the list always holds exactly one field, and each call makes a
        // new list and a new field.
        val presenters: MutableList<PresenterField<DebugFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
