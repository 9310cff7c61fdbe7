/*
 * Connects the fragment's presenter property to the MVP library. The library reads the single
 * presenter field listed here and gets a LOCAL presenter from the fragment's providePresenter.
 * bind casts it to IntroVideoPresenter and stores it in the fragment. A presenter of another type
 * fails the cast.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.IntroVideoPresenter

class `IntroVideoFragment$$PresentersBinder` : PresenterBinder<IntroVideoFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in IntroVideoFragment>> {
    // Capacity 1 matches the one presenter field.
    val presenters = ArrayList<PresenterField<in IntroVideoFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  inner class presenterBinder : PresenterField<IntroVideoFragment>("presenter", PresenterType.LOCAL, null, IntroVideoPresenter::class.java) {
    public override fun bind(target: IntroVideoFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as IntroVideoPresenter
    }

    public override fun providePresenter(delegateTarget: IntroVideoFragment): MvpPresenter<*> =
        delegateTarget.providePresenter()
  }
}
