/*
 * Returns true when some premium main-slider parameter's percent differs from the first
 * main-slider parameter's percent, and throws if there is no main slider.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.functions.Function

internal object CustomBeautyChecker : Function<List<BeautyParam>, Boolean> {
    override fun apply(beautyParams: List<BeautyParam>): Boolean {
        val mainPercent = beautyParams.first { it.mainSlider }.percent
        return beautyParams.any { param ->
            param.mainSlider && param.percent != mainPercent && param.isPremium
        }
    }
}
