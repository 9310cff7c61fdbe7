/*
 * Binds the fragment's presenter field for the Moxy MVP library. It declares a single LOCAL
 * presenter with no tag. It builds the presenter through the fragment's own providePresenter and
 * assigns it back to the fragment's presenter property.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code. Do not modify!
class `PersonalizedSubscriptionFragment$$PresentersBinder` : PresenterBinder<com.fenriro.beauty.presentation.ui.fragment.PersonalizedSubscriptionFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<com.fenriro.beauty.presentation.ui.fragment.PersonalizedSubscriptionFragment>> = mutableListOf(presenterBinder())

  /**
   * The arguments are the field name, the LOCAL type, a null tag and the presenter class.
   */
  inner class presenterBinder : PresenterField<com.fenriro.beauty.presentation.ui.fragment.PersonalizedSubscriptionFragment>(
      "presenter",
      PresenterType.LOCAL,
      null,
      com.fenriro.beauty.presentation.presenter.PersonalizedSubscriptionPresenter::class.java
  ) {
    override fun bind(target: com.fenriro.beauty.presentation.ui.fragment.PersonalizedSubscriptionFragment, presenter: MvpPresenter<*>) {
      // The cast throws if the library supplies a presenter of any other type.
      target.presenter = presenter as com.fenriro.beauty.presentation.presenter.PersonalizedSubscriptionPresenter
    }

    override fun providePresenter(delegateTarget: com.fenriro.beauty.presentation.ui.fragment.PersonalizedSubscriptionFragment) =
        delegateTarget.providePresenter()
  }
}
