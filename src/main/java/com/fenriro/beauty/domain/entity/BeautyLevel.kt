package com.fenriro.beauty.domain.entity

import com.fenriro.beauty.R

/**
 * Contains a predefined beauty thresholds, which was choosen depending on the percentage of beauty.
 * Works only with values from 0 until 100 range
 */
enum class BeautyLevel(val value: String, val stringRes: Int) {
    NO_FILTER("No Filter", R.string.no_filter),
    NATURAL("Natural", R.string.natural),
    DELICATE("Delicate", R.string.delicate),
    SUPREME("Supreme", R.string.supreme);

    companion object {

        /**
         * Returns a matched [BeautyLevel] predefined beauty range for [percent].
         * Works only with values from 0 until 100 range.
         * For the values outside of the predefined ranges returns the [SUPREME].
         */
        fun fromPercent(percent: Int): BeautyLevel {
            // Ranges are inclusive: 10 gives NO_FILTER and 11 gives NATURAL. Negative values also
            // fall to else and return SUPREME, not NO_FILTER.
            return when (percent) {
                in 0..10 -> NO_FILTER
                in 11..40 -> NATURAL
                in 41..70 -> DELICATE
                else -> SUPREME
            }
        }
    }
}
