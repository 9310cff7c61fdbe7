/*
 * Forwards texture-surface lifecycle callbacks to SurfaceRepository while tracking one current
 * SurfaceTexture. A new, different texture tears down the old one first, and a destroy call for
 * any texture other than the tracked one is ignored.
 */
package com.fenriro.beauty.presentation.delegate

import android.graphics.SurfaceTexture
import android.view.Surface
import com.fenriro.beauty.domain.repository.SurfaceRepository
import com.fenriro.beauty.presentation.presenter.SurfaceDelegate
import javax.inject.Inject

class SurfaceDelegateImpl @Inject constructor(
    private val surfaceRepository: SurfaceRepository
) : SurfaceDelegate {

    private var surfaceTexture: SurfaceTexture? = null

    override fun onSurfaceCreated(surface: SurfaceTexture, width: Int, height: Int) {
        // Issuing the destroy first lets the repository see the old surface go before the new one
        // arrives; re-creating the same texture skips it.
        surfaceTexture?.also {
            if (it != surface) {
                onSurfaceDestroyed(it)
            }
        }
        surfaceTexture = surface
        // A fresh Surface wraps the texture on every call.
        surfaceRepository.surfaceCreated(Surface(surface), width, height).subscribe()
    }

    override fun onSurfaceDestroyed(surface: SurfaceTexture) {
        if (surfaceTexture == surface) {
            surfaceTexture = null
            surfaceRepository.surfaceDestroyed().subscribe()
        }
    }

    /**
     * Forwarded whether or not a texture is currently tracked.
     */
    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        surfaceRepository.surfaceSizeChanged(width, height).subscribe()
    }
}
