/*
 * When invoked, makes the video view of the given tutorial holder visible and returns Unit.
 */
package com.fenriro.beauty.presentation.ui.adapter

import com.fenriro.beauty.presentation.model.FeatureTutorialItem
import com.fenriro.beauty.setVisible

internal class ShowTutorialVideoAction(private val holder: FeaturesTutorialAdapter.ItemViewHolder, private val item: FeatureTutorialItem): Function0<Unit> {
  override fun invoke() {
    holder.videoView.setVisible(true)
  }
}
