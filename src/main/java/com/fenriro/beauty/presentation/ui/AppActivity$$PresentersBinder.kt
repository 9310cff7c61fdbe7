/*
 * Tells the MvpDelegate how to fill AppActivity's presenter field: getPresenterFields returns one
 * PresenterField, which creates the presenter through the activity's providePresenter and then
 * hands it to bind, which stores it in the field.
 */
package com.fenriro.beauty.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.AppPresenter
import java.util.ArrayList

/**
 * Binds the activity's @InjectPresenter field "presenter"; the presenter is created by the
 * activity's @ProvidePresenter method.
 */
class `AppActivity$$PresentersBinder` : PresenterBinder<AppActivity>() {

    inner class presenterBinder : PresenterField<AppActivity>("presenter", PresenterType.LOCAL, null, AppPresenter::class.java) {
        override fun bind(target: AppActivity, presenter: MvpPresenter<*>) {
            // The cast matches because providePresenter returns an AppPresenter, the class this
            // field declares.
            target.presenter = presenter as AppPresenter
        }

        override fun providePresenter(delegated: AppActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<AppActivity>> {
        // A new list is built on each call; its capacity of one fits the single injected field.
        val presenters: MutableList<PresenterField<AppActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
