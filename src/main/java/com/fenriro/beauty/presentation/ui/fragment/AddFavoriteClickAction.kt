package com.fenriro.beauty.presentation.ui.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import com.fenriro.beauty.R
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.showWithAlpha

/**
 * Click action of the add-favorite button: fades the new-favorite view in, then out again,
 * and notifies the presenter.
 */
class AddFavoriteClickAction(val fragment: BaseBeautyFragment) : () -> Unit {

    override fun invoke() {
        // requireView throws if the view is gone, so this must only run while the fragment's view
        // exists.
        val addNewFavoriteButton = fragment.requireView().findViewById<ImageView>(R.id.addNewFavoriteButton)
        addNewFavoriteButton.performHapticFeedback()
        val newFavoriteView = fragment.requireView().findViewById<LinearLayout>(R.id.newFavoriteView)
        newFavoriteView.showWithAlpha(200L) {
            // The fragment's view may already be gone when the animation ends
            fragment.view?.findViewById<LinearLayout>(R.id.newFavoriteView)?.hideWithAlpha(200L, 300L)
        }
        // Runs right away without waiting for the fade animation.
        fragment.presenter.onAddFavoriteClick()
    }
}
