/*
 * Maps a camera facing to its opposite, BACK to FRONT and FRONT to BACK, and any other value to
 * NONE.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.CameraFacing
import io.reactivex.functions.Function

object FacingFlipMapper : Function<CameraFacing, CameraFacing> {
    override fun apply(it: CameraFacing) = when (it) {
        CameraFacing.BACK -> CameraFacing.FRONT
        CameraFacing.FRONT -> CameraFacing.BACK
        else -> CameraFacing.NONE
    }
}
