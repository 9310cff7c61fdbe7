/*
 * Tells Moxy how to create and inject the only presenter of PhotoseriesSubscriptionFragment. It
 * returns a list holding one presenter field; Moxy builds the presenter through the fragment's
 * providePresenter and then assigns it to the fragment's presenter property.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PhotoSeriesSubscriptionPresenter

/**
 * Binds the presenter field of [PhotoseriesSubscriptionFragment].
 */
class `PhotoseriesSubscriptionFragment$$PresentersBinder` :
	PresenterBinder<PhotoseriesSubscriptionFragment>() {
  override fun getPresenterFields():
      MutableList<PresenterField<PhotoseriesSubscriptionFragment>> {
    val presenters = ArrayList<PresenterField<PhotoseriesSubscriptionFragment>>(1)
    val presenter0 = presenterBinder()
    presenters.add(presenter0)
    return presenters
  }

  /**
   * Describes the field named "presenter" as LOCAL, with a null tag, holding a
   * PhotoSeriesSubscriptionPresenter.
   */
  inner class presenterBinder: PresenterField<PhotoseriesSubscriptionFragment>(
        "presenter", PresenterType.LOCAL, null,
      PhotoSeriesSubscriptionPresenter::class.java) {
    override fun bind(target: PhotoseriesSubscriptionFragment, presenter: MvpPresenter<*>) {
      // The cast holds because providePresenter returns that type.
      target.presenter = presenter as PhotoSeriesSubscriptionPresenter
    }

    override fun providePresenter(delegated: PhotoseriesSubscriptionFragment): MvpPresenter<*> {
      return delegated.providePresenter()
    }
  }
}
