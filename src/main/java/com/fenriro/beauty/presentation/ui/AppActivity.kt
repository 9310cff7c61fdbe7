package com.fenriro.beauty.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.arellomobile.mvp.MvpDelegate
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.data.source.facebook.FacebookAppLinkProvider
import com.fenriro.beauty.presentation.navigation.AppNavigator
import com.fenriro.beauty.presentation.navigation.AppRouter
import com.fenriro.beauty.presentation.presenter.AppPresenter
import com.fenriro.beauty.presentation.view.AppView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.billing.ActivityHolder
import javax.inject.Inject
import javax.inject.Named
import ru.terrakok.cicerone.NavigatorHolder

/**
 * The app's only activity. Its screens are fragments that AppNavigator puts into
 * R.id.fragment_container; the AppPresenter opens the splash screen first. Back and volume key
 * presses go to the screen in front.
 */
class AppActivity : AppCompatActivity(), AppView {

    @Inject
    @Named("AppNavigatorHolder")
    lateinit var appNavigatorHolder: NavigatorHolder

    @Inject
    lateinit var layoutSizeProvider: LayoutSizeProvider

    @Inject
    lateinit var facebookAppLinkProvider: FacebookAppLinkProvider

    @Inject
    lateinit var activityHolder: ActivityHolder

    @Inject
    lateinit var router: AppRouter

    @InjectPresenter
    lateinit var presenter: AppPresenter

    @ProvidePresenter
    fun providePresenter(): AppPresenter = App.appComponent.provideAppPresenter()

    /**
     * Hosts the presenter as MvpAppCompatFragment does for the fragments.
     */
    private val mvpDelegate by lazy { MvpDelegate(this) }

    private val navigator by lazy { AppNavigator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)

        // Sizes are read by the screens' views, so they are set before any screen is shown.
        val metrics = resources.displayMetrics
        layoutSizeProvider.init(metrics.widthPixels, metrics.heightPixels)
        activityHolder.setActivity(this)

        findViewById<View>(R.id.reopenAppButton)!!.setOnSingleClickListener { presenter.onReopenAppClick() }
        findViewById<View>(R.id.notEnoughSpaceSettingsButton)!!.setOnSingleClickListener { presenter.onSettingsClick() }
        findViewById<View>(R.id.notEnoughSpaceRetryButton)!!.setOnSingleClickListener { presenter.onRetryClick() }

        mvpDelegate.onCreate(savedInstanceState)

        // A link that opened the app is handled once, not again when the activity is re-created.
        if (savedInstanceState == null) {
            handleDeepLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        mvpDelegate.onAttach()
        appNavigatorHolder.setNavigator(navigator)
        App.appActivity = this
        activityHolder.setActivity(this)
        presenter.onResume()
    }

    override fun onPause() {
        appNavigatorHolder.removeNavigator()
        if (App.appActivity === this) {
            App.appActivity = null
        }
        presenter.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        presenter.onStop()
        mvpDelegate.onDetach()
        super.onStop()
    }

    override fun onDestroy() {
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
        // Presenters live on across a re-creation (rotation) and end with the finishing activity.
        if (isFinishing) {
            mvpDelegate.onDestroy()
        }
        if (activityHolder.getActivity() === this) {
            activityHolder.clearActivityReference()
        }
        super.onDestroy()
    }

    /**
     * The screen in front handles back once its presenter is bound; otherwise the app router goes
     * back.
     */
    override fun onBackPressed() {
        val fragment = navigator.currentFragment
        if (fragment != null && fragment.isPresenterInitialized) {
            fragment.onBackPressed()
        } else {
            presenter.onBackClick()
        }
    }

    /**
     * A volume key is consumed only when the screen in front uses it (e.g. to take a photo);
     * otherwise it changes the volume as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val fragment = navigator.currentFragment
            if (fragment != null && fragment.isPresenterInitialized && fragment.onVolumePressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setUnknownErrorVisible(visible: Boolean) {
        findViewById<View>(R.id.unknownErrorLayout)!!.setVisible(visible)
    }

    override fun setNotEnoughSpaceVisible(visible: Boolean) {
        findViewById<View>(R.id.notEnoughSpaceLayout)!!.setVisible(visible)
    }

    /**
     * A link that opens the app (e.g. "…?subscr_type=hair&…") may name the screen to open: the
     * presenter opens it if it arrives within its two-second window.
     */
    private fun handleDeepLink(intent: Intent?) {
        val link = intent?.data ?: return
        presenter.setAdjustDeferredAdditionalAction()
        presenter.adjustNavigationAction(link.toString(), checkFlag = true)
    }
}
