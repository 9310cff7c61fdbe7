/*
 * Declares surface lifecycle events as Completable calls and the aspect ratio as state that is
 * both pushed with an update and observed as a stream.
 */
package com.fenriro.beauty.domain.repository

import android.view.Surface
import com.fenriro.beauty.domain.entity.SurfaceAspectRatio
import io.reactivex.Completable
import io.reactivex.Observable

interface SurfaceRepository {
    fun surfaceCreated(surface: Surface, width: Int, height: Int): Completable
    fun surfaceDestroyed(): Completable
    fun surfaceSizeChanged(width: Int, height: Int): Completable
    fun observeSurfaceAspectRatio(): Observable<SurfaceAspectRatio>
    fun updateSurfaceAspectRatio(surfaceAspectRatio: SurfaceAspectRatio): Completable
}
