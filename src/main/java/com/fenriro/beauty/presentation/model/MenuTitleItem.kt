package com.fenriro.beauty.presentation.model

import com.fenriro.beauty.domain.entity.MenuFeature

/**
 * videoResId and staticImageResId default to null, so either may be absent.
 */
data class MenuTitleItem(
    val feature: MenuFeature,
    val title: Int,
    val bgColorId: Int,
    val overlaySrcId: Int,
    val videoResId: Int? = null,
    val staticImageResId: Int? = null
)
