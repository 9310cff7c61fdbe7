/*
 * Pairs each beauty option with a display title, an isNN flag, and three internal function names
 * used to apply, enable and disable it.
 */
package com.fenriro.effect_player.entity

//Beauty options that can be on the effect
enum class BeautyFeature (val title: String, val isNN: Boolean, internal val applyFunName: String, internal val enableFunName: String, internal val disableFunName: String) {
    MAKEUP("Makeup", false, "changeMakeup", "initMakeupChanging", "deleteMakeupChanging"),
    HAIR("Haircolor", true, "setHairColor", "initHairColoring", "deleteHairColoring"),
    LIPS("Lips", true, "setLipsColor", "initLipsColoring", "deleteLipsColoring"),
    LIPS_SHINING("Lips Shining", true, "setShinyLipsColor", "initShinyLips", "deleteShinyGlitterLips"),
    EYES("Eyescolor", true, "setEyesColor", "initEyesColoring", "deleteEyesColoring"),
    BACKDROP("Backdrop", true, "setBackgroundTexture", "initBackground", "deleteBackground"),
    FILTERS("Filters", false, "setLutSliderTex", "initLutSlider", "deleteLutSlider");

    companion object {
        /**
         * values is built from enumValues in declaration order, MAKEUP through FILTERS, so list
         * positions match ordinals.
         */
        val values = enumValues<BeautyFeature>().toList()
    }
}
