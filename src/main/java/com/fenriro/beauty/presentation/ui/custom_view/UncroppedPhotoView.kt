/*
 * Restricts which display matrices PhotoView may apply. Each proposed matrix maps the drawable's
 * bounds into view coordinates, and it is passed on only if the mapped top edge is at or above the
 * view's top. A rejected matrix leaves the previously applied one in place.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import com.github.chrisbanes.photoview.PhotoView

class UncroppedPhotoView
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    PhotoView(context, attributeSet, defStyleAttr) {

    // Reused for every check so nothing is allocated; computeImageBounds returns this same
    // instance.
    private val imageBounds = RectF()

    private fun computeImageBounds(displayMatrix: Matrix): RectF? {
        if (drawable != null) {
            imageBounds.set(
                0f, 0f,
                drawable.intrinsicWidth.toFloat(),
                drawable.intrinsicHeight.toFloat()
            )

            // Example: a 1000x800 drawable under a matrix that moves it down by 50 maps to top 50
            // and is rejected; moving it up by 20 gives top -20, and the matrix is applied.
            displayMatrix.mapRect(imageBounds)
            return imageBounds
        }

        return null
    }

    // A null matrix is ignored rather than passed to PhotoView.
    override fun setImageMatrix(matrix: Matrix?) {
        if (matrix != null) {
            val imageBounds = computeImageBounds(matrix)
            // Only apply matrices that keep the image's top edge at or above the view's top
            if (imageBounds!!.top <= 0) {
                super.setImageMatrix(matrix)
            }
        }
    }
}
