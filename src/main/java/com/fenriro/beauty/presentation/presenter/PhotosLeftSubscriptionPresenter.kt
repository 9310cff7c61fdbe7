/*
 * Sells a consumable photo pack and offers a rewarded ad, both of which add to the remaining photo
 * count. onFirstViewAttach maps the purchase source, shows the pack details and stores the store's
 * product details, which onBuyInAppClick needs before it does anything. A purchase is recorded,
 * consumed and logged, then adds five photos and shows the congrats. The ad flow logs the tap and
 * how the ad ended, shows the ad only when analytics is enabled and an ad is loaded, adds one
 * photo per reward, and leaves the congrats to onResume through isPendingCongrats. Streams are
 * kept in the inherited compositeDisposable, except the ad display flow, which watchAdDisposable
 * holds and onDestroy disposes.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.PurchaseAction
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.interaction.BuyConsumableInAppUseCase
import com.fenriro.beauty.domain.repository.AdsRepository
import com.fenriro.beauty.domain.repository.PhotosLeftRepository
import com.fenriro.beauty.presentation.view.PhotosLeftSubscriptionView
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.exception.BillingException

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

@InjectViewState
class PhotosLeftSubscriptionPresenter @Inject constructor(
    private val photosLeftRepository: PhotosLeftRepository,
    private val adsRepository: AdsRepository,
    private val buyConsumableInAppUseCase: BuyConsumableInAppUseCase
) : BaseSubscriptionPresenter<PhotosLeftSubscriptionView>() {

    /**
     * Assigned only when the second details request in onFirstViewAttach succeeds. Until then
     * onBuyInAppClick ignores taps through its isInitialized check.
     */
    private lateinit var inAppProductDetails: ProductDetails

    /**
     * Photos added for each completed pack purchase.
     */
    private val purchasePhotosCount = 5

    /**
     * Photos added for each ad reward.
     */
    private val adRewardPhotosCount = 1

    /**
     * Held apart from compositeDisposable so that a repeated tap can cancel the previous ad flow
     * before it starts a new one.
     */
    private var watchAdDisposable: Disposable? = null

    /**
     * Read by updatePurchaseSource during onFirstViewAttach, so it must be set before the first
     * attach to change the source. The ad logging calls also read it.
     */
    var isNewScreenType = false

    /**
     * Set when the ad reward arrived while the view could not show the congrats;
     * the congrats is then shown on the next resume.
     */
    private var isPendingCongrats = false

    override fun getInAppPurchases(): Single<List<ProductDetails>> = inAppPurchaseRepository.getPhotosPackPurchaseDetails()

    override fun getProductDetails(): Single<List<ProductDetails>> = subscriptionsRepository.getPhotosLeftSubscriptionDetails()

    private fun trackSubscriptionTapped(action: PurchaseAction) {
        // Reads inAppProductDetails without a check. It is reached only from onBuyInAppClick after
        // that method's isInitialized check.
        analyticsRepository.logSubscriptionTapped(
            purchaseSource,
            inAppProductDetails.productId,
            action,
            null,
            false
        ).subscribe()
    }

    private fun updatePurchaseSource() {
        // Each known source becomes its _NEW variant, and any other source becomes
        // PHOTOS_LEFT_MAIN_MENU_NEW. For example, PHOTOS_LEFT_PREVIEW_SAVE becomes
        // PHOTOS_LEFT_PREVIEW_SAVE_NEW.
        if (isNewScreenType) purchaseSource = when(purchaseSource) {
            PurchaseSource.PHOTOS_LEFT_MAIN_CAMERA -> PurchaseSource.PHOTOS_LEFT_MAIN_CAMERA_NEW
            PurchaseSource.PHOTOS_LEFT_PREVIEW_SHARE -> PurchaseSource.PHOTOS_LEFT_PREVIEW_SHARE_NEW
            PurchaseSource.PHOTOS_LEFT_PREVIEW_SAVE -> PurchaseSource.PHOTOS_LEFT_PREVIEW_SAVE_NEW
            PurchaseSource.PHOTOS_LEFT_EDITING_SAVE -> PurchaseSource.PHOTOS_LEFT_EDITING_SAVE_NEW
            PurchaseSource.PHOTOS_LEFT_EDITING_SHARE -> PurchaseSource.PHOTOS_LEFT_EDITING_SHARE_NEW
            else -> PurchaseSource.PHOTOS_LEFT_MAIN_MENU_NEW
        }
    }

    fun onBuyInAppClick() {
        if (::inAppProductDetails.isInitialized) {
            trackSubscriptionTapped(PurchaseAction.PURCHASE)
            compositeDisposable += buyConsumableInAppUseCase
                .execute(inAppProductDetails)
                .subscribe({ purchase ->
                    inAppPurchaseRepository.setInAppPurchased(purchase).subscribe()
                    // These steps run in order: consume, then log the start, then add the photos,
                    // then show the congrats. A failing step skips every step after it, while
                    // setInAppPurchased above runs independently of this chain.
                    inAppPurchaseRepository.consumeInAppPurchase(purchase.purchaseToken)
                        .andThen(analyticsRepository.logSubscriptionStarted(
                            purchaseSource = purchaseSource,
                            productId = inAppProductDetails.productId,
                            subscriptionType = inAppProductDetails.subscriptionType
                        ))
                        .andThen(photosLeftRepository.addPhotosLeftCount(purchasePhotosCount))
                        .subscribe { viewState.showPhotosLeftCongrats() }

                    analyticsRepository.logPurchaseCompletedPurch(
                        selectedSubscriptionDetails = inAppProductDetails,
                        purchase = purchase,
                        appScreen = AppPresenter.currentScreenName,
                        isAttribution = false,
                        isLightVersion = true
                    ).subscribe()
                }, {
                    var throwable = it
                    // Only the first wrapped cause is classified. A cancellation wrapped with
                    // other errors is therefore still treated as a cancellation if it comes first.
                    if (throwable is CompositeException) {
                        throwable = throwable.exceptions.first()
                    }
                    when (throwable) {
                        is BillingException.UserCanceled -> {
                            // Cancelling shows no error and is logged as a tap with the CANCEL
                            // action.
                            trackSubscriptionTapped(PurchaseAction.CANCEL)
                        }
                        is BillingException.ServiceUnavailable,
                        is BillingException.BillingUnavailable -> {
                            viewState.showPurchaseConnectionError()
                        }
                        else -> {
                            viewState.showPurchaseUnknownError()
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        watchAdDisposable?.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        updatePurchaseSource()
        super.onFirstViewAttach()

        // The pack's first item is shown as soon as it arrives. Its product IDs are then queried
        // again, and only that second result is shown again and stored for purchasing.
        compositeDisposable += inAppPurchaseRepository.getPhotosPackPurchaseDetails()
            .doOnSuccess { viewState.setPackInAppDetails(it.first()) }
            .flatMap { detailsList ->
                val skuList = detailsList.map { details -> details.productId }
                inAppPurchaseRepository.getInAppDetails(skuList)
            }
            .subscribe { detailsList ->
                val inApp = detailsList.first()
                inAppProductDetails = inApp
                viewState.setPackInAppDetails(inApp)
            }

        compositeDisposable += adsRepository.observeAdLoading()
            .subscribe { viewState.setAdLoading(it) }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each reward shows the congrats once.
        if (isPendingCongrats){
            isPendingCongrats = false
            viewState.showPhotosLeftCongrats()
        }
    }

    /**
     * Shows a rewarded ad if analytics is enabled and an ad is loaded. When the reward arrives,
     * photos are added and the congrats is deferred until the view resumes, since the view
     * is paused while the ad is shown.
     */
    fun onWatchAddClick() {
        // Closing an ad maps to false and a reward maps to true, and take(1) keeps whichever event
        // comes first. If the reward comes first, logAdClosed receives true.
        compositeDisposable += analyticsRepository.logWatchAdClicked(isNewScreenType)
            .andThen(
                Observable.merge(
                    adsRepository.observeAdClosed().map { false },
                    adsRepository.observeAdRewarded().map { true }
                )
            )
            .take(1)
            .flatMapCompletable {
                analyticsRepository.logAdClosed(it, isNewScreenType)
            }
            .subscribe()

        // Disposing here stops an earlier ad flow, so two taps cannot both add reward photos.
        watchAdDisposable?.dispose()
        watchAdDisposable = analyticsRepository.checkAnalyticsEnabled()
            .flatMap { isEnabled ->
                if (isEnabled) {
                    adsRepository.checkAdLoaded()
                } else {
                    Single.just(false)
                }
            }
            .filter { it }
            .flatMapCompletable {
                // After showAd completes, this waits for the first reward emission and then adds
                // one photo.
                adsRepository.showAd()
                    .andThen(adsRepository.observeAdRewarded())
                    .firstOrError()
                    .flatMapCompletable { photosLeftRepository.addPhotosLeftCount(adRewardPhotosCount) }
                    .doOnComplete { isPendingCongrats = true }
            }
            .subscribe()
    }
}
