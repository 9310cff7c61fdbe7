/*
 * Handles a share tap by sending post-process data to the presenter's onShareClick, directly if
 * the background is enabled, otherwise after resetting the text container and texture view
 * transforms.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.custom_view.SaveStateTextureView
import com.fenriro.beauty.presentation.ui.custom_view.postprocessingview.EditingTextsContainer
import kotlin.jvm.internal.Lambda

class ShareClickAction(val owner: EditingFragment) : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        if (this.owner.backgroundEnabled) {
            this.owner.withPostProcessData(ShareClickReference(this.owner.presenter))
        } else {
            // Requires an attached view, since requireView throws IllegalStateException otherwise.
            this.owner.resetViewTransformation(this.owner.requireView().findViewById<EditingTextsContainer>(R.id.postProcessViewsContainer))
            // The share continues only through the follow-up action attached to the texture view's
            // reset.
            this.owner.resetViewTransformation(this.owner.requireView().findViewById<SaveStateTextureView>(R.id.editingTextureView), ShareClickRetryAction(this))
        }
    }
}
