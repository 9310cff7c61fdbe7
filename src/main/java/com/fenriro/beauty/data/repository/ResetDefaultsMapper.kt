/*
 * Returns copies with currentValue set to defaultValue, so the objects in the incoming list keep
 * their values.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.functions.Function

internal object ResetDefaultsMapper : Function<List<BeautyParam>, List<BeautyParam>> {
    override fun apply(beautyParams: List<BeautyParam>): List<BeautyParam> {
        return beautyParams.map { it.copy() }.onEach { param ->
            param.currentValue = param.defaultValue
        }
    }
}
