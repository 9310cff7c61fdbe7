/*
 * One tutorial entry: its mode, integer title, description and video ids, and selection state.
 */
package com.fenriro.beauty.presentation.model

data class FeatureTutorialItem(
    val mode: FeaturesTutorialMode,
    val titleRes: Int,
    val descriptionRes: Int,
    val videoResId: Int,
    val selected: Boolean
)
