/*
 * Wires the fragment's presenter into the MVP library: getPresenterFields lists one field
 * descriptor, and the library uses it to create a presenter through the fragment's
 * providePresenter and then hand it back through bind. The descriptor is local, has no tag and is
 * keyed on PhotosLeftSubscriptionPresenter.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PhotosLeftSubscriptionPresenter

class `PhotosLeftSubscriptionFragment$$PresentersBinder` : PresenterBinder<PhotosLeftSubscriptionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PhotosLeftSubscriptionFragment>> {
        // Capacity one, since exactly one presenter field is described.
        return ArrayList<PresenterField<PhotosLeftSubscriptionFragment>>(1).apply { add(presenterBinder()) }
    }

    inner class presenterBinder :
            PresenterField<PhotosLeftSubscriptionFragment>(
                    "presenter",
                    PresenterType.LOCAL,
                    null,
                    PhotosLeftSubscriptionPresenter::class.java
            ) {

        override fun bind(
                target: PhotosLeftSubscriptionFragment,
                presenter: MvpPresenter<in Any>
        ) {
            // The cast assumes the presenter given for this field is a
            // PhotosLeftSubscriptionPresenter and throws otherwise.
            target.presenter = presenter as PhotosLeftSubscriptionPresenter
        }

        override fun providePresenter(delegated: PhotosLeftSubscriptionFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
