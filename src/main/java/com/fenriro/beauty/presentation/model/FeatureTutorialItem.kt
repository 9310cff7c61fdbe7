package com.fenriro.beauty.presentation.model

data class FeatureTutorialItem(
    val mode: FeaturesTutorialMode,
    val title: Int,
    val description: Int,
    val videoResId: Int,
    val isPlaying: Boolean
)
