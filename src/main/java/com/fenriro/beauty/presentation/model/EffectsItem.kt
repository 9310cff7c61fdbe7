/*
 * Effects list entries: a wrapped Effect with ordinal 0, or the single More entry with ordinal 1.
 */
package com.fenriro.beauty.presentation.model

import com.fenriro.beauty.domain.entity.Effect

sealed class EffectsItem(val ordinal: Int) {

    data class Default(val effect: Effect) : EffectsItem(0)

    object More : EffectsItem(1)

}
