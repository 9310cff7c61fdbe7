/*
 * Binds TemplateListFragment's presenter property for the MVP library. getPresenterFields returns
 * one field descriptor; the library asks it to create the presenter through the fragment's
 * providePresenter and then to assign it through bind.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.TemplateListPresenter

class `TemplateListFragment$$PresentersBinder` : PresenterBinder<TemplateListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TemplateListFragment>> = arrayListOf<PresenterField<TemplateListFragment>>().apply {
        add(presenterBinder())
    }

    /**
     * Describes the property named "presenter" as a LOCAL presenter with a null tag and the
     * TemplateListPresenter class.
     */
    inner class presenterBinder : PresenterField<TemplateListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        TemplateListPresenter::class.java
    ) {

        override fun bind(target: TemplateListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes any other presenter type.
            target.presenter = presenter as TemplateListPresenter
        }

        /**
         * Calls the fragment's own provider, so the fragment's arguments must already be set.
         */
        override fun providePresenter(target: TemplateListFragment): MvpPresenter<*> = target.run { providePresenter() }
    }
}
