/*
 * Splash screen that only supplies its layout and a SplashPresenter taken from the app component.
 * The MVP library injects that presenter into the annotated field.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.SplashPresenter
import com.fenriro.beauty.presentation.view.SplashView

class SplashFragment : BaseFragment(), SplashView {

    @InjectPresenter
    override lateinit var presenter: SplashPresenter

    @ProvidePresenter
    fun providePresenter(): SplashPresenter {
        // Takes no arguments, so this fragment can be created without a Bundle.
        return App.appComponent.provideSplashPresenter()
    }

    override val layoutRes: Int
        get() = R.layout.fragment_splash
}
