/*
 * Gives Moxy the one presenter field that GalleryFragment has. Moxy gets the field from
 * getPresenterFields, obtains a stored or freshly provided GalleryPresenter, and sets it on the
 * fragment with bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.GalleryPresenter
import java.util.ArrayList

/**
 * Binds the fragment's @InjectPresenter field "presenter"; the presenter is created by the
 * fragment's @ProvidePresenter method.
 */
class `GalleryFragment$$PresentersBinder` : PresenterBinder<GalleryFragment>() {

    /**
     * With PresenterType.LOCAL the presenter is kept for this fragment's delegate only, under the
     * tag "presenter".
     */
    inner class presenterBinder : PresenterField<GalleryFragment>("presenter", PresenterType.LOCAL, null, GalleryPresenter::class.java) {
        override fun bind(target: GalleryFragment, presenter: MvpPresenter<*>) {
            // Any presenter that is not a GalleryPresenter makes the cast fail with
            // ClassCastException.
            target.presenter = presenter as GalleryPresenter
        }

        override fun providePresenter(delegated: GalleryFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<GalleryFragment>> {
        val presenters: MutableList<PresenterField<GalleryFragment>> = ArrayList(1)
        // Always exactly one field, so the list is sized 1.
        presenters.add(presenterBinder())
        return presenters
    }
}
