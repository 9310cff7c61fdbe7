/*
 * Tells the MvpDelegate how to fill AboutFragment's presenter field: getPresenterFields returns
 * one PresenterField, which gets the presenter from the fragment's providePresenter and then
 * assigns it in bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.AboutPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `AboutFragment$$PresentersBinder` : PresenterBinder<AboutFragment>() {

    inner class presenterBinder : PresenterField<AboutFragment>("presenter", PresenterType.LOCAL, null, AboutPresenter::class.java) {
        override fun bind(target: AboutFragment, presenter: MvpPresenter<*>) {
            // The cast matches the AboutPresenter class this field declares.
            target.presenter = presenter as AboutPresenter
        }

        override fun providePresenter(delegated: AboutFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<AboutFragment>> {
        // A new list is built on each call, sized for the fragment's single presenter field.
        val presenters: MutableList<PresenterField<AboutFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
