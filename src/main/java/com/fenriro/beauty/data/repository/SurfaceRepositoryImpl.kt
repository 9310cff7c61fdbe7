/*
 * Passes surface create, resize and destroy events to the effect player, and keeps the current
 * aspect ratio in a BehaviorRelay for observers.
 */
package com.fenriro.beauty.data.repository

import android.view.Surface
import com.fenriro.beauty.domain.entity.SurfaceAspectRatio
import com.fenriro.beauty.domain.repository.SurfaceRepository
import com.fenriro.effect_player.EffectPlayerManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import javax.inject.Inject

class SurfaceRepositoryImpl @Inject constructor(
    private val effectPlayerManager: EffectPlayerManager
) : SurfaceRepository {

    override fun surfaceCreated(surface: Surface, width: Int, height: Int): Completable =
        effectPlayerManager.surfaceCreated(surface, width, height)

    override fun surfaceDestroyed() = effectPlayerManager.surfaceDestroyed()

    override fun surfaceSizeChanged(width: Int, height: Int): Completable =
        effectPlayerManager.surfaceSizeChanged(width, height)

    /**
     * fromAction delays the relay update until the Completable is subscribed.
     */
    override fun updateSurfaceAspectRatio(surfaceAspectRatio: SurfaceAspectRatio): Completable =
        Completable.fromAction {
            aspectRatioRelay.accept(surfaceAspectRatio)
        }

    /**
     * The relay itself is returned, so callers can push values into it as well as observe it.
     */
    override fun observeSurfaceAspectRatio(): BehaviorRelay<SurfaceAspectRatio> = aspectRatioRelay

    /**
     * A new subscriber receives the last ratio accepted. Before the first update, it receives
     * nothing.
     */
    private val aspectRatioRelay = BehaviorRelay.create<SurfaceAspectRatio>()
}
