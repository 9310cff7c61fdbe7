package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.BeautyParam
import io.reactivex.functions.Function3

/**
 * t1 is the main percent, t2 the custom flag and t3 the params, in the order getBeautyData() zips
 * them.
 */
internal object BeautyDataZipper : Function3<Int, Boolean, List<BeautyParam>, BeautyData> {
    override fun apply(
        t1: Int,
        t2: Boolean,
        t3: List<BeautyParam>
    ): BeautyData {
        // Every listed key must be present; otherwise first() throws and the zip fails.
        return BeautyData(
            mainSliderPercent = t1,
            hasCustomBeauty = t2,
            cheeksParam = t3.first { it.key == "morph_cheeks_str" }.percent,
            eyesParam = t3.first { it.key == "morph_eyes_str" }.percent,
            noseParam = t3.first { it.key == "morph_nose_str" }.percent,
            smoothingParam = t3.first { it.key == "skin_soft_str" }.percent,
            softLightParam = t3.first { it.key == "softlight_alpha" }.percent,
            teethWhiteningParam = t3.first { it.key == "teeth_whitening_str" }.percent
        )
    }
}
