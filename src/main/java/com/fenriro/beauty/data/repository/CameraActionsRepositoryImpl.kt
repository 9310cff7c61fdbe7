/*
 * Supplies camera-mode state to callers. The current camera action lives in a relay that starts at
 * PHOTO. The list of offered actions comes from two device checks combined by ActionsFilter. A
 * masks-shown flag is persisted through prefs and mirrored in a relay.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.data.source.system.apps.AppsManager
import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.domain.repository.CameraActionsRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.initIfEmpty
import com.fenriro.effect_player.EffectPlayerManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * Starts from every CameraAction in declaration order. It drops MASKS when the first flag is true
 * and PARALLAX when the second is false. For example, (true, false) yields every action except
 * MASKS and PARALLAX.
 */
private object ActionsFilter : Function<Pair<Boolean, Boolean>, List<CameraAction>> {
    override fun apply(t: Pair<Boolean, Boolean>): List<CameraAction> {
        val (hideMasks, isParallaxSupported) = t
        val actions = CameraAction.values().toMutableList()
        if (hideMasks) {
            actions.remove(CameraAction.MASKS)
        }
        if (!isParallaxSupported) {
            actions.remove(CameraAction.PARALLAX)
        }
        return actions
    }
}

class CameraActionsRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val appsManager: AppsManager,
    private val prefsManager: PrefsManager,
    private val effectPlayerManager: EffectPlayerManager
) : CameraActionsRepository {

    private val cameraActionRelay: BehaviorRelay<CameraAction> =
        BehaviorRelay.createDefault(CameraAction.PHOTO)

    /**
     * Created without a default, so it holds no value until setMasksShown or the initIfEmpty
     * loader supplies one.
     */
    private val masksShownRelay = BehaviorRelay.create<Boolean>()

    /**
     * Returns the relay itself, so callers can also push values into it directly.
     */
    override fun observeCameraAction(): BehaviorRelay<CameraAction> =
        cameraActionRelay

    override fun setCameraAction(cameraAction: CameraAction): Completable = Completable.fromAction {
        cameraActionRelay.accept(cameraAction)
    }

    /**
     * The first flag is whether that package is installed, which hides MASKS. The second comes
     * from the effect player's fast-device check. zipWith waits for both results.
     */
    override fun getCameraActions(): Single<List<CameraAction>> =
        appsManager
            .checkAppInstalled("com.fenriro.camera")
            .zipWith(effectPlayerManager.checkFastDevice())
            .map(ActionsFilter)

    /**
     * doOnSubscribe pushes the new value to the relay at subscription, before the prefs write
     * finishes. The relay keeps that value even if the write fails.
     */
    override fun setMasksShown(shown: Boolean): Completable = prefsManager
        .setMasksShown(shown)
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())
        .doOnSubscribe { masksShownRelay.accept(shown) }

    override fun observeMasksShown(): Observable<Boolean> = masksShownRelay.initIfEmpty {
        prefsManager
            .getMasksShown()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }
}
