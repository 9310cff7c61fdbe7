/*
 * Exposes the device-speed check and three stored on/off settings (HQ, microphone, story mode
 * shown) as Rx streams. Each setting has its own BehaviorRelay, which initIfEmpty is given
 * alongside a prefs read that runs on the io scheduler and delivers on main. Each setter writes to
 * prefs and pushes the same value into the matching relay, so observers of that setting see the
 * change.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.initIfEmpty
import com.fenriro.effect_player.EffectPlayerManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val prefsManager: PrefsManager,
    private val effectPlayerManager: EffectPlayerManager
) : SettingsRepository {

    /**
     * Only the delivery thread is set here; where the check itself runs depends on the effect
     * player, since no subscribeOn is applied.
     */
    override fun checkIsFastDevice(): Single<Boolean> =
        effectPlayerManager.checkFastDevice()
            .observeOn(schedulersProvider.main())

    /**
     * One relay per setting holds its latest value in memory; observe and set methods for the same
     * setting share it.
     */
    private val micEnabledRelay = BehaviorRelay.create<Boolean>()
    private val hqEnabledRelay = BehaviorRelay.create<Boolean>()
    private val storyModeShownRelay = BehaviorRelay.create<Boolean>()

    /**
     * The prefs read is handed to initIfEmpty as the way to fill the relay, and its result arrives
     * on the main scheduler.
     */
    override fun observeHQEnabled(): Observable<Boolean> =
        hqEnabledRelay.initIfEmpty {
            prefsManager.getHQEnabled()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }

    override fun observeMicEnabled(): Observable<Boolean> =
        micEnabledRelay.initIfEmpty {
            prefsManager.getMicEnabled()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }

    override fun observeStoryModeShown(): Observable<Boolean> =
        storyModeShownRelay.initIfEmpty {
            prefsManager.checkStoryModeShown()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }

    /**
     * The relay is updated in doOnSubscribe, so nothing changes until the Completable is
     * subscribed. It then changes at once, before the prefs write finishes, and keeps the new
     * value even if the write errors.
     */
    override fun setHQEnabled(enabled: Boolean): Completable =
        prefsManager.setHQEnabled(enabled)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { hqEnabledRelay.accept(enabled) }

    override fun setMicEnabled(enabled: Boolean): Completable =
        prefsManager.setMicEnabled(enabled)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { micEnabledRelay.accept(enabled) }

    override fun setStoryModeShown(shown: Boolean): Completable =
        prefsManager.setStoryModeShown(shown)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { storyModeShownRelay.accept(shown) }
}
