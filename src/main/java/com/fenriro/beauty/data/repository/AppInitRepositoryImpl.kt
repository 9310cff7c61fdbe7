/*
 * Drives app startup: launch counting in preferences, one-time file and effect setup, and
 * analytics, push and user-group initialization, each subscribed on the io scheduler. Two
 * BehaviorRelays start at false and are only ever set to true here. initApp sets the init flag
 * after its steps succeed, and initAnalytics reads the same flag. Observers get the latest flag
 * replayed on the main scheduler.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManager
import com.fenriro.beauty.data.source.amplitude.AmplitudeManager
import com.fenriro.beauty.data.source.onesignal.OneSignalManager
import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.data.source.user.UserGroupProvider
import com.fenriro.beauty.domain.repository.AppInitRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.effect_player.EffectPlayerManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AppInitRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val effectPlayerManager: EffectPlayerManager,
    private val fileManager: FileManager,
    private val amplitudeManager: AmplitudeManager,
    private val amplitudeFenriroManager: AmplitudeFenriroManager,
    private val oneSignalManager: OneSignalManager,
    private val userGroupProvider: UserGroupProvider,
    private val preferences: PrefsManager
) : AppInitRepository {

    /**
     * Read once per initApp or initAnalytics call via firstOrError, so each call acts on the value
     * at subscription time.
     */
    private val appInitializedRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private val splashIsCompletedRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Reads and then writes the count, so a stored 0 becomes 1 and a 1 becomes 2.
     */
    override fun incLaunchesCount(): Completable =
        preferences.getLaunchCount()
            .subscribeOn(schedulersProvider.io())
            .flatMapCompletable {
                preferences.setLaunchCount(it + 1)
            }

    /**
     * True for any count except 1: for example, 2 gives true, 1 gives false and 0 gives true.
     */
    override fun isFirstLaunchHappened(): Single<Boolean> =
        preferences.getLaunchCount()
            .subscribeOn(schedulersProvider.io())
            .map(NotFirstLaunchMapper)

    /**
     * Runs only while the init flag is still false; otherwise the filter yields an empty Maybe and
     * this completes without work.
     */
    override fun initAnalytics(): Completable =
        appInitializedRelay
            .firstOrError()
            .filter(InitAnalyticsFilter)
            .flatMapCompletable {
                // Amplitude and the Fenriro manager start in sequence, in parallel with OneSignal
                // and user groups; an error from any of them fails the whole Completable.
                initAmplitude()
                    .andThen(initAmplitudeFenriro())
                    .mergeWith(initOneSignal())
                    .mergeWith(initUserGroups())
            }

    /**
     * If the flag is already true, this completes at once without repeating setup.
     */
    override fun initApp(): Completable =
        appInitializedRelay
            .firstOrError()
            .filter(InitAppFilter)
            .flatMapCompletable {
                // The flag is set only after all three steps complete in order; an error leaves it
                // false, so a later call runs setup again.
                clearCache()
                    .andThen(initEffects())
                    .andThen(copyResources())
                    .doOnComplete {
                        appInitializedRelay.accept(true)
                    }
            }

    override fun observeSplashIsCompeleted(): Observable<Boolean> =
        splashIsCompletedRelay
            .observeOn(schedulersProvider.main())

    override fun observeAppInitialized(): Observable<Boolean> =
        appInitializedRelay
            .observeOn(schedulersProvider.main())

    override fun setDeepLinkResponseTime(time: Float): Completable = preferences.setDeepLinkResponseTime(time)

    /**
     * Deferred: the relay is set only when the Completable is subscribed.
     */
    override fun setSplashIsCompleted(): Completable = Completable.fromAction {
        splashIsCompletedRelay.accept(true)
    }

    private fun initAmplitude(): Completable =
        amplitudeManager.init()
            .subscribeOn(schedulersProvider.io())

    private fun initAmplitudeFenriro(): Completable =
        amplitudeFenriroManager.init()
            .subscribeOn(schedulersProvider.io())

    private fun initOneSignal(): Completable =
        oneSignalManager.init()
            .subscribeOn(schedulersProvider.io())

    private fun initUserGroups(): Completable =
        userGroupProvider.init()
            .subscribeOn(schedulersProvider.io())

    /**
     * Passes the effects folder path to the effect player's init; subscribeOn also puts the path
     * lookup on io.
     */
    private fun initEffects(): Completable =
        fileManager.getEffectsFolderPath()
            .flatMapCompletable(effectPlayerManager::init)
            .subscribeOn(schedulersProvider.io())

    private fun copyResources(): Completable =
        fileManager.copyResources()
            .subscribeOn(schedulersProvider.io())

    private fun clearCache(): Completable =
        fileManager.clearCache()
            .subscribeOn(schedulersProvider.io())
}
