/*
 * Tutorial modes; the companion list holds RETOUCH, MAKEUP, EFFECTS and TEMPLATES in order,
 * leaving out MAKEUP_TRANSFER.
 */
package com.fenriro.beauty.presentation.model

enum class FeaturesTutorialMode
{
    RETOUCH,
    MAKEUP,
    EFFECTS,
    MAKEUP_TRANSFER,
    TEMPLATES;

    companion object{
        val values: List<FeaturesTutorialMode> =
            FeaturesTutorialMode.values().toList().filter { it != MAKEUP_TRANSFER }
    }
}
