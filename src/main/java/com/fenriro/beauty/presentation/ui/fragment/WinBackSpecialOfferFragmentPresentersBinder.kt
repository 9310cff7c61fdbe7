/*
 * Tells Moxy how to fill WinBackSpecialOfferFragment's presenter: it lists one field, obtains the
 * instance through the fragment's providePresenter, and writes it back into the fragment.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.WinBackSpecialOfferPresenter

import java.util.ArrayList

class `WinBackSpecialOfferFragment$$PresentersBinder` : PresenterBinder<WinBackSpecialOfferFragment>() {
    override fun getPresenterFields(): List<PresenterField<WinBackSpecialOfferFragment>> {
        // Capacity 1 matches the single presenter field listed.
        val presenterFields = ArrayList<PresenterField<WinBackSpecialOfferFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The field name matches the fragment's property, with LOCAL scope and a null tag.
     */
    inner class presenterBinder : PresenterField<WinBackSpecialOfferFragment>(
        "presenter", PresenterType.LOCAL, null, WinBackSpecialOfferPresenter::class.java
    ) {
        override fun bind(target: WinBackSpecialOfferFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below returns this presenter type.
            target.presenter = presenter as WinBackSpecialOfferPresenter
        }

        override fun providePresenter(target: WinBackSpecialOfferFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
