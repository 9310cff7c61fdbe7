/*
 * Returns the percent of the first parameter whose key matches, and throws NoSuchElementException
 * when none matches.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.functions.Function

internal class ParamPercentFinder(private val key: String) : Function<List<BeautyParam>, Int> {
    override fun apply(t: List<BeautyParam>): Int {
        return t.first { param -> param.key == key }.percent
    }
}
