/*
 * Binds MainFragment's presenter to Moxy. It declares one PresenterField, named "presenter", of
 * LOCAL type, with no tag and of class MainPresenter. Moxy creates the instance through the
 * fragment's providePresenter and assigns it back to the fragment's field.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.MainPresenter

class MainFragmentPresentersBinder :
    PresenterBinder<MainFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MainFragment>> {
        val list = ArrayList<PresenterField<MainFragment>>(1)
        list.add(PresenterBinderField())
        return list
    }

    inner class PresenterBinderField : PresenterField<MainFragment>(
        "presenter", PresenterType.LOCAL, null, MainPresenter::class.java
    ) {
        override fun bind(target: MainFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a MainPresenter.
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateTarget: MainFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
