package com.fenriro.beauty

import android.app.Activity
import android.app.Application
import com.fenriro.beauty.di.component.AppComponent
import com.fenriro.beauty.di.component.DaggerAppComponent
import io.reactivex.plugins.RxJavaPlugins

/**
 * Builds the dependency graph once, when the process starts, and keeps it for the whole app.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder()
            .setContext(this)
            .build()

        // Many chains are subscribed without an error consumer; their errors go to crash
        // reporting instead of ending the app.
        RxJavaPlugins.setErrorHandler { error ->
            appComponent.provideFirebaseCrashlytics().recordException(error)
        }
    }

    companion object {
        /**
         * The app's graph; set in onCreate, before any activity or fragment is created.
         */
        lateinit var appComponent: AppComponent

        /**
         * The activity in front, set by AppActivity while it is resumed and cleared when it
         * pauses; null while no app screen is in front.
         */
        var appActivity: Activity? = null
    }
}
