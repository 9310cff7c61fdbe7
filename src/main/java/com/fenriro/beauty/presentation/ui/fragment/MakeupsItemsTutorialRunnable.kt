/*
 * Shows a tutorial step pointing at the first makeup item: it reads that item's window position,
 * places the Lottie view over it and opens a circular highlight with a hint and an arrow, after
 * which MakeupsLottieVisibilityAction applies visible to the Lottie view.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.custom_view.AreaType

class MakeupsItemsTutorialRunnable(val owner: EditingFragment, val visible: Boolean) : Runnable {
    override fun run() {
        // Stops if the fragment has no view, so the requireView calls below find one.
        if (owner.view?.findViewById<RecyclerView>(R.id.beautyFeatureItemsRecyclerView) == null) {
            return
        }
        val firstItemHolder = owner.requireView().findViewById<RecyclerView>(R.id.beautyFeatureItemsRecyclerView).findViewHolderForAdapterPosition(0)
        // Stops if the first item is not laid out yet.
        if (firstItemHolder == null || firstItemHolder.itemView == null) {
            return
        }
        val nameTextView = firstItemHolder.itemView.findViewById<View>(R.id.lenseNameTextVIew) as TextView
        val location = IntArray(2)
        owner.requireView().findViewById<LinearLayout>(R.id.beautyFeatureItemsLayout).getLocationInWindow(location)
        firstItemHolder.itemView.getLocationInWindow(location)
        // Centres the Lottie view horizontally on the item, e.g. item x 40, item width 200 and
        // Lottie width 100 give 40 + 50 = 90, with the half taken by integer division.
        owner.requireView().findViewById<LottieAnimationView>(R.id.beautyFeatureLottieView).x = location.first().toFloat() + (firstItemHolder.itemView.width - owner.requireView().findViewById<LottieAnimationView>(R.id.beautyFeatureLottieView).width) / 2
        owner.requireView().findViewById<LottieAnimationView>(R.id.beautyFeatureLottieView).y = location.last().toFloat()
        // The highlight top is raised by half the name label's height, so y 300 and a label height
        // of 40 give 280; the circle radius is half the item width.
        TutorialHighlightFragment.Builder(location.first(), (location.last() - (nameTextView.height / 2.0f)).toInt(), firstItemHolder.itemView.width, firstItemHolder.itemView.height, AreaType.Circle(firstItemHolder.itemView.width / 2.0f), R.color.black_60, android.R.color.transparent).setAppearingDelay(500).setHintAppearingDelay(1000).setTextHint(this.owner.getString(R.string.apply_makeup), R.style.TutorialTextView).setArrowDrawableResource(R.drawable.ic_round_arrow_3, HorizontalAlignment.END, VerticalAlignment.MIDDLE).setHighlightEndAction(MakeupsLottieVisibilityAction(this)).build().show(R.id.parentLayout, this.owner.requireFragmentManager(), "setMakeupsItemsTutorialVisible")
    }
}
