/*
 * Runs the app-level startup and lifecycle logic behind AppView: the first attach shows the splash
 * screen, runs the app initialisation chain and subscribes to analytics, ads, push and
 * screen-change streams. Each onStart refreshes the gallery, screenshot logging, ads, profile and
 * premium status, and onStop logs going to the background. The companion's currentScreenName is
 * shared state: the screen-change stream writes it, and screenshot and background logging read it.
 * The storageSettingsOpened flag links onSettingsClick to the next onStart, which retries
 * initialisation. The two Adjust methods store a deep-link target and navigate to it only when
 * both the caller's flag and a stored lock read true.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.exception.NotEnoughSpaceException
import com.fenriro.beauty.domain.interaction.LoadAdUseCase
import com.fenriro.beauty.domain.interaction.StartEditingUseCase
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase
import com.fenriro.beauty.domain.interaction.rate.RefreshUndoRedoStateUseCase
import com.fenriro.beauty.domain.repository.AdsRepository
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.AppInitRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.EditingPhotoRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository
import com.fenriro.beauty.domain.repository.ProfileRepository
import com.fenriro.beauty.domain.repository.PushRepository
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository
import com.fenriro.beauty.domain.repository.SystemRepository
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.navigation.ExternalScreen
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter
import com.fenriro.beauty.presentation.view.AppView
import com.fenriro.permissions.entity.Permission
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

/**
 * router, compositeDisposable and onStartCompositeDisposable come from BasePresenter. Most onStart
 * subscriptions go into onStartCompositeDisposable, but the profile and premium refresh goes into
 * compositeDisposable.
 */
@InjectViewState
class AppPresenter @Inject constructor(
    private val mainFlowRouter: MainFlowRouter,
    private val analyticsRepository: AnalyticsRepository,
    private val beautyRepository: BeautyRepository,
    private val effectPlayerRepository: EffectPlayerRepository,
    private val permissionsRepository: PermissionsRepository,
    private val profileRepository: ProfileRepository,
    private val systemRepository: SystemRepository,
    private val photoSeriesRepository: PhotoSeriesRepository,
    private val pushRepository: PushRepository,
    private val updateGalleryItemsUseCase: UpdateGalleryItemsUseCase,
    private val updatePremiumStatusUseCase: UpdatePremiumStatusUseCase,
    private val loadAdUseCase: LoadAdUseCase,
    private val adsRepository: AdsRepository,
    private val appInitRepository: AppInitRepository,
    private val settingsRepository: SettingsRepository,
    private val refreshUndoRedoStateUseCase: RefreshUndoRedoStateUseCase,
    private val tutorialRepository: TutorialRepository,
    private val startEditingUseCase: StartEditingUseCase,
    private val subscriptionCaseRepository: SubscriptionCaseRepository,
    private val editingPhotoRepository: EditingPhotoRepository,
    private val prefsManager: PrefsManager
) : BasePresenter<AppView>() {

    /**
     * Set true only by onSettingsClick just before leaving for the system storage settings. The
     * next onStart clears it and runs initializeApp again, once per visit.
     */
    private var storageSettingsOpened = false

    companion object {
        /**
         * Because it sits in the companion, every presenter instance shares it. It starts as
         * "Splash" until the first logged screen overwrites it.
         */
        var currentScreenName = "Splash"
    }

    /**
     * Runs once per presenter, and each subscription made here is held in compositeDisposable.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // No app restart here; onReopenAppClick opens the same screen with withAppRestart = true.
        router.replaceScreen(AppScreen.Splash(false))

        // Started before the other subscriptions, and its failures surface as error overlays
        // through showError.
        initializeApp()
        compositeDisposable += analyticsRepository
            .checkAnalyticsEnabled()
            .filter { it == true }
            .flatMapCompletable {
                // Runs only when checkAnalyticsEnabled emits true. andThen makes the two opt-ins
                // wait for initAnalytics to complete, and a false value completes without any of
                // them.
                appInitRepository.initAnalytics()
                    .andThen(analyticsRepository.optInAnalytics())
                    .andThen(analyticsRepository.optInFenriroAnalytics())
            }
            .subscribe()

        // Fire-and-forget increment, one per first attach.
        compositeDisposable += appInitRepository.incLaunchesCount().subscribe()

        compositeDisposable += appInitRepository.isFirstLaunchHappened()
            .flatMapCompletable { isHappened ->
                if (!isHappened) {
                    // Only on a launch where no first launch was recorded yet, ads-on-save is
                    // chosen at random with roughly even odds. Later launches leave the stored
                    // choice alone.
                    adsRepository.setShouldShowAdsOnSave(Random.nextBoolean())
                } else {
                    Completable.complete()
                }
            }
            .subscribe()

        // Screens matched here, and screens created with shouldLog false, are never logged as
        // opened and never change currentScreenName.
        compositeDisposable += router.observeAppScreen()
            .filter { screen ->
                when (screen) {
                    is AppScreen.Splash,
                    is AppScreen.Debug -> false
                    else -> screen.shouldLog
                }
            }
            .switchMapCompletable { appScreen ->
                Observable.defer {
                    // defer builds the source for each screen when switchMapCompletable
                    // subscribes. switchMap drops the previous screen's source, so main-flow inner
                    // screens stop being logged once another app screen arrives.
                    when (appScreen) {
                        is AppScreen.MainFlow -> {
                            // Inside the main flow the inner screen is logged.
                            mainFlowRouter
                                .observeMainFlowScreen()
                                .map { mainFlowScreen -> mainFlowScreen.name }
                        }
                        else -> {
                            // Any screen other than MainFlow yields its own name once.
                            Observable.just(appScreen.name)
                        }
                    }
                }
                    .flatMapCompletable { screenName ->
                        currentScreenName = screenName

                        // isPhoto follows the app screen, not the inner screen. Preview and
                        // GalleryPreview pass their flag, ImagePreview gives true, VideoPreview
                        // gives false, and anything else gives null. For example, each inner
                        // screen of MainFlow is logged with isPhoto null and no source screen
                        // name.
                        analyticsRepository.logScreenOpened(
                            screenName = screenName,
                            isPhoto = when (appScreen) {
                                is AppScreen.Preview -> appScreen.isPhoto
                                is AppScreen.GalleryPreview -> appScreen.isPhoto
                                is AppScreen.ImagePreview -> true
                                is AppScreen.VideoPreview -> false
                                else -> null
                            },
                            sourceScreenName = (appScreen as? AppScreen.Referral)?.sourceScreenName
                        )
                    }
            }
            .subscribe()

        compositeDisposable += photoSeriesRepository.observePhotoSeriesEnabled()
            .filter { it == true }
            .take(1)
            .flatMapCompletable {
                // take(1) means the session count is updated only the first time photo series is
                // reported enabled.
                photoSeriesRepository.updatePhotoSeriesSessionCount()
            }
            .subscribe()

        compositeDisposable += pushRepository.observeDatingAppPush()
            .flatMapCompletable { appName ->
                analyticsRepository.observeOptInAnalytics()
                    .filter { it == true }
                    .take(1)
                    .flatMapCompletable {
                        // Each push waits for the first true opt-in before logging. If opt-in
                        // never turns true, that push is never logged.
                        analyticsRepository.logDatingAppPushOpened(appName)
                    }
            }
            .subscribe()

        // Every true emission reloads the installed apps and logs them again, not only the first
        // one.
        compositeDisposable += analyticsRepository.observeOptInAnalytics()
            .filter { it == true }
            .flatMapSingle { systemRepository.getInstalledApps() }
            .flatMapCompletable(analyticsRepository::logInstalledApps)
            .subscribe()

        // Only the first no-fill error is logged for this presenter.
        compositeDisposable += adsRepository.observeAdNoFillError()
            .take(1)
            .flatMapCompletable { analyticsRepository.logAdNoFillError() }
            .subscribe()

        compositeDisposable += appInitRepository.observeSplashIsCompeleted()
            .filter { it == true }
            .firstOrError()
            .flatMapCompletable {
                // Ads start only after the splash first reports completion. firstOrError makes
                // this fail if the stream ends before any true.
                adsRepository.init()
            }
            .subscribe()

        compositeDisposable += analyticsRepository
            .observeOptInAnalytics()
            .filter { it == true }
            .firstOrError()
            .flatMapCompletable {
                // The session number is bumped once per presenter, at the first true opt-in.
                analyticsRepository.updateSessionNumber()
            }
            .subscribe()

        // Undo and redo states are refreshed for each mode (editing and camera), one call each.
        compositeDisposable += refreshUndoRedoStateUseCase.execute(isEditingMode = true).subscribe()
        compositeDisposable += refreshUndoRedoStateUseCase.execute(isEditingMode = false).subscribe()
    }

    override fun onDestroy() {
        // Resets the stored Adjust finish flag before the base cleanup runs.
        prefsManager.setAdjustDeepLinkFinish(false)
        super.onDestroy()
    }

    fun onReopenAppClick() {
        // Same splash screen as onFirstViewAttach, but this one requests an app restart.
        router.replaceScreen(AppScreen.Splash(withAppRestart = true))
    }

    override fun onStart() {
        super.onStart()

        if (storageSettingsOpened) {
            storageSettingsOpened = false

            // Retries initialisation after returning from storage settings opened by
            // onSettingsClick.
            initializeApp()
        }

        // Gallery items refresh only when storage permission is granted; otherwise nothing
        // happens.
        onStartCompositeDisposable += permissionsRepository
            .checkPermission(Permission.Storage)
            .filter { it == true }
            .flatMapCompletable { updateGalleryItemsUseCase.execute() }
            .subscribe()

        onStartCompositeDisposable += systemRepository
            .observeScreenShot()
            .flatMapCompletable {
                // For each screenshot, beauty and camera data are fetched together with zipWith.
                // The screenshot is logged under whatever currentScreenName holds at that moment.
                beautyRepository.getBeautyData()
                    .zipWith(effectPlayerRepository.getCameraData())
                    .flatMapCompletable { pair ->
                        analyticsRepository.logScreenshotMade(
                            screenName = currentScreenName,
                            beautyData = pair.first,
                            cameraData = pair.second
                        )
                    }
            }
            .subscribe()

        // An ad load is requested on every start.
        onStartCompositeDisposable += loadAdUseCase
            .execute()
            .subscribe()

        // Profile update and premium status run concurrently through mergeWith.
        compositeDisposable += profileRepository.updateProfile()
            .mergeWith(updatePremiumStatusUseCase.execute())
            .subscribe()
    }

    override fun onStop() {
        super.onStop()

        // Logging and the background-time update run concurrently. This subscription is not added
        // to either disposable.
        analyticsRepository
            .logBackground(currentScreenName)
            .mergeWith(analyticsRepository.updateLastBackgroundTime())
            .subscribe()
    }

    fun onSettingsClick() {
        // The overlay is hidden first so it does not show again on return.
        viewState.setNotEnoughSpaceVisible(false)

        storageSettingsOpened = true
        router.navigateTo(ExternalScreen.StorageSettings)
    }

    fun onRetryClick() {
        viewState.setNotEnoughSpaceVisible(false)

        // Reruns the whole chain that failed, starting again from initApp.
        initializeApp()
    }

    private fun initializeApp() {
        // initApp gets one retry, so two attempts in total. Then the device speed is checked, the
        // mic setting is switched off if mic permission is missing, and beauty initialisation runs
        // with the speed result in parallel. Any error goes to showError and ends the chain before
        // stopTutorialEditing, so the tutorial step runs only after success.
        compositeDisposable += appInitRepository.initApp()
            .retry(1)
            .andThen(effectPlayerRepository.checkFastDevice())
            .flatMapCompletable { isFastDevice ->
                permissionsRepository
                    .checkPermission(Permission.Mic)
                    .filter { it == false }
                    .flatMapCompletable { settingsRepository.setMicEnabled(false) }
                    .mergeWith(beautyRepository.init(isFastDevice))
            }
            .doOnError { showError(it) }
            .andThen(stopTutorialEditing())
            .subscribe()
    }

    private fun stopTutorialEditing(): Completable {
        // Opens editing on the tutorial photo through startEditingUseCase, then immediately stops
        // editing it.
        return tutorialRepository
            .getTutorialPhotoPath()
            .flatMap(startEditingUseCase::execute)
            .flatMapCompletable { editingPhotoRepository.stopEditingPhoto() }
    }

    private fun showError(error: Throwable) {
        // A NotEnoughSpaceException shows the space overlay that onSettingsClick and onRetryClick
        // later hide. Any other error is printed and shown as the generic error overlay.
        when (error) {
            is NotEnoughSpaceException -> viewState.setNotEnoughSpaceVisible(true)
            else -> {
                error.printStackTrace()
                viewState.setUnknownErrorVisible(true)
            }
        }
    }

    fun setAdjustDeferredAdditionalAction(){
        // Marks the link as an Adjust link and turns on deep-link logging. That logging call is
        // subscribed without being kept in a disposable.
        subscriptionCaseRepository.analyticsSetIsAdjustLink()
        analyticsRepository.setShouldLogDeepLink(true).subscribe()
        // Resets the finish flag, stores the lock as true, then writes it back false 2000 ms
        // later. The lock therefore reads true for about two seconds after this call.
        compositeDisposable +=
            prefsManager.setAdjustDeepLinkFinish(false)
            .andThen(prefsManager.setLockAdjust2SecCheck(true))
            .delay(2000,TimeUnit.MILLISECONDS)
            .subscribe {
                // Nested inside the delayed callback, so the reset starts only after the delay
                // ends.
                compositeDisposable +=
                    prefsManager.setLockAdjust2SecCheck(false)
                        .subscribe()
            }
    }

    /**
     * Resolves the deep link target for [response] and stores it. When [checkFlag] is set and the
     * two-second lock check passes, opens the main menu and then navigates to the resolved screen.
     */
    fun adjustNavigationAction(response: String, checkFlag: Boolean) {
        // Each step starts inside the previous step's subscribe callback: first the extra price
        // load, then path resolution, then the lock check.
        compositeDisposable += subscriptionCaseRepository.setAdditionalLoadPrice()
            .subscribe {
                // The resolved path is stored three ways: as the deep-link action flag, as the
                // path in the repository, and as saved state in prefs.
                compositeDisposable += subscriptionCaseRepository.getEndFragmentPath(response)
                    .subscribe { adjustFragmentPath, _ ->
                        with(subscriptionCaseRepository) {
                            setAdjustDeepLinkAction(true)
                            setAdjustDeepLinkPath(adjustFragmentPath)
                            prefsManager.saveAdjustDeepLinkState(adjustFragmentPath)
                                .subscribe()

                            compositeDisposable += prefsManager.checkLockAdjust2SecCheck()
                                .subscribe { isAdjustLockClick, _ ->
                                    if (checkFlag && isAdjustLockClick) {
                                        compositeDisposable += getScreenByKey(adjustFragmentPath)
                                            .subscribe { screen, _ ->
                                                router.apply {
                                                    // The main menu replaces the current screen first,
                                                    // so the resolved screen is opened above it.
                                                    replaceScreen(AppScreen.NewMainMenu())
                                                    navigateTo(screen)
                                                }
                                            }
                                    }
                                }
                        }
                    }
            }
    }

}
