/*
 * Keeps an ad preloaded. It waits until initialization reports true, loads an ad, then loads again
 * each time an ad is closed. Each load goes through loadAdWithAnalytics, which skips work if an ad
 * is already loaded, logs the start and the elapsed time, and retries failures. The returned
 * Completable keeps running while observeAdClosed emits.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import com.fenriro.beauty.domain.repository.AdsRepository
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.SystemRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoadAdUseCase @Inject constructor(
    private val adsRepository: AdsRepository,
    private val systemRepository: SystemRepository,
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * Wait before retrying after any error other than a missing connection.
     */
    private val retryDelaySeconds = 5L

    fun execute(): Completable {
        return adsRepository.observeInitialized()
            .filter(TruePredicate.instance)
            .firstOrError()
            .flatMapCompletable {
                loadAdWithAnalytics()
                    .andThen(adsRepository.observeAdClosed())
                    .switchMapCompletable { loadAdWithAnalytics() }
            }
    }

    private fun loadAdWithAnalytics(): Completable {
        // The time is read when this method is called, not on subscription, so retries keep the
        // first start time and the logged duration includes the waits between them.
        val loadStart = Single.just(System.currentTimeMillis())
        // If an ad is already loaded, the filter leaves the Maybe empty, the load is skipped and
        // nothing is logged.
        return adsRepository.checkAdLoaded()
            .filter(FalsePredicate.instance)
            .flatMapSingleElement {
                analyticsRepository.logAdLoadStarted()
                    .andThen(
                        loadStart
                            .zipWith(adsRepository.loadAd().andThen(Single.just(0)))
                    )
            }
            .retryWhen { throwableFlowable ->
                throwableFlowable.flatMapSingle { error ->
                    if (error is NoInternetConnectionException) {
                        systemRepository.observeInternetConnection()
                            .filter(InternetConnectedPredicate.instance)
                            .firstOrError()
                    } else {
                        Single.timer(retryDelaySeconds, TimeUnit.SECONDS)
                    }
                }
            }
            .flatMapCompletable { pair ->
                val loadStartMillis = pair.first
                // For example, a start of 1000 and a current time of 3500 logs 2500 milliseconds.
                analyticsRepository.logAdLoaded(
                    System.currentTimeMillis() - loadStartMillis
                )
            }
    }

    /**
     * Passes only true values, through one shared stateless instance.
     */
    private class TruePredicate : Predicate<Boolean> {
        companion object {
            val instance = TruePredicate()
        }

        override fun test(it: Boolean) = it
    }

    /**
     * Passes only false values, so loading goes ahead only when no ad is loaded.
     */
    private class FalsePredicate : Predicate<Boolean> {

        companion object {
            val instance = FalsePredicate()
        }

        override fun test(it: Boolean) = !it
    }

    private class InternetConnectedPredicate : Predicate<Boolean> {
        companion object {
            val instance = InternetConnectedPredicate()
        }

        override fun test(it: Boolean) = it
    }
}
