/*
 * Describes CameraPermissionSettingsFragment's one presenter field to Moxy. The list from
 * getPresenterFields tells Moxy what to fill. providePresenter makes the presenter when none is
 * stored for the field, and bind writes it into the fragment's presenter property.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.CameraPermissionSettingsPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `CameraPermissionSettingsFragment$$PresentersBinder` : PresenterBinder<CameraPermissionSettingsFragment>() {

    /**
     * PresenterType.LOCAL scopes the presenter to this fragment's delegate, and "presenter" is the
     * tag it is stored under.
     */
    inner class presenterBinder : PresenterField<CameraPermissionSettingsFragment>("presenter", PresenterType.LOCAL, null, CameraPermissionSettingsPresenter::class.java) {
        override fun bind(target: CameraPermissionSettingsFragment, presenter: MvpPresenter<*>) {
            // Fails with ClassCastException unless the presenter is a
            // CameraPermissionSettingsPresenter.
            target.presenter = presenter as CameraPermissionSettingsPresenter
        }

        override fun providePresenter(delegated: CameraPermissionSettingsFragment): MvpPresenter<*> {
            // Moxy calls this only when no presenter is stored under the field's tag, not on every
            // bind.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<CameraPermissionSettingsFragment>> {
        val presenters: MutableList<PresenterField<CameraPermissionSettingsFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
