/*
 * Connects FeaturesTutorialFragment to Moxy's presenter handling. getPresenterFields returns one
 * field descriptor, which names the presenter property as a local presenter. The descriptor gets
 * the instance from the fragment's providePresenter and writes it back into that property.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.FeaturesTutorialPresenter

class FeaturesTutorialFragmentPresentersBinder :
    PresenterBinder<FeaturesTutorialFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FeaturesTutorialFragment>> {
        return ArrayList<PresenterField<FeaturesTutorialFragment>>(1).apply {
            add(PresenterFieldBinder())
        }
    }
    inner class PresenterFieldBinder: PresenterField<FeaturesTutorialFragment>(
        "presenter", PresenterType.LOCAL, null, FeaturesTutorialPresenter::class.java) {
        override fun bind(target: FeaturesTutorialFragment, presenter: MvpPresenter<*>) {
            // providePresenter returns a FeaturesTutorialPresenter, so the cast matches the
            // instance this field produces.
            target.presenter = presenter as FeaturesTutorialPresenter
        }

        override fun providePresenter(delegated: FeaturesTutorialFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
