package com.fenriro.beauty.presentation.ui.adapter

import com.fenriro.beauty.presentation.model.FeatureTutorialItem

// Holds the adapter that owns the bound holder, since Kotlin gives no access to an inner class's outer instance.
internal class TutorialVideoCompleteAction(private val adapter: FeaturesTutorialAdapter, private val item: FeatureTutorialItem): Function0<Unit> {
  override fun invoke() {
    // Hands the adapter's listener the item's mode rather than its position.
    adapter.onVideoCompleted.invoke(item.mode)
  }
}
