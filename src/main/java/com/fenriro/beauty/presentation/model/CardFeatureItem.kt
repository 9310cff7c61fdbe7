/*
 * Card for a menu feature with integer text, video and image-stub ids, plus a live flag.
 */
package com.fenriro.beauty.presentation.model

import com.fenriro.beauty.domain.entity.MenuFeature

data class CardFeatureItem(
    val feature: MenuFeature,
    val text: Int,
    val videoResId: Int,
    val imageStub: Int,
    val liveFeature: Boolean = false
)
