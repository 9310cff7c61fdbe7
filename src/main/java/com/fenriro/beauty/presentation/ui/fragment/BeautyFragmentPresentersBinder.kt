/*
 * Tells the MVP library about BeautyFragment's single presenter field. The library calls
 * providePresenter to create a BeautyPresenter through the fragment, then bind to assign it to the
 * fragment's presenter property.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.BeautyPresenter

class BeautyFragmentPresentersBinder : PresenterBinder<BeautyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BeautyFragment>> {
        val presenterFieldList = ArrayList<PresenterField<BeautyFragment>>(1)
        presenterFieldList.add(presenterBinder())
        return presenterFieldList
    }

    /**
     * Describes the property named "presenter" as a LOCAL presenter with a null tag, of type
     * BeautyPresenter.
     */
    inner class presenterBinder : PresenterField<BeautyFragment>(
        "presenter", PresenterType.LOCAL, null,
        BeautyPresenter::class.java
    ) {
        override fun bind(target: BeautyFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BeautyPresenter
        }

        override fun providePresenter(delegated: BeautyFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
