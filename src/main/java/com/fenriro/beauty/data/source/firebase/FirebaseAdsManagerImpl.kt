/*
 * Wraps a rewarded ad from the Google Mobile Ads SDK in RxJava streams. SDK callbacks push into
 * relays: behavior relays keep the latest initialized and loading flags for late subscribers,
 * while publish relays pass events only to current subscribers. loadAd finishes when the load
 * callback reports, and showAd and checkAdLoaded act on the ad that the latest load created.
 */
package com.fenriro.beauty.data.source.firebase

import android.content.Context
import androidx.annotation.MainThread
import com.fenriro.beauty.App
import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class FirebaseAdsManagerImpl @Inject constructor(
    private val context: Context,
    private val schedulers: SchedulersProvider
) : FirebaseAdsManager {

    private var rewardedAd: RewardedAd? = null

    private val initializedRelay = BehaviorRelay.createDefault(false)
    /**
     * Carries one result per load attempt: an empty Optional for success, or the error that loadAd
     * turns into a failure.
     */
    private val loadErrorRelay = PublishRelay.create<Optional<Throwable>>()
    private val adOpenedRelay = PublishRelay.create<Unit>()
    private val adClosedRelay = PublishRelay.create<Unit>()
    private val rewardedRelay = PublishRelay.create<Unit>()
    /**
     * Starts true, so observers treat the ad as loading until the first successful load.
     */
    private val loadingRelay = BehaviorRelay.createDefault(true)
    private val noFillErrorRelay = PublishRelay.create<Unit>()

    private val adLoadCallback = object : RewardedAdLoadCallback() {
        // Network errors become NoInternetConnectionException so callers can tell them apart; a
        // no-fill code, for example, yields a RuntimeException and also a signal on the no-fill
        // relay.
        override fun onRewardedAdFailedToLoad(errorCode: Int) {
            val message = "Ad failed to load: code=$errorCode"
            if (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR) {
                loadErrorRelay.accept(Optional(NoInternetConnectionException(message)))
            } else {
                loadErrorRelay.accept(Optional(RuntimeException(message)))
            }
            if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
                noFillErrorRelay.accept(Unit)
            }
        }

        override fun onRewardedAdLoaded() {
            loadErrorRelay.accept(Optional(null))
            loadingRelay.accept(false)
        }
    }

    private val adActionCallback = object : RewardedAdCallback() {
        override fun onRewardedAdClosed() {
            adClosedRelay.accept(Unit)
        }

        override fun onRewardedAdOpened() {
            adOpenedRelay.accept(Unit)
        }

        override fun onUserEarnedReward(reward: RewardItem) {
            rewardedRelay.accept(Unit)
        }
    }

    @MainThread
    override fun checkAdLoaded(): Single<Boolean> = Single.fromCallable {
        // A missing ad gives null, which == true turns into false.
        rewardedAd?.isLoaded == true
    }.subscribeOn(schedulers.main())

    override fun init(): Completable = Completable.fromAction {
        // Runs on the io scheduler; the initialized flag is set only after initialize returns
        // without throwing.
        MobileAds.initialize(context)
        initializedRelay.accept(true)
    }.subscribeOn(schedulers.io())
        .observeOn(schedulers.main())


    /**
     * The relay is subscribed only after this action runs; because the SDK calls back later, the
     * first item taken is this load's result, which OptionalErrorMapper turns into completion or
     * an error.
     */
    override fun loadAd(): Completable = Completable.fromAction {
        loadingRelay.accept(true)
        rewardedAd = RewardedAd(
            context,
            "YOUR_AD_UNIT_ID"
        )
        rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }.andThen(loadErrorRelay)
        .firstOrError()
        .flatMapCompletable(OptionalErrorMapper.INSTANCE)
        .subscribeOn(schedulers.main())

    @MainThread
    override fun showAd(): Completable = Completable.fromAction {
        // Does nothing when there is no current activity or no ad.
        App.appActivity?.let { rewardedAd?.show(it, adActionCallback) }
    }

    override fun observeInitialized(): BehaviorRelay<Boolean> = initializedRelay

    override fun observeAdLoading(): BehaviorRelay<Boolean> = loadingRelay

    override fun observeAdNoFillError(): PublishRelay<Unit> = noFillErrorRelay

    override fun observeAdOpened(): PublishRelay<Unit> = adOpenedRelay

    override fun observeAdClosed(): PublishRelay<Unit> = adClosedRelay

    override fun observeAdRewarded(): PublishRelay<Unit> = rewardedRelay

    /**
     * Turns a load result into completion for an empty Optional, or into an error Completable
     * carrying the stored Throwable.
     */
    private class OptionalErrorMapper : Function<Optional<Throwable>, CompletableSource> {

        override fun apply(it: Optional<Throwable>): CompletableSource {
            val error = it.value
            return if (error == null) {
                Completable.complete()
            } else {
                Completable.error(error)
            }
        }

        companion object {
            val INSTANCE = OptionalErrorMapper()
        }
    }
}
