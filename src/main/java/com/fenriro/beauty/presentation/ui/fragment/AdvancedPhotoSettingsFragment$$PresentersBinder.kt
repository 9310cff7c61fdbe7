/*
 * Tells the MvpDelegate how to fill AdvancedPhotoSettingsFragment's presenter field, which holds a
 * PhotoSettingsPresenter: getPresenterFields returns one PresenterField, which gets the presenter
 * from the fragment's providePresenter and then assigns it in bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PhotoSettingsPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `AdvancedPhotoSettingsFragment$$PresentersBinder` : PresenterBinder<AdvancedPhotoSettingsFragment>() {

    inner class presenterBinder : PresenterField<AdvancedPhotoSettingsFragment>("presenter", PresenterType.LOCAL, null, PhotoSettingsPresenter::class.java) {
        override fun bind(target: AdvancedPhotoSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the PhotoSettingsPresenter class that this field declares.
            target.presenter = presenter as PhotoSettingsPresenter
        }

        override fun providePresenter(delegated: AdvancedPhotoSettingsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<AdvancedPhotoSettingsFragment>> {
        // A new list is built on each call, sized for the single presenter field.
        val presenters: MutableList<PresenterField<AdvancedPhotoSettingsFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
