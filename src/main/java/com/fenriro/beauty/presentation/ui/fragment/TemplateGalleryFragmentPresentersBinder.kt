/*
 * Tells Moxy how to fill TemplateGalleryFragment's presenter field. getPresenterFields returns a
 * single LOCAL field with no tag. Its providePresenter delegates to the fragment's own factory
 * method, and bind stores the resulting presenter in the field.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.TemplateGalleryPresenter

class TemplateGalleryFragmentPresentersBinder : PresenterBinder<TemplateGalleryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TemplateGalleryFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<TemplateGalleryFragment>(
        "presenter", PresenterType.LOCAL, null, TemplateGalleryPresenter::class.java
    ) {

        override fun bind(target: TemplateGalleryFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            target.presenter = presenter as TemplateGalleryPresenter

        }

        override fun providePresenter(delegateTarget: TemplateGalleryFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
