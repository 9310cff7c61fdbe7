/*
 * Picks the screen that follows the splash, starting when the view first attaches. startLaunchFlow
 * reads whether onboarding was shown to choose an extra wait. It then zips premium, deep-link,
 * winback, photo-series and Adjust deep-link state into a navigation function that runs after the
 * splash duration. That function either opens a stored Adjust screen or calls
 * navigateByLaunchFlags, which takes the first matching flag and otherwise hands off to tutorial
 * or subscription-case routing. Nested subscriptions are added to the shared compositeDisposable
 * from inside outer callbacks.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.interaction.CheckShowPhotoSeriesSubscriptionUseCase
import com.fenriro.beauty.domain.interaction.CheckShowWinbackUseCase
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.AppInitRepository
import com.fenriro.beauty.domain.repository.OnboardingRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.PortraitsRepository
import com.fenriro.beauty.domain.repository.PushRepository
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingType
import com.fenriro.beauty.presentation.view.SplashView
import com.fenriro.permissions.entity.Permission
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class SplashPresenter @Inject constructor(
    private val appInitRepository: AppInitRepository,
    private val permissionsRepository: PermissionsRepository,
    private val observePremiumStatusUseCase: ObservePremiumStatusUseCase,
    private val checkShowPhotoSeriesSubscriptionUseCase: CheckShowPhotoSeriesSubscriptionUseCase,
    private val pushRepository: PushRepository,
    private val onboardingRepository: OnboardingRepository,
    private val subscriptionCaseRepository: SubscriptionCaseRepository,
    private val checkShowWinbackUseCase: CheckShowWinbackUseCase,
    private val portraitsRepository: PortraitsRepository,
    private val tutorialRepository: TutorialRepository,
    private val getTutorialTypeUseCase: GetTutorialTypeUseCase,
    private val analyticsRepository: AnalyticsRepository,
    private val prefsManager: PrefsManager,
) : BasePresenter<SplashView>() {

    /**
     * Read only by routeBySubscriptionCase, where it gates the onboarding branch.
     */
    private fun checkIsNewUser(): Single<Boolean> = prefsManager.isNewUser()

    /**
     * Navigation is built in the zip's combiner and runs once all seven sources have emitted and
     * the splash duration has passed.
     */
    private fun startLaunchFlow() {
        // The onboarding flag only chooses how long the Adjust state source is held back; the
        // navigation decision itself is made in the inner zip.
        compositeDisposable += onboardingRepository.checkOnboardingShown()
            .subscribe { isOnboardingShown, _ ->
                val delayTime = when (isOnboardingShown) {
                    true -> 0L
                    false -> DELAY_INTERVAL
                }
                // The combiner returns a lambda instead of navigating, so no screen change happens
                // until the SPLASH_SCREEN_DURATION delay has elapsed and subscribe invokes it. The
                // Observable sources become Singles here: premium status takes its first value,
                // and the Adjust deeplink stream falls back to false if it completes empty.
                compositeDisposable += Single.zip(
                    observePremiumStatusUseCase.execute()
                        .firstOrError(),
                    pushRepository.checkNavigateByDeepLink(),
                    checkShowWinbackUseCase.execute(),
                    checkShowPhotoSeriesSubscriptionUseCase.execute(),
                    subscriptionCaseRepository.observeAdjustDeeplink()
                        .first(false),
                    prefsManager.checkIsAdjustDeepLinkFinished(),
                    prefsManager.checkAdjustDeepLinkState()
                        .delay(delayTime, TimeUnit.SECONDS),
                    { isPremium,
                      isDeepLink,
                      showWinback,
                      showPhotoSeries,
                      isAdjustDeepLink,
                      isAdjustOnboardingShowed,
                      adjustEndFragmentPath -> {
                        // Clears the pending Adjust deep-link action before a route is picked,
                        // whichever branch follows.
                        subscriptionCaseRepository.setAdjustDeepLinkAction(false)
                        // An empty stored path means no Adjust target, so the ordinary launch
                        // flags decide.
                        if (adjustEndFragmentPath.isEmpty()) {
                            navigateByLaunchFlags(
                                isPremium = isPremium,
                                isDeepLink = isDeepLink,
                                showWinback = showWinback,
                                showPhotoSeries = showPhotoSeries
                            )
                        } else {
                            // Once the Adjust flow is recorded as finished, the stored screen is
                            // skipped and normal routing applies.
                            if (isAdjustOnboardingShowed) {
                                navigateByLaunchFlags(
                                    isPremium = isPremium,
                                    isDeepLink = isDeepLink,
                                    showWinback = showWinback,
                                    showPhotoSeries = showPhotoSeries
                                )
                            } else {
                                // The state is read again and resolved to a screen by key; this
                                // path uses navigateTo, while the other launch routes mostly use
                                // replaceScreen.
                                compositeDisposable += prefsManager.checkAdjustDeepLinkState()
                                    .subscribe { state, _ ->
                                        compositeDisposable +=
                                            subscriptionCaseRepository.getScreenByKey(state)
                                                .subscribe { screen, _ ->
                                                    router.navigateTo(screen)
                                                }
                                    }
                            }
                        }
                        }
                    }
                ).delay(SPLASH_SCREEN_DURATION, TimeUnit.MILLISECONDS)
                    .subscribe { navigate -> navigate() }
            }
    }

    /**
     * Used for premium users. It combines the first tutorial step, whether storage permission was
     * ever requested, and the tutorial type.
     */
    private fun navigateToTutorialStep() {
        compositeDisposable +=
            tutorialRepository.observeTutorialStep()
                .firstOrError()
                .zipWith(permissionsRepository.checkPermissionRequested(Permission.Storage))
                .zipWith(getTutorialTypeUseCase.execute())
                .subscribe { stepAndRequestedAndType ->
                    val (stepAndRequested, type) = stepAndRequestedAndType
                    val (step, permissionRequested) = stepAndRequested
                    // A fresh premium user has never been asked for storage and has an unfinished
                    // tutorial. For that user the base main menu is created with log = false.
                    if (!permissionRequested && step != TutorialStep.COMPLETED) {
                        router.replaceScreen(AppScreen.NewMainMenu(log = false))
                        // Except for the dark-tutorial-from-main-screen type, a second main menu
                        // with default arguments is pushed on top of the unlogged one.
                        if (type != TutorialType.DarkTutorialFromMainScreen) {
                            router.navigateTo(AppScreen.NewMainMenu())
                        }
                    } else {
                        router.replaceScreen(AppScreen.NewMainMenu())
                    }
                }
    }

    /**
     * Routes non-premium users by their subscription case. startTime measures how long the three
     * zipped sources take. For example, a zip that succeeds after 1,500 ms stores 1.5 as the
     * deep-link response time.
     */
    private fun routeBySubscriptionCase() {
        val startTime = System.currentTimeMillis()
        compositeDisposable +=
            Singles.zip(
                checkIsNewUser(),
                onboardingRepository.checkOnboardingShown(),
                subscriptionCaseRepository.observeSubscriptionCase()
                    .firstOrError()
            )
                .doOnSuccess { (isNewUser, isOnboardingShown, subscriptionCase) ->
                    compositeDisposable += Singles.zip(
                        prefsManager.checkFaceBookDeepLinkStatus(),
                        prefsManager.checkLockAfterFaceBook()
                    ).subscribe { (deepLinkStatus, lockStatus), _ ->
                            when  {
                                // Facebook deep link not locked yet: lock and reset to the default case
                                deepLinkStatus && !lockStatus -> {
                                    // Only the first launch after a Facebook deep link takes this
                                    // branch: it sets the lock, forces the stored case back to
                                    // DEFAULT and shows the default subscription screen.
                                    prefsManager.lockForResetScreenAfterFacebook()
                                    // The Completable from set is turned into a Single carrying
                                    // the same ordinal and subscribed just to run the write.
                                    prefsManager.subscriptionCase.set(SubscriptionCase.DEFAULT.ordinal)
                                        .toSingleDefault(SubscriptionCase.DEFAULT.ordinal)
                                        .subscribe()
                                    router.replaceScreen(AppScreen.DefaultSubscription())
                                }
                                // navigate to onboarding if it is a new user
                                isNewUser && !isOnboardingShown && subscriptionCase.isOnboarding -> {
                                    // The two personalized cases map to their own onboarding
                                    // variants; every other onboarding case passes itself to the
                                    // generic onboarding screen.
                                    val screen = when(subscriptionCase) {
                                        SubscriptionCase.PERSONALIZED_PORTRAITS_ONBOARDING ->
                                            AppScreen.PersonalizedOnboarding(PersonalizedOnboardingType.Portraits)

                                        SubscriptionCase.PERSONALIZED_BEAUTY_ONBOARDING ->
                                            AppScreen.PersonalizedOnboarding(PersonalizedOnboardingType.Beauty)

                                        else -> AppScreen.Onboarding(subscriptionCase)
                                    }
                                    router.replaceScreen(screen)
                                }
                                // Teasear like offer screen
                                subscriptionCase == SubscriptionCase.TEASEAR_LIKE_OFFER -> {
                                    router.replaceScreen(AppScreen.TeasearLikeOffer)
                                }
                                // otherwise - show default subscription screen
                                else -> {
                                    // The purchase source records which case opened the paywall;
                                    // cases without their own source use APP_START.
                                    val source = when(subscriptionCase) {
                                        SubscriptionCase.PORTRAITS -> PurchaseSource.APP_START_PORTRAIT_MATCH
                                        SubscriptionCase.HAIR -> PurchaseSource.APP_START_HAIR
                                        else -> PurchaseSource.APP_START
                                    }
                                    router.replaceScreen(AppScreen.DefaultSubscription(
                                        purchaseSource = source,
                                        subscriptionCase = subscriptionCase
                                    ))
                                }
                            }
                        }

                }
                .doOnSuccess { (_, _, subscriptionCase) ->
                    tutorialRepository.getTutorialType()
                        .flatMapCompletable { type ->
                            analyticsRepository.logTutorialGroup(type)
                        }.subscribe()

                    // Runs in the second doOnSuccess, right after the Facebook-flag zip has only
                    // been subscribed. The recorded time therefore covers the first zip and not
                    // the final navigation.
                    appInitRepository.setDeepLinkResponseTime(
                        time = (System.currentTimeMillis() - startTime) / 1_000f
                    ).subscribe()
                }
                .subscribe()
    }

    /**
     * Flags are checked in priority order: deep link, winback, premium, photo series, then
     * subscription case. For example, a premium user with showWinback true gets the winback
     * screen, not the tutorial route.
     */
    private fun navigateByLaunchFlags(
        isPremium: Boolean,
        isDeepLink: Boolean,
        showWinback: Boolean,
        showPhotoSeries: Boolean
    ) {
        when {
            // The deep link is marked as used, and the main menu is placed under the main flow so
            // that going back lands on the menu.
            isDeepLink -> {
                pushRepository.setNavigatedByDeepLink()
                    .subscribe()
                router.replaceScreen(AppScreen.NewMainMenu())
                router.navigateTo(AppScreen.MainFlow())
            }

            showWinback ->
                router.replaceScreen(AppScreen.WinBack)

            isPremium ->
                navigateToTutorialStep()

            showPhotoSeries ->
                router.replaceScreen(
                    AppScreen.PhotoSeriesSubscription(
                        purchaseSource = PurchaseSource.APP_START_PHOTOSERIES
                    )
                )

            else ->
                routeBySubscriptionCase()
        }
    }

    /**
     * The launch flow, the portrait index loading and the splash-completed flag are started
     * together; setSplashIsCompleted does not wait for navigation.
     */
    override fun onFirstViewAttach() {
        startLaunchFlow()
        portraitsRepository.loadIndexes()
            .subscribe()
        appInitRepository.setSplashIsCompleted()
            .subscribe()
    }

    companion object {
        /**
         * Extra wait in seconds, applied to the Adjust state source for users who have not seen
         * onboarding.
         */
        private const val DELAY_INTERVAL = 6L
        /**
         * Minimum time in milliseconds between the zip's emission and navigation.
         */
        private const val SPLASH_SCREEN_DURATION = 2_100L
    }

    /**
     * Back presses are ignored while the splash decides where to go.
     */
    override fun onBackClick() {}
}
