/*
 * Copies every parameter and sets each main-slider copy's percent to the given value. The input
 * list and its objects stay unchanged, so the relay's earlier emission is not altered.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.functions.Function

internal class MainPercentMapper(private val percent: Int) :
    Function<List<BeautyParam>, List<BeautyParam>> {
    override fun apply(beautyParams: List<BeautyParam>): List<BeautyParam> {
        return beautyParams
            .map { it.copy() }
            .onEach { param ->
                if (param.mainSlider) {
                    param.percent = percent
                }
            }
    }
}
