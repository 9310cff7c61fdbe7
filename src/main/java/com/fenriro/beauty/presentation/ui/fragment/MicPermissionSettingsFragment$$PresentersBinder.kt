/*
 * Tells Moxy how to fill MicPermissionSettingsFragment's presenter. The list from
 * getPresenterFields holds one field. Its providePresenter creates a presenter only when none is
 * stored, and its bind assigns whichever presenter Moxy settled on.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.MicPermissionSettingsPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `MicPermissionSettingsFragment$$PresentersBinder` : PresenterBinder<MicPermissionSettingsFragment>() {

    /**
     * The LOCAL type ties the presenter to this fragment's delegate, and "presenter" is its tag in
     * Moxy's store.
     */
    inner class presenterBinder : PresenterField<MicPermissionSettingsFragment>("presenter", PresenterType.LOCAL, null, MicPermissionSettingsPresenter::class.java) {
        override fun bind(target: MicPermissionSettingsFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException unless the presenter is a MicPermissionSettingsPresenter.
            target.presenter = presenter as MicPermissionSettingsPresenter
        }

        override fun providePresenter(delegated: MicPermissionSettingsFragment): MvpPresenter<*> {
            // Not called when a presenter is already stored under the tag, so that presenter is
            // reused.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<MicPermissionSettingsFragment>> {
        val presenters: MutableList<PresenterField<MicPermissionSettingsFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
