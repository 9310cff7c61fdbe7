/*
 * Connects FreePhotosLeftFragment to Moxy's presenter handling. The single field descriptor marks
 * the presenter property as local, asks the fragment's providePresenter for the instance and
 * assigns it back to the fragment.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.FreePhotosLeftPresenter

class FreePhotosLeftFragmentPresentersBinder :
    PresenterBinder<FreePhotosLeftFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FreePhotosLeftFragment>> {
        return ArrayList<PresenterField<FreePhotosLeftFragment>>(1).apply {
            add(PresenterFieldBinder())
        }
    }

    inner class PresenterFieldBinder : PresenterField<FreePhotosLeftFragment>(
        "presenter", PresenterType.LOCAL, null, FreePhotosLeftPresenter::class.java
    ) {
        override fun bind(target: FreePhotosLeftFragment, presenter: MvpPresenter<*>) {
            // providePresenter returns a FreePhotosLeftPresenter, so the cast matches the instance
            // this field produces.
            target.presenter = presenter as FreePhotosLeftPresenter
        }

        override fun providePresenter(delegated: FreePhotosLeftFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
