/*
 * Tells Moxy how to fill the fragment's one presenter field. getPresenterFields returns a single
 * entry for the field named presenter, with LOCAL scope and no tag. Its providePresenter calls the
 * fragment's factory method, and bind casts the new instance and stores it in the lateinit field.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.PrivacyPolicyPresenter

public class `PrivacyPolicyFragment$$PresentersBinder` : PresenterBinder<PrivacyPolicyFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<PrivacyPolicyFragment>> {
    val presenters = ArrayList<PresenterField<PrivacyPolicyFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  public inner class presenterBinder() :
      PresenterField<PrivacyPolicyFragment>("presenter", PresenterType.LOCAL, null, PrivacyPolicyPresenter::class.java) {
    override fun bind(target: PrivacyPolicyFragment, presenter: MvpPresenter<*>) {
      // Moxy calls this before the fragment reads presenter. Until then the lateinit field is
      // unset and reading it throws.
      target.presenter = presenter as PrivacyPolicyPresenter
    }

    override fun providePresenter(delegateView: PrivacyPolicyFragment): MvpPresenter<*> =
        delegateView.providePresenter()
  }
}
