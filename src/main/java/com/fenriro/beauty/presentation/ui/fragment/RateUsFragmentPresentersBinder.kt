/*
 * Moxy binder for the rate-us fragment. It reports one LOCAL, untagged field named presenter and
 * gets a presenter from the fragment's own providePresenter. bind then casts that presenter to
 * RateUsPresenter and writes it into the fragment.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.RateUsPresenter

public class `RateUsFragment$$PresentersBinder` : PresenterBinder<RateUsFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<RateUsFragment>> {
    val presenters = ArrayList<PresenterField<RateUsFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  public inner class presenterBinder() :
      PresenterField<RateUsFragment>("presenter", PresenterType.LOCAL, null, RateUsPresenter::class.java) {
    override fun bind(target: RateUsFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as RateUsPresenter
    }

    override fun providePresenter(delegateView: RateUsFragment): MvpPresenter<*> =
        delegateView.providePresenter()
  }
}
