/*
 * Connects NewMainMenuFragment to its NewMainMenuPresenter through Moxy. Moxy reads the single
 * field from getPresenterFields, reuses a stored presenter or gets one from providePresenter, then
 * calls bind to set it.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.NewMainMenuPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `NewMainMenuFragment$$PresentersBinder` : PresenterBinder<NewMainMenuFragment>() {

    /**
     * LOCAL keeps one presenter per fragment delegate, filed under the tag "presenter".
     */
    inner class presenterBinder : PresenterField<NewMainMenuFragment>("presenter", PresenterType.LOCAL, null, NewMainMenuPresenter::class.java) {
        override fun bind(target: NewMainMenuFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for a presenter of any other class.
            target.presenter = presenter as NewMainMenuPresenter
        }

        override fun providePresenter(delegated: NewMainMenuFragment): MvpPresenter<*> {
            // Moxy reaches this only when no presenter is stored for the field yet.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<NewMainMenuFragment>> {
        val presenters: MutableList<PresenterField<NewMainMenuFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
