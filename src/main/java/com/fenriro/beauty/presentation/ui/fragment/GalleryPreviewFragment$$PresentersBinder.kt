/*
 * Connects the fragment's presenter property to the MVP library. The library reads the one
 * presenter field listed here and gets a LOCAL presenter from the fragment's providePresenter.
 * bind then casts it to GalleryPreviewPresenter and assigns it. A presenter of any other type
 * would fail the cast.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.GalleryPreviewPresenter

class `GalleryPreviewFragment$$PresentersBinder` : PresenterBinder<GalleryPreviewFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in GalleryPreviewFragment>> {
    // Capacity 1 matches the single presenter field.
    val presenters = ArrayList<PresenterField<in GalleryPreviewFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  inner class presenterBinder : PresenterField<GalleryPreviewFragment>("presenter", PresenterType.LOCAL, null, GalleryPreviewPresenter::class.java) {
    public override fun bind(target: GalleryPreviewFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as GalleryPreviewPresenter
    }

    public override fun providePresenter(delegateTarget: GalleryPreviewFragment): MvpPresenter<*> =
        delegateTarget.providePresenter()
  }
}
