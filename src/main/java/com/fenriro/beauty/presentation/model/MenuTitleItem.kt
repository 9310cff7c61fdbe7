package com.fenriro.beauty.presentation.model

import com.fenriro.beauty.domain.entity.MenuFeature

/**
 * animationRes and staticImageResId default to null, so either may be absent.
 */
data class MenuTitleItem(
    val menuFeature: MenuFeature,
    val titleRes: Int,
    val colorRes: Int,
    val overlayRes: Int,
    val animationRes: Int? = null,
    val staticImageResId: Int? = null
)
