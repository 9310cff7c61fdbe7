/*
 * Holds at most one child and centres it in the layout's bounds, offset against the child's
 * translation. addView records the child's transform and resets it to identity. removeView writes
 * the recorded values back onto the removed view. onLayout places the first child so that its
 * translation is cancelled out.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt

class SingleChildFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Transform the child had when it was added, written back in removeView; these stay zero until
     * a child is added.
     */
    private var originalTranslationX = 0f
    private var originalTranslationY = 0f

    private var originalScaleX = 0f
    private var originalScaleY = 0f

    private var originalRotation = 0f

    override fun addView(child: View?) {
        // A second child or a null one is ignored; only the single-argument addView applies this
        // check.
        if (childCount == 0 && child != null) {
            originalTranslationX = child.translationX
            originalTranslationY = child.translationY

            originalScaleX = child.scaleX
            originalScaleY = child.scaleY

            originalRotation = child.rotation

            // The child is reset to identity so that it starts untransformed inside this layout.
            child.translationX = 0f
            child.translationY = 0f

            child.scaleX = 1f
            child.scaleY = 1f

            child.rotation = 0f
            super.addView(child)
        }
    }

    override fun removeView(view: View?) {
        // The view leaves with the transform it had before it was added.
        view?.translationX = originalTranslationX
        view?.translationY = originalTranslationY

        view?.scaleX = originalScaleX
        view?.scaleY = originalScaleY

        view?.rotation = originalRotation
        super.removeView(view)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        getChildAt(0)?.let { childView ->
            val halfParentWidth = (right - left).toFloat() / 2f
            val halfChildWidth = childView.measuredWidth / 2f

            // Example: a parent 1000 wide, a child 400 wide and translationX 50 give l = 500 - 200
            // - 50 = 250. Drawing then adds the 50 back, so the child shows at 300, which is
            // centred.
            val l = (halfParentWidth - halfChildWidth - childView.translationX).roundToInt()

            val halfParentHeight = (bottom - top).toFloat() / 2f
            val halfChildHeight = childView.measuredHeight / 2f

            val t = (halfParentHeight - halfChildHeight - childView.translationY).roundToInt()

            // The child keeps its measured width and height, even if that is larger than the
            // parent.
            childView.layout(l, t, l + childView.measuredWidth, t + childView.measuredHeight)
        }
    }
}
