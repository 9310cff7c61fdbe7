/*
 * Returns true as soon as any parameter's currentValue differs from its defaultValue, and false
 * for an empty list.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.functions.Function

internal object ModifiedBeautyChecker : Function<List<BeautyParam>, Boolean> {
    override fun apply(beautyParams: List<BeautyParam>): Boolean {
        return beautyParams.any { param ->
            param.currentValue != param.defaultValue
        }
    }
}
