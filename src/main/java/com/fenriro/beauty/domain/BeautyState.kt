/*
 * Immutable snapshot of beauty settings: parameters plus optional selections, each null when
 * unset.
 */
package com.fenriro.beauty.domain

import com.fenriro.beauty.domain.entity.BeautyParam

/**
 * Equality compares all seven fields; change via copy().
 */
data class BeautyState(
    val beautyParams: List<BeautyParam>,
    val makeup: String? = null,
    val hairColor: String? = null,
    val lipsColor: String? = null,
    val eyesColor: String? = null,
    val backdropName: String? = null,
    val filterName: String? = null
)
