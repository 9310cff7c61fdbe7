/*
 * Lists five banner source kinds, each paired with a readable label string.
 */
package com.fenriro.beauty.domain.entity

enum class PhotosLeftBannerSource(val value: String) {
    /**
     * The label splits the words that the constant name runs together.
     */
    MAIN_CAMERA_PHOTOSERIES("Main Camera Photo Series"),
    EDITING_SHARE("Editing Share"),
    EDITING_PREVIEW("Editing Preview"),
    PREVIEW_SAVE("Preview Save"),
    PREVIEW_SHARE("Preview Share")
}
