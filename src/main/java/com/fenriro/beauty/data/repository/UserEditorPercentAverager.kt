/*
 * Averages percent over userEditor parameters with integer division, so 30 and 45 give 37. With
 * none, it throws ArithmeticException.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.functions.Function

internal object UserEditorPercentAverager : Function<List<BeautyParam>, Int> {
    override fun apply(beautyParams: List<BeautyParam>): Int {
        return beautyParams
            .filter { it.userEditor }
            .sumOf { it.percent }
            .div(
                beautyParams.count { it.userEditor }
            )
    }
}
