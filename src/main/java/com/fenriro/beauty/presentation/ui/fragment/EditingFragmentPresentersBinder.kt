/*
 * Lets the Moxy framework manage EditingFragment's presenter: the binder exposes one presenter
 * field, which obtains the presenter from the fragment's own providePresenter and later assigns it
 * back to the fragment.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.EditingPresenter

class `EditingFragment$$PresentersBinder` : PresenterBinder<EditingFragment>() {
    override fun getPresenterFields(): List<PresenterField<EditingFragment>> = mutableListOf(presenterBinder())

    // Binds the fragment's local EditingPresenter to its "presenter" field
    inner class presenterBinder : PresenterField<EditingFragment>("presenter", PresenterType.LOCAL, null, EditingPresenter::class.java) {
        override fun bind(fragment: EditingFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the delivered presenter is not an EditingPresenter.
            fragment.presenter = presenter as EditingPresenter
        }

        override fun providePresenter(fragment: EditingFragment): MvpPresenter<*> = fragment.providePresenter()
    }
}
