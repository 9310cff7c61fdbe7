/*
 * Base presenter for subscription paywall screens: it loads product details, records analytics,
 * runs the purchase flow and routes to the main menu when the screen is closed, backed out of or
 * finished. Subclasses supply the products through getProductDetails and may add in-app products
 * or override the selected product, the purchase and the success steps. onFirstViewAttach fills
 * mainSubscriptionDetails and isDetailsLoaded, purchase fills currentPurchase, and
 * setPurchaseSuccess reads both, so a purchase must follow a successful load. isCloseEnabled and
 * isDetailsLoaded gate back navigation, and showCongrats and onCongratsShown switch it off and on.
 */
package com.fenriro.beauty.presentation.presenter

import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.PurchaseAction
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository
import com.fenriro.beauty.domain.repository.OnboardingRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.PushRepository
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository
import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.domain.repository.WinbackRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.BaseSubscriptionView
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.Purchase
import com.fenriro.billing.exception.BillingException
import com.fenriro.permissions.entity.Permission
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

abstract class BaseSubscriptionPresenter<V : BaseSubscriptionView> : BasePresenter<V>() {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var getTutorialTypeUseCase: GetTutorialTypeUseCase

    @Inject
    lateinit var inAppPurchaseRepository: InAppPurchaseRepository

    @Inject
    lateinit var observePremiumStatusUseCase: ObservePremiumStatusUseCase

    @Inject
    lateinit var onboardingRepository: OnboardingRepository

    @Inject
    lateinit var permissionsRepository: PermissionsRepository

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var pushRepository: PushRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var subscriptionCaseRepository: SubscriptionCaseRepository

    @Inject
    lateinit var subscriptionsRepository: SubscriptionsRepository

    @Inject
    lateinit var tutorialRepository: TutorialRepository

    @Inject
    lateinit var updatePremiumStatusUseCase: UpdatePremiumStatusUseCase

    @Inject
    lateinit var winbackRepository: WinbackRepository

    /**
     * Set to false by showCongrats and back to true by onCongratsShown; while false, onBackClick
     * does nothing.
     */
    open var isCloseEnabled = true
    /**
     * Set after the view receives product details; until then onBackClick does nothing.
     */
    var isDetailsLoaded = false
    /**
     * Never changed in this class; it is only passed to the tap analytics in logTapped.
     */
    var isDefaultSubscription = true
    /**
     * Assigned inside purchase once the store returns the purchase, and read by setPurchaseSuccess
     * for completion analytics.
     */
    lateinit var currentPurchase: Purchase
    /**
     * Not assigned here; reading it before it is set throws UninitializedPropertyAccessException,
     * which logTapped swallows but other methods do not.
     */
    lateinit var purchaseSource: PurchaseSource
    var isPurchased = false
    /**
     * Holds the first product from the latest setSubscriptionDetails call.
     */
    lateinit var mainSubscriptionDetails: ProductDetails

    open val isNeedToLogSubscriptionShown = true

    /**
     * Reads the current tutorial step, whether storage permission was requested and the tutorial
     * type, then replaces this screen with the main menu. If any condition holds it uses the
     * default main menu, otherwise it passes false. For example, an unfinished tutorial, no
     * storage request and any other tutorial type give NewMainMenu(false).
     */
    open fun exit() {
        compositeDisposable += tutorialRepository.observeTutorialStep()
            .firstOrError()
            .zipWith(permissionsRepository.checkPermissionRequested(Permission.Storage))
            .zipWith(getTutorialTypeUseCase.execute())
            .subscribe { (tutorialStepStorage, tutorialType) ->
                val (tutorialStep, storagePermissionRequested) = tutorialStepStorage
                if (tutorialStep == TutorialStep.COMPLETED || storagePermissionRequested || tutorialType == TutorialType.DarkTutorialFromMainScreen) {
                    router.replaceScreen(AppScreen.NewMainMenu())
                } else {
                    router.replaceScreen(AppScreen.NewMainMenu(false))
                }
            }
    }

    abstract fun getProductDetails(): Single<List<ProductDetails>>

    open fun getInAppPurchases(): Single<List<ProductDetails>> = Single.fromCallable { emptyList() }

    /**
     * Subscribes to both sources and puts the in-app products before the subscription products.
     * With the default empty in-app list the result equals getProductDetails, and if either source
     * fails the whole Single fails.
     */
    fun getAllProductDetails(): Single<List<ProductDetails>> {
        return getInAppPurchases()
            .zipWith(getProductDetails())
            .map { pair ->
                pair.first + pair.second
            }
    }

    /**
     * Throws UninitializedPropertyAccessException until setSubscriptionDetails has run, unless a
     * subclass overrides it.
     */
    open val selectedSubscriptionDetails: ProductDetails get() = mainSubscriptionDetails

    /**
     * The catch drops the tap event if purchaseSource or the selected product is not yet
     * initialized, so an early tap logs nothing instead of crashing.
     */
    fun logTapped(action: PurchaseAction) {
        // Order of initialization could be confusing
        try {
            analyticsRepository.logSubscriptionTapped(
                purchaseSource,
                selectedSubscriptionDetails.productId,
                action,
                selectedSubscriptionDetails.subscriptionType,
                isDefaultSubscription,
            )
                .subscribe()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Marks the deep link status every time, but only the first completion marks onboarding as
     * shown and logs completion together with the current isPurchased value.
     */
    fun completeOnboarding() {
        prefsManager.setFacebookDeepLinkStatus(true).subscribe()

        compositeDisposable += onboardingRepository.checkOnboardingShown()
            .subscribe { isOnboardingCompleted, _ ->
                if (!isOnboardingCompleted) {
                    onboardingRepository.setOnboardingShown().subscribe()
                    compositeDisposable += analyticsRepository.logOnboardingCompleted(
                        isPurchased,
                        purchaseSource,
                    ).subscribe()
                }
            }
    }

    /**
     * Ignored until details are loaded and while congratulations disable closing. Onboarding
     * completion is logged if not yet shown, deep-link state is cleared, onboarding is marked
     * shown and the main menu opens without waiting for those writes.
     */
    override fun onBackClick() {
        if (isCloseEnabled && isDetailsLoaded) {
            logTapped(PurchaseAction.BACK)
            compositeDisposable += onboardingRepository.checkOnboardingShown()
                .subscribe { isOnboardingCompleted, _ ->
                    if (!isOnboardingCompleted) {
                        analyticsRepository.logOnboardingCompleted(
                            isPurchased,
                            purchaseSource,
                        ).subscribe()
                    }
                }

            prefsManager.setAdjustDeepLinkFinish(true)
                .andThen(prefsManager.saveAdjustDeepLinkState(""))
                .andThen(onboardingRepository.setOnboardingShown())
                .subscribe()

            router.navigateTo(AppScreen.NewMainMenu())
        }
    }

    /**
     * Unlike onBackClick this does not check isCloseEnabled or isDetailsLoaded. exit runs only
     * after the deep-link flag and state are saved, while completeOnboarding starts at once.
     */
    fun onCloseClick() {
        logTapped(PurchaseAction.CLOSE)

        compositeDisposable += prefsManager.setAdjustDeepLinkFinish(true)
            .andThen(prefsManager.saveAdjustDeepLinkState(""))
            .subscribe { exit() }

        completeOnboarding()
    }

    open fun onCongratsShown() {
        isCloseEnabled = true
        router.navigateTo(AppScreen.NewMainMenu())
    }

    /**
     * Runs before super.onDestroy so the write starts before the base class tears down.
     */
    override fun onDestroy() {
        prefsManager.setUserIsNotNew().subscribe()
        super.onDestroy()
    }

    /**
     * Calls getProductDetails once for analytics through getAllProductDetails and again for
     * display. The view first gets the subclass's list, then the list that subscriptionsRepository
     * returns for the same product ids, which replaces it. An empty list makes first() in
     * setSubscriptionDetails throw, so isDetailsLoaded stays false.
     */
    override fun onFirstViewAttach() {
        if (isNeedToLogSubscriptionShown) {
            compositeDisposable += getAllProductDetails()
                .flatMapCompletable { detailsList ->
                    analyticsRepository.logSubscriptionShown(
                        purchaseSource,
                        detailsList,
                    )
                }
                .subscribe()
        }

        compositeDisposable += getProductDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                setSubscriptionDetails(it)
                isDetailsLoaded = true
            }
            .map { products ->
                products.map {
                    it.productId
                }
            }
            .flatMap { subscriptionsRepository.getSubscriptionsDetails(it) }
            .doOnSuccess {
                setSubscriptionDetails(it)
                isDetailsLoaded = true
            }
            .subscribe()
    }

    fun onPrivacyClick() {
        router.navigateTo(AppScreen.WebPage("https://photo-app.example/btq-privacy"))
    }

    /**
     * Errors are sorted into three groups: user cancel is logged as a CANCEL tap with no message,
     * service or billing unavailability shows a connection error, and everything else shows an
     * unknown error.
     */
    fun onPurchaseClick() {
        logTapped(PurchaseAction.PURCHASE)
        compositeDisposable += purchase()
            .subscribe(
                {
                    setPurchaseSuccess()
                },
                { th ->
                    var error = th
                    // Only the first wrapped exception is checked, so a CompositeException whose
                    // first entry is UserCanceled is treated as a cancel.
                    if (error is CompositeException) {
                        error = error.exceptions.first()
                    }

                    if (error is BillingException.UserCanceled) {
                        logTapped(PurchaseAction.CANCEL)
                    } else if (error is BillingException.ServiceUnavailable || error is BillingException.BillingUnavailable) {
                        viewState.showPurchaseConnectionError()
                    } else {
                        viewState.showPurchaseUnknownError()
                    }
                },
            )
    }

    fun onTermsClick() {
        router.navigateTo(AppScreen.WebPage("https://photo-app.example/btq-terms"))
    }

    /**
     * The product id is read before the purchase starts, but the details for logPurchase are read
     * again afterwards. currentPurchase is stored before logging, and toSingleDefault passes the
     * purchase on only after the log completes, so a failed log fails the purchase chain.
     */
    open fun purchase(): Completable {
        val productId = selectedSubscriptionDetails.productId
        return subscriptionsRepository
            .purchaseSubscription(productId, purchaseSource)
            .flatMap { purchases ->
                currentPurchase = purchases
                val selectedDetails = selectedSubscriptionDetails
                analyticsRepository.logPurchase(
                    true,
                    purchases.orderId,
                    selectedDetails.productId,
                    selectedDetails.price,
                ).toSingleDefault(purchases)
            }.ignoreElement()
    }

    /**
     * isPurchased is set first so completeOnboarding logs the completion as purchased. Analytics,
     * premium status, the winback flag, onboarding and deep-link cleanup all start without waiting
     * for one another before congratulations are shown.
     */
    open fun setPurchaseSuccess() {
        isPurchased = true

        compositeDisposable += Single.zip(
            onboardingRepository.checkOnboardingShown(),
            prefsManager.checkFacebookDeepLinkReceived(),
            prefsManager.checkIsAdjustDeepLinkFinished(),
        ) { isOnboardingCompleted, isFacebookDeepLinkReceived, isAdjustLinkFinished ->
            val isNotOrganic = if (isAdjustLinkFinished) {
                isFacebookDeepLinkReceived && !isOnboardingCompleted
            } else {
                true
            }
            prefsManager.resetFacebookLinkReceived().subscribe()
            // A free trial of at least one day logs trial events; zero days logs a regular
            // subscription start.
            if (selectedSubscriptionDetails.freeTrialDays > 0) {
                analyticsRepository.logPurchaseCompletedTrial(
                    selectedSubscriptionDetails,
                    currentPurchase,
                    AppPresenter.currentScreenName,
                    isNotOrganic,
                ).subscribe()
                analyticsRepository.logFreeTrialStarted(
                    purchaseSource,
                    selectedSubscriptionDetails.productId,
                ).subscribe()
            } else {
                analyticsRepository.logPurchaseCompletedPurch(
                    selectedSubscriptionDetails,
                    currentPurchase,
                    AppPresenter.currentScreenName,
                    isNotOrganic,
                    false,
                ).subscribe()

                analyticsRepository.logSubscriptionStarted(
                    purchaseSource,
                    selectedSubscriptionDetails.productId,
                    selectedSubscriptionDetails.subscriptionType,
                ).subscribe()
            }
        }.subscribe()

        updatePremiumStatusUseCase.execute()
            .mergeWith(winbackRepository.setSubscriptionPurchased(true))
            .subscribe()

        completeOnboarding()

        compositeDisposable += prefsManager.setAdjustDeepLinkFinish(true)
            .andThen(prefsManager.saveAdjustDeepLinkState(""))
            .subscribe()

        showCongrats()
    }

    /**
     * Takes the first product as the main one and pushes it to the view; an empty list throws
     * NoSuchElementException.
     */
    open fun setSubscriptionDetails(list: List<ProductDetails>) {
        mainSubscriptionDetails = list.first()
        viewState.setMainSubscriptionDetails(mainSubscriptionDetails)
    }

    /**
     * Disables closing so back presses are ignored until onCongratsShown re-enables them.
     */
    open fun showCongrats() {
        isCloseEnabled = false
        viewState.showCongrats()
    }
}
