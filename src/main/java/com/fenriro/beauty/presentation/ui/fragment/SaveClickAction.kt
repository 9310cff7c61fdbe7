/*
 * Handles a save tap with haptic feedback, then hands post-process data to the presenter's
 * onSaveClick.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.widget.ImageView
import com.fenriro.beauty.R
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.ui.custom_view.SaveStateTextureView
import com.fenriro.beauty.presentation.ui.custom_view.postprocessingview.EditingTextsContainer
import kotlin.jvm.internal.Lambda

class SaveClickAction(val owner: EditingFragment) : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        this.owner.view?.findViewById<ImageView>(R.id.saveButton)?.performHapticFeedback()
        // With the background enabled no reset runs; otherwise the save is chained as the
        // follow-up action of the texture view's reset.
        if (this.owner.backgroundEnabled) {
            this.owner.withPostProcessData(SaveClickReference(this.owner.presenter))
        } else {
            // Each lookup is null-safe, so with no view nothing is reset and no save is chained.
            this.owner.view?.findViewById<EditingTextsContainer>(R.id.postProcessViewsContainer)?.let { this.owner.resetViewTransformation(it) }
            this.owner.view?.findViewById<SaveStateTextureView>(R.id.editingTextureView)?.let { this.owner.resetViewTransformation(it, SaveClickRetryAction(this)) }
        }
    }
}
