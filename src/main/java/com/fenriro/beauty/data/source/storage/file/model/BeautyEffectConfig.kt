/*
 * Gson-mapped config of beauty effects. Each effect groups selectable feature items by category
 * and lists numeric parameters, which can be tagged with attributes.
 */
package com.fenriro.beauty.data.source.storage.file.model

import com.google.gson.annotations.SerializedName

/**
 * Config of beauty effects with its version.
 */
data class BeautyEffectConfig(
    val version: String,
    val effects: List<Effect>
) {
    data class Effect(
        val name: String,
        val makeups: List<BeautyFeatureItem>,
        val hairs: List<BeautyFeatureItem>,
        val lips: List<BeautyFeatureItem>,
        val eyes: List<BeautyFeatureItem>,
        val backdrops: List<BeautyFeatureItem>,
        val filters: List<BeautyFeatureItem>,
        val features: List<BeautyParam>
    )

    data class BeautyFeatureItem(
        val id: String,
        val title: String,
        val isPremium: Boolean
    )

    /**
     * Numeric parameter with min, max and default values. The attributes list is nullable, so
     * callers must handle it being absent.
     */
    data class BeautyParam(
        val key: String,
        val isPremium: Boolean,
        val min: Float,
        val max: Float,
        val default: Float,
        val attributes: List<Attr>?
    )

    enum class Attr {
        /**
         * SerializedName maps this JSON string to the constant when Gson parses the config.
         */
        @SerializedName("mainSlider")
        MAIN_SLIDER,

        @SerializedName("userEditor")
        USER_EDITOR,

        @SerializedName("weakDevice")
        WEAK_DEVICE
    }
}
