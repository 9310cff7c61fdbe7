/*
 * Copies every parameter, then sets the percent of the first copy with the given key. Later
 * duplicates stay unchanged, and a missing key throws.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.functions.Function

internal class ParamPercentMapper(
    private val key: String,
    private val percent: Int
) : Function<List<BeautyParam>, List<BeautyParam>> {
    override fun apply(beautyParams: List<BeautyParam>): List<BeautyParam> {
        return beautyParams.map { it.copy() }.apply {
            first { it.key == key }.percent = percent
        }
    }
}
