/*
 * Lists four camera modes, each carrying a string resource id for its selector label.
 */
package com.fenriro.beauty.domain.entity

import androidx.annotation.StringRes
import com.fenriro.beauty.R

enum class CameraAction(@StringRes val stringRes: Int) {
    PHOTO(R.string.selector_photo),
    VIDEO(R.string.selector_video),
    PARALLAX(R.string.selector_parallax),
    MASKS(R.string.selector_effects),
}
