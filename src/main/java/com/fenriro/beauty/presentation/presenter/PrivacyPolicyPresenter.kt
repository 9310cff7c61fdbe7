/*
 * Lets the user turn analytics on or off, asking for an app restart before the choice takes
 * effect. The switch starts from the stored setting. A change is only held in analyticsEnabled
 * until the restart is confirmed, and cancelling asks the view to reset the switch. Confirming
 * stores the setting, opts out when disabling, shows progress and restarts through the splash
 * screen.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.PrivacyPolicyView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class PrivacyPolicyPresenter @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
): BasePresenter<PrivacyPolicyView>() {

    /**
     * The last value picked on the switch; only onRestartConfirmClick writes it out.
     */
    private var analyticsEnabled: Boolean = true

    override fun onFirstViewAttach() {
        compositeDisposable += analyticsRepository.checkAnalyticsEnabled().subscribe { it ->
            viewState.setAnalytycSwitchState(it)
        }
    }

    fun onPrivacyPolicyClick() {
        router.navigateTo(AppScreen.WebPage("https://app.example/privacy-policy"))
    }

    fun onAnalyticsSwitchChange(checked: Boolean) {
        this.analyticsEnabled = checked
        viewState.showRestartAppMessage()
    }

    fun onRestartCancelClick() {
        viewState.resetAnalyticSwitch()
    }

    fun onRestartConfirmClick() {
        when {
            // Passes the held value straight through: true stores enabled, while false stores
            // disabled and runs both opt-outs.
            analyticsEnabled -> applyAnalyticsSetting(true)
            else -> applyAnalyticsSetting(false)
        }
    }

    // Stores the setting, then restarts the app via the splash screen after a short delay.
    private fun applyAnalyticsSetting(isAnalyticsEnabled: Boolean) {
        analyticsRepository.setAnalyticsEnabled(isAnalyticsEnabled)
            .andThen(
                if (!isAnalyticsEnabled) {
                    // The second opt-out runs only while still opted in, so it goes first.
                    analyticsRepository.optOutFenriroAnalytics()
                        .andThen(analyticsRepository.optOutAnalytics())
                } else {
                    Completable.complete()
                }
            )
            .doOnComplete {
                // Shown only after the setting and any opt-outs complete; if one of them fails,
                // the timer and the restart do not run.
                viewState.showProgress()
            }
            .andThen(Single.timer(2, TimeUnit.SECONDS))
            .doOnSuccess {
                router.replaceScreen(AppScreen.Splash(true))
            }
            .subscribe()
    }
}
