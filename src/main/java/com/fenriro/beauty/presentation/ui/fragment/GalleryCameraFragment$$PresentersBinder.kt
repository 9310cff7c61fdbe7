/*
 * Connects the fragment's presenter property to the MVP library. The library reads the single
 * presenter field listed here and gets a LOCAL presenter through the fragment's providePresenter.
 * bind then casts it to GalleryCameraPresenter and stores it in the fragment. A presenter of any
 * other type fails that cast.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.GalleryCameraPresenter

class `GalleryCameraFragment$$PresentersBinder` : PresenterBinder<GalleryCameraFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in GalleryCameraFragment>> {
    // Capacity 1 matches the one presenter field the fragment declares.
    val presenters = ArrayList<PresenterField<in GalleryCameraFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  inner class presenterBinder : PresenterField<GalleryCameraFragment>("presenter", PresenterType.LOCAL, null, GalleryCameraPresenter::class.java) {
    public override fun bind(target: GalleryCameraFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as GalleryCameraPresenter
    }

    public override fun providePresenter(delegateTarget: GalleryCameraFragment): MvpPresenter<*> =
        delegateTarget.providePresenter()
  }
}
