/*
 * Base for the presenters here. It holds the router and two subscription containers: one cleared
 * in onStop for start-scoped work, one cleared in onDestroy for lifetime work. Back press exits
 * through the router by default.
 */
package com.fenriro.beauty.presentation.presenter

import androidx.annotation.CallSuper
import com.arellomobile.mvp.MvpPresenter
import com.fenriro.beauty.presentation.navigation.AppRouter
import com.fenriro.beauty.presentation.view.BaseView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BasePresenter<V: BaseView>
    : MvpPresenter<V>()
{

    @Inject lateinit var router: AppRouter

    val compositeDisposable = CompositeDisposable()
    val onStartCompositeDisposable = CompositeDisposable()

    @CallSuper
    open fun onStart() {}

    @CallSuper
    open fun onStop() {
        // clear(), unlike dispose(), keeps the container usable for the next start.
        onStartCompositeDisposable.clear()
    }

    @CallSuper
    override fun onDestroy() {
        compositeDisposable.clear()
    }

    @CallSuper
    open fun onResume() {}

    @CallSuper
    open fun onPause() {}

    open fun onBackClick() {
        router.exit()
    }
}
