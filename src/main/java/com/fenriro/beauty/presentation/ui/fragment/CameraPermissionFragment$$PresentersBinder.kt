/*
 * Hands Moxy the single presenter field of CameraPermissionFragment. Moxy reads the fields from
 * getPresenterFields, takes a stored presenter or asks providePresenter for a new one, then calls
 * bind to set it on the fragment.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.CameraPermissionPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `CameraPermissionFragment$$PresentersBinder` : PresenterBinder<CameraPermissionFragment>() {

    /**
     * The tag "presenter" with PresenterType.LOCAL keeps the presenter under this fragment's own
     * delegate instead of sharing it with other views.
     */
    inner class presenterBinder : PresenterField<CameraPermissionFragment>("presenter", PresenterType.LOCAL, null, CameraPermissionPresenter::class.java) {
        override fun bind(target: CameraPermissionFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if anything other than a
            // CameraPermissionPresenter is passed in.
            target.presenter = presenter as CameraPermissionPresenter
        }

        override fun providePresenter(delegated: CameraPermissionFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<CameraPermissionFragment>> {
        val presenters: MutableList<PresenterField<CameraPermissionFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
