/*
 * Connects TemplatePreviewFragment to its presenter for the Moxy MVP library. getPresenterFields
 * reports a single field, named "presenter", of LOCAL type with a null tag. For that field, the
 * library gets an instance from the fragment's own providePresenter method, then hands it to bind,
 * which stores it in the fragment.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.TemplatePreviewPresenter

/**
 * Binds the presenters of [TemplatePreviewFragment].
 * @see com.arellomobile.mvp.presenter.ProvidePresenter
 * @see com.arellomobile.mvp.presenter.InjectPresenter
 */
public class `TemplatePreviewFragment$$PresentersBinder` : PresenterBinder<TemplatePreviewFragment>() {
  /**
   * A new list holding one field binder is built on each call.
   */
  public override fun getPresenterFields(): List<PresenterField<TemplatePreviewFragment>> =
      arrayListOf(presenterBinder())

  /**
   * Binds the presenter field of [TemplatePreviewFragment].
   */
  public inner class presenterBinder :
      PresenterField<TemplatePreviewFragment>("presenter", PresenterType.LOCAL, null,
      TemplatePreviewPresenter::class.java) {
    public override fun bind(target: TemplatePreviewFragment, presenter: MvpPresenter<*>) {
      // The cast only works because this field was declared with TemplatePreviewPresenter as its
      // class, so the library supplies that type.
      target.presenter = presenter as TemplatePreviewPresenter
    }

    // Delegates creation to the fragment, which reads the presenter's inputs from its arguments.
    public override fun providePresenter(target: TemplatePreviewFragment): MvpPresenter<*> =
        target.providePresenter()
  }
}
