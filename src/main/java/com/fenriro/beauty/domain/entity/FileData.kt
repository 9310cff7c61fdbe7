/*
 * Immutable record of a file path with optional metadata; every field except path defaults to
 * null.
 */
package com.fenriro.beauty.domain.entity

/**
 * Nullable Booleans have three states (true, false, or null when unset), and copy() can fill in
 * fields later.
 */
data class FileData(
    val path: String,
    val cameraData: CameraData? = null,
    val beautyData: BeautyData? = null,
    val isHighResolution: Boolean? = null,
    val isMicEnabled: Boolean? = null,
    val makeup: String? = null,
    val hairsColor: String? = null,
    val lipsColor: String? = null,
    val eyesColor: String? = null,
    val backdropName: String? = null,
    val filterName: String? = null,
    val withWatermark: Boolean? = null,
    val favoriteItemId: Long? = null,
    val isPhotoSeries: Boolean? = null,
    val isStoryMode: Boolean? = null,
    val isTextAdded: Boolean? = null,
    val isParallaxVideo: Boolean? = null
)
