/*
 * Runs a subscription offer screen with two products, a plan without a free trial and one with a
 * trial, and the trial plan starts selected. Taps switch which product the base presenter treats
 * as selected. On first attach a timer shows the close button after a delay. The close button's
 * state is then folded into the end constraint set whenever screenRatio is set. Video playback
 * follows onStart and onStop. When the intro video ends, the layout animates and a deep link path
 * can reveal the close button, and the transition end sizes the video view. exit routes to the
 * main menu and may open the gallery on top of it.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.repository.AppInitRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.TeasearLikeView
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.permissions.entity.Permission
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class TeasearLikePresenter @Inject constructor(
    private val appInitRepository: AppInitRepository
) :
    BaseSubscriptionPresenter<TeasearLikeView>() {

    private lateinit var mainOfferSubscriptionDetails: ProductDetails
    private lateinit var freeTrialSubscriptionDetails: ProductDetails

    /**
     * Decides which product selectedSubscriptionDetails returns. True matches the
     * selectOffer(true) call in init.
     */
    private var isFreeTrialSelected: Boolean = true
    var screenRatio: Float = 0f
        set(value) {
            field = value
            viewState.setAnimationEndConstraintSet(field, isCloseButtonVisible)
        }

    private var isCloseButtonVisible = false

    init {
        // Sets the inherited purchase source for purchases started here.
        purchaseSource = PurchaseSource.APP_START_TEASEAR_SUBSCRIPTION
        viewState.selectOffer(true)
    }

    override fun setSubscriptionDetails(list: List<ProductDetails>) {
        // Each lookup takes the first match. The !! throws if the list has no zero-trial product
        // here, or no trial product on the next line.
        mainOfferSubscriptionDetails = list.firstOrNull { it.freeTrialDays == 0 }!!
        freeTrialSubscriptionDetails = list.firstOrNull { it.freeTrialDays != 0 }!!
        viewState.setMainSubscriptionDetails(mainOfferSubscriptionDetails)
        viewState.setFreeTrialSubscriptionDetails(freeTrialSubscriptionDetails)
    }

    override fun getProductDetails(): Single<List<ProductDetails>> {
        return subscriptionsRepository.getTeasEarLikeSubscriptionDetails()
    }

    /**
     * Reading this before setSubscriptionDetails runs throws, because both fields are lateinit.
     */
    override val selectedSubscriptionDetails: ProductDetails get() {
        return if (isFreeTrialSelected) {
            freeTrialSubscriptionDetails
        } else {
            mainOfferSubscriptionDetails
        }
    }

    override fun exit() {
        // Zips three single results: the first tutorial step, whether storage permission was
        // requested, and the tutorial type. Navigation runs once when all three succeed.
        compositeDisposable += tutorialRepository.observeTutorialStep().firstOrError()
            .zipWith(permissionsRepository.checkPermissionRequested(Permission.Storage))
            .zipWith(getTutorialTypeUseCase.execute())
            .doOnSuccess{ (data, tutorialType) ->
                val (tutorialStep, wasStoragePermissionRequested) = data
                // Having requested storage permission counts as finished even when the step is not
                // COMPLETED.
                val isTutorialFinished =
                    tutorialStep == TutorialStep.COMPLETED || wasStoragePermissionRequested

                router.replaceScreen(
                    AppScreen.NewMainMenu(
                        isTutorialFinished,
                        SubscriptionCase.TEASEAR_LIKE_OFFER
                    )
                )

                // The gallery is pushed above the main menu except for the dark tutorial that
                // starts from the main screen.
                if (tutorialType != TutorialType.DarkTutorialFromMainScreen) {
                    router.navigateTo(AppScreen.Gallery)
                }
            }
            .subscribe()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // For example, a repeat launch waits 4 seconds before the close button shows, while a
        // first launch waits 90 seconds.
        compositeDisposable += appInitRepository.isFirstLaunchHappened()
            .flatMapObservable { isFirstLaunchHappened ->
                Observable.timer(
                    if (isFirstLaunchHappened) CLOSE_BUTTON_APPEAR_DELAY else CLOSE_BUTTON_APPEAR_DELAY_ON_FIRST_LAUNCH,
                    TimeUnit.SECONDS
                )
            }
            .subscribe {
                // The flag is stored first so that later screenRatio sets keep the button in the
                // end constraint set.
                isCloseButtonVisible = true
                viewState.setCloseButtonVisible()
            }
    }

    fun onOfferClick() {
        isFreeTrialSelected = false
        // The default-subscription flag is cleared only here, and a trial tap does not restore it.
        isDefaultSubscription = false
        viewState.selectOffer(false)
    }

    fun onTrialOfferClick() {
        isFreeTrialSelected = true
        viewState.selectOffer(true)
    }

    override fun onStart() {
        super.onStart()
        viewState.startVideo()
    }

    fun onIntroVideoComplete() {
        viewState.animateLayoutTransition()
        compositeDisposable += subscriptionCaseRepository.observeAdjustDeepLinkPath().subscribe {
            // An empty path is ignored. This reveal does not update isCloseButtonVisible.
            if (it.isNotEmpty()) {
                viewState.setCloseButtonVisible()
            }
        }
    }

    fun onLayoutTransitionEnd() {
        // Uses whatever screenRatio holds at this moment.
        viewState.setupVideoView(screenRatio)
    }

    override fun onStop() {
        super.onStop()
        viewState.stopVideo()
    }

    companion object {
        /** Seconds before the close button appears when the first launch has already happened. **/
        private const val CLOSE_BUTTON_APPEAR_DELAY = 4L

        /** Seconds before the close button appears on the first launch. **/
        private const val CLOSE_BUTTON_APPEAR_DELAY_ON_FIRST_LAUNCH = 90L
    }
}
