/*
 * Camera snapshot of a nullable facing, a zoom factor and a face count.
 */
package com.fenriro.beauty.domain.entity

data class CameraData(
    val cameraFacing: CameraFacing?,
    val zoomFactor: Float,
    val faceCount: Int
)
