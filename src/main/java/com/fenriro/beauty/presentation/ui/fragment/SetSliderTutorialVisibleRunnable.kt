/*
 * Builds and shows a highlight tutorial over the editing screen's beauty seek bar. It finds the
 * seek bar in the fragment's view and sizes an ellipse highlight from a dimension resource. It
 * adds a text hint, an arrow and an end action, then shows the result in the main frame layout
 * through the fragment's fragment manager.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.custom_view.AreaType
import com.fenriro.beauty.presentation.ui.custom_view.BeautySeekBar

/**
 * Shows the slider tutorial highlighting the beauty seek bar
 *
 * @property visible whether set slider tutorial visible
 */
internal class SetSliderTutorialVisibleRunnable(
    val fragment: EditingFragment,
    val visible: Boolean,
) : Runnable {
    override fun run() {
        // Returns early when the fragment has no view or the seek bar is missing, so requireView
        // and the builder below always get a real view.
        if (fragment.view?.findViewById<BeautySeekBar>(R.id.beautySeekBar) == null) return

        val beautySeekBar = fragment.requireView().findViewById<BeautySeekBar>(R.id.beautySeekBar)
        val viewHeight = fragment.resources.getDimension(R.dimen.tutorial_dark_progress_selection_height)
        // The ellipse uses the height read above; the builder also gets appearing and hint delays
        // of 500 and 1000, and an end action wrapping this runnable.
        TutorialHighlightFragment.Builder(
            beautySeekBar,
            AreaType.Ellipse(viewHeight),
            R.color.black_60,
            android.R.color.transparent,
        )
            .setAppearingDelay(500L)
            .setHintAppearingDelay(1000L)
            .setTextHint(fragment.getString(R.string.drag_beauty_slider), R.style.TutorialTextView)
            .setArrowDrawableResource(
                R.drawable.ic_round_arrow_1,
                HorizontalAlignment.START,
                VerticalAlignment.TOP
            )
            .setHighlightEndAction(SliderTutorialAction(this))
            .build()
            .show(R.id.mainFrameLayout, fragment.requireFragmentManager(), "setSliderTutorialVisible")
    }
}
