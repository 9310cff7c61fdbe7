/*
 * Connects ParallaxFragment to Moxy. getPresenterFields reports a single field, whose binder gets
 * the presenter from the fragment's providePresenter and writes it into the fragment's presenter
 * property.
 */
package com.fenriro.beauty.parallax

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

/**
 * Binds presenter instance to a field in target class and providing a delegate to
 * get it.
 */
class `ParallaxFragment$$PresentersBinder` : PresenterBinder<ParallaxFragment>() {
    override fun getPresenterFields(): List<PresenterField<ParallaxFragment>> {
        var presenterFields: MutableList<PresenterField<ParallaxFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ParallaxFragment>("presenter",
            PresenterType.LOCAL, null, ParallaxPresenter::class.java) {
        override fun bind(target: ParallaxFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter returning a ParallaxPresenter; any other type
            // throws ClassCastException here.
            target.presenter = presenter as ParallaxPresenter
        }

        override fun providePresenter(delegateTarget: ParallaxFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
