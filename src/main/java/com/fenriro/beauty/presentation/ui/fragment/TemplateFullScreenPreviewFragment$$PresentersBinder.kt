/*
 * Binds the fragment's presenter field for the com.arellomobile.mvp (Moxy) library.
 * getPresenterFields describes a single field named "presenter" as a LOCAL presenter of type
 * TemplateFullScreenPreviewPresenter. The library calls providePresenter to build the instance
 * through the fragment's own factory method, then calls bind to assign it into the fragment.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.TemplateFullScreenPreviewPresenter

class `TemplateFullScreenPreviewFragment$$PresentersBinder` : PresenterBinder<TemplateFullScreenPreviewFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TemplateFullScreenPreviewFragment>> {
        // The capacity of 1 matches the single presenter field added below.
        val presenterFields = ArrayList<PresenterField<TemplateFullScreenPreviewFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<TemplateFullScreenPreviewFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        TemplateFullScreenPreviewPresenter::class.java
    ) {

        override fun bind(target: TemplateFullScreenPreviewFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes back the instance that providePresenter created
            // for this field.
            target.presenter = presenter as TemplateFullScreenPreviewPresenter
        }

        override fun providePresenter(target: TemplateFullScreenPreviewFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
