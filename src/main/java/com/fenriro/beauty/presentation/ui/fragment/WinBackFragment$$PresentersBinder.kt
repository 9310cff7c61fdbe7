/*
 * Describes WinBackFragment's single presenter field to Moxy. Moxy collects it, reuses a stored
 * WinBackPresenter or creates one through providePresenter, and then writes the presenter into the
 * fragment through bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.WinBackPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `WinBackFragment$$PresentersBinder` : PresenterBinder<WinBackFragment>() {

    /**
     * Stored as LOCAL under the tag "presenter", so it is kept per fragment delegate and not
     * shared with other views.
     */
    inner class presenterBinder : PresenterField<WinBackFragment>("presenter", PresenterType.LOCAL, null, WinBackPresenter::class.java) {
        override fun bind(target: WinBackFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter is not a WinBackPresenter.
            target.presenter = presenter as WinBackPresenter
        }

        override fun providePresenter(delegated: WinBackFragment): MvpPresenter<*> {
            // Moxy calls this only when nothing is stored for the field.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<WinBackFragment>> {
        val presenters: MutableList<PresenterField<WinBackFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
