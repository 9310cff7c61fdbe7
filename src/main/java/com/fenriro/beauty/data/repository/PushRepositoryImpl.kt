/*
 * Reports whether the app should follow a deep link from a dating-app push that is already
 * available. navigatedRelay remembers that navigation happened, so the answer turns false after
 * setNavigatedByDeepLink runs.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.onesignal.OneSignalManager
import com.fenriro.beauty.domain.repository.PushRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PushRepositoryImpl @Inject constructor(
    private val oneSignalManager: OneSignalManager,
    private val schedulersProvider: SchedulersProvider
) : PushRepository {
    /**
     * Starts at false, so firstOrError in checkNavigateByDeepLink always gets a value at once.
     */
    private val navigatedRelay = BehaviorRelay.createDefault(false)

    /**
     * With a zero timeout on the main scheduler, a push counts only if it is emitted before that
     * timer fires. A timeout or any other error yields false. Push present and not yet navigated
     * gives true; every other combination gives false.
     */
    override fun checkNavigateByDeepLink(): Single<Boolean> = oneSignalManager.observeDatingAppPush()
        .timeout(0, TimeUnit.MILLISECONDS, schedulersProvider.main())
        .firstOrError()
        .map(DeepLinkPushMapper)
        .onErrorReturnItem(false)
        .flatMap {
            navigatedRelay
                .firstOrError()
                .map(PendingDeepLinkMapper(it))
        }
        .observeOn(schedulersProvider.main())

    override fun observeDatingAppPush(): Observable<String> =
        oneSignalManager.observeDatingAppPush()

    override fun setNavigatedByDeepLink(): Completable =
        Completable.fromAction {
            // fromAction is lazy, so the flag flips only when the returned Completable is
            // subscribed.
            navigatedRelay.accept(true)
        }

    private class PendingDeepLinkMapper(private val deepLink: Boolean) :
        Function<Boolean, Boolean> {
            override fun apply(navigated: Boolean) = deepLink && !navigated
    }

    private object DeepLinkPushMapper : Function<String, Boolean> {
        override fun apply(it: String) = true
    }
}
