/*
 * Callback contract for a SurfaceTexture's lifecycle: creation with its first size, later size
 * changes, and destruction.
 */
package com.fenriro.beauty.presentation.presenter

import android.graphics.SurfaceTexture

interface SurfaceDelegate {

    fun onSurfaceCreated(surface: SurfaceTexture, width: Int, height: Int)

    fun onSurfaceDestroyed(surface: SurfaceTexture)

    fun onSurfaceSizeChanged(width: Int, height: Int)
}
