/*
 * Lists three photo composition modes and a GIF mode, where isPhoto is simply the opposite of
 * isGif. Only the photo modes map to a GradientPhotoComposition.
 */
package com.fenriro.beauty.presentation.model

enum class PhotoMode {
    CENTERED_COMPOSITION,
    VERTICAL_COMPOSITION,
    HORIZONTAL_COMPOSITION,
    GIF;

    val isPhoto: Boolean
        get() = !isGif

    val isGif: Boolean
        get() = this == GIF

    /**
     *
     *  @throws IllegalArgumentException if instance is [GIF].
     *
     */
    fun toPhotoComposition(): GradientPhotoComposition = when (this) {
        CENTERED_COMPOSITION -> GradientPhotoComposition.PhotoComposition_1
        // The mapping does not follow declaration order: vertical maps to composition 3 and
        // horizontal to composition 2.
        VERTICAL_COMPOSITION -> GradientPhotoComposition.PhotoComposition_3
        HORIZONTAL_COMPOSITION -> GradientPhotoComposition.PhotoComposition_2
        GIF -> throw IllegalArgumentException("GIF can't have GradientPhotoComposition!")
    }
}
