/*
 * Registers MasksFragment's single presenter field with Moxy. Moxy calls getPresenterFields and
 * creates the MasksPresenter through providePresenter unless one is already stored. It then hands
 * the presenter to bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.MasksPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `MasksFragment$$PresentersBinder` : PresenterBinder<MasksFragment>() {

    /**
     * Stored under the tag "presenter" as LOCAL, meaning per fragment delegate rather than shared
     * with other views.
     */
    inner class presenterBinder : PresenterField<MasksFragment>("presenter", PresenterType.LOCAL, null, MasksPresenter::class.java) {
        override fun bind(target: MasksFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if a presenter of another class is passed.
            target.presenter = presenter as MasksPresenter
        }

        override fun providePresenter(delegated: MasksFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<MasksFragment>> {
        val presenters: MutableList<PresenterField<MasksFragment>> = ArrayList(1)
        // This one field is the only entry in the list.
        presenters.add(presenterBinder())
        return presenters
    }
}
