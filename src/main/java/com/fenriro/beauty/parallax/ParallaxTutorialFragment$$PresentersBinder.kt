/*
 * Tells the Moxy library how to fill ParallaxTutorialFragment's presenter field. It declares one
 * field entry named presenter, of LOCAL type with no tag, whose instance comes from the fragment's
 * providePresenter and is written back into the fragment with a cast.
 */
package com.fenriro.beauty.parallax

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ParallaxTutorialFragment$$PresentersBinder` : PresenterBinder<ParallaxTutorialFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ParallaxTutorialFragment>> {
        // Capacity one matches the single field added below.
        val presenterFields = ArrayList<PresenterField<ParallaxTutorialFragment>>(1)

        run {
            val presenterField = presenterBinder()
            presenterFields.add(presenterField)
        }

        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<ParallaxTutorialFragment>("presenter", PresenterType.LOCAL, null, ParallaxTutorialPresenter::class.java) {

        override fun bind(delegated: ParallaxTutorialFragment, presenter: MvpPresenter<*>) {
            // The cast expects the instance built by providePresenter.
            delegated.presenter = presenter as ParallaxTutorialPresenter
        }

        override fun providePresenter(delegated: ParallaxTutorialFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
