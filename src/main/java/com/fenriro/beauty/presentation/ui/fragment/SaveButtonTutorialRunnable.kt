/*
 * Shows the tutorial step for the save button: a circular highlight around the button with a
 * save-photo hint and an arrow, placed in parentLayout under a fixed tag; when it ends,
 * SaveButtonLottieVisibilityAction applies visible to the button's Lottie view.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.widget.ImageView
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.custom_view.AreaType

class SaveButtonTutorialRunnable(val owner: EditingFragment, val visible: Boolean) : Runnable {
    override fun run() {
        // Nothing is shown if the view or the save button is missing.
        if (owner.view?.findViewById<ImageView>(R.id.saveButton) == null) {
            return
        }
        TutorialHighlightFragment.Builder(owner.requireView().findViewById<ImageView>(R.id.saveButton), AreaType.Circle(), R.color.black_60, android.R.color.transparent).setAppearingDelay(500).setHintAppearingDelay(1000).setTextHint(this.owner.getString(R.string.save_photo), R.style.TutorialTextView).setArrowDrawableResource(R.drawable.ic_round_arrow_4, HorizontalAlignment.END, VerticalAlignment.TOP).setHighlightEndAction(SaveButtonLottieVisibilityAction(this)).build().show(R.id.parentLayout, this.owner.requireFragmentManager(), "setSaveButtonTutorialVisible")
    }
}
