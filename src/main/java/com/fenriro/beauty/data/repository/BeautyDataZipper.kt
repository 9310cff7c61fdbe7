/*
 * Builds one BeautyData from the beauty percent, the custom-beauty flag and the parameter list,
 * taking six slider values from the list by fixed keys.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.functions.Function3

internal object BeautyDataZipper : Function3<Int, Boolean, List<BeautyParam>, BeautyData> {
    override fun apply(
        t1: Int,
        t2: Boolean,
        t3: List<BeautyParam>
    ): BeautyData {
        // Each lookup uses first, so the call throws NoSuchElementException if any of the six keys
        // is missing from the list.
        return BeautyData(
            beautyPercent = t1,
            isCustomBeauty = t2,
            morphCheeks = t3.first { it.key == "morph_cheeks_str" }.percent,
            morphEyes = t3.first { it.key == "morph_eyes_str" }.percent,
            morphNose = t3.first { it.key == "morph_nose_str" }.percent,
            skinSoft = t3.first { it.key == "skin_soft_str" }.percent,
            softlightAlpha = t3.first { it.key == "softlight_alpha" }.percent,
            teethWhitening = t3.first { it.key == "teeth_whitening_str" }.percent
        )
    }
}
