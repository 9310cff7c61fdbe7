/*
 * Drives the settings screen: on first attach it passes the stored mic flag and the premium status
 * to the view, and each click handler logs an analytics event, navigates or writes a setting.
 * Long-lived streams go into compositeDisposable from the base presenter, while one-shot actions
 * are subscribed directly. Turning the mic on runs a permission check, an optional request and
 * then the write, in that order.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.FeedbackRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.navigation.ExternalScreen
import com.fenriro.beauty.presentation.view.SettingsView
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import com.fenriro.share.entity.ShareApp
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class SettingsPresenter @Inject constructor(
    private val analytics: AnalyticsRepository,
    private val feedback: FeedbackRepository,
    private val permissions: PermissionsRepository,
    private val settings: SettingsRepository,
    private val share: ShareRepository,
    private val requestPermission: RequestPermissionUseCase,
    private val observePremiumStatus: ObservePremiumStatusUseCase,
) : BasePresenter<SettingsView>() {

    override fun onFirstViewAttach() {
        compositeDisposable += settings.observeMicEnabled()
            .subscribe { viewState.setMicSwitch(it) }

        // The premium banner is shown only for non-premium users, hence the negation.
        compositeDisposable += observePremiumStatus.execute()
            .subscribe { isPremiumUser ->
                viewState.setPremiumBannerVisible(!isPremiumUser)
            }
    }

    fun onMicSwitchChange(checked: Boolean) {
        // Only enabling needs the mic permission, so only this branch checks for it.
        if (checked) {
            compositeDisposable += permissions.checkPermission(Permission.Mic)
                .flatMap { has ->
                    if (has) Single.just(true)
                    else {
                        // The permission is missing, so it is requested. Any result other than
                        // GRANTED resets the switch, and BLOCKED also routes to
                        // MicPermissionSettings. GrantedMapper turns the result into a Boolean so
                        // both branches emit the same type.
                        requestPermission.execute(Permission.Mic)
                            .doOnSuccess { result ->
                                if (result != PermissionRequestResult.GRANTED) {
                                    viewState.setMicSwitch(false)
                                }

                                if (result == PermissionRequestResult.BLOCKED) {
                                    router.navigateTo(AppScreen.MicPermissionSettings)
                                }
                            }.map(GrantedMapper)
                    }
                }
                .filter(TruePredicate)
                .flatMapCompletable {
                    // Reached only when the permission was already held or was just granted,
                    // because TruePredicate drops false and a denied request ends the chain
                    // without writing. The write and the log run together via mergeWith.
                    settings.setMicEnabled(true)
                        .mergeWith(analytics.logMicrophoneSwitched(true, true))
                }
                .subscribe()
        } else {
            // Switching off writes false and logs right away, with no permission step.
            settings.setMicEnabled(false)
                .mergeWith(analytics.logMicrophoneSwitched(false, true))
                .subscribe()
        }
    }

    fun onPremiumBannerClick() {
        // The source is labelled "Settings" for analytics and SETTINGS for the purchase screen.
        analytics.logPremiumBannerTapped("Settings").subscribe()
        router.navigateTo(AppScreen.DefaultSubscription(PurchaseSource.SETTINGS))
    }

    fun onRateClick() {
        analytics.logRateAppTapped().subscribe()
        router.navigateTo(ExternalScreen.Market)
    }

    fun onShareClick() {
        // ShareApp.MORE is passed in, and whatever ShareApp the call emits is what gets logged.
        share.shareAppLink(ShareApp.MORE)
            .flatMapCompletable { shareApp ->
                analytics.logAppShareTapped(shareApp)
            }
            .subscribe()
    }

    fun onFeedbackClick() {
        // The tap is logged only after sendFeedback succeeds, so nothing is logged on failure.
        feedback.sendFeedback()
            .flatMapCompletable { analytics.logFeedbackTapped() }
            .doOnError { error ->
                if (error is NoInternetConnectionException) {
                    // Only NoInternetConnectionException reaches the view; other errors show
                    // nothing.
                    viewState.showNoInternetConnection()
                }
            }
            .subscribe()
    }

    fun onAboutClick() {
        analytics.logAboutTapped().subscribe()
        router.navigateTo(AppScreen.About)
    }

    fun onAdvancedPhotoClick() {
        // Unlike the other click handlers, this one logs no analytics event.
        router.navigateTo(AppScreen.AdvancedPhotoSettings)
    }
}
