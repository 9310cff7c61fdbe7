/*
 * RecyclerView whose measured height can be capped by a fixedHeight layout attribute, read once at
 * construction.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R

class GalleryFoldersRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Pixels from the attribute. It stays 0 when the attribute is absent, and negative
     * match_parent or wrap_content values, like 0, leave measuring unchanged.
     */
    private var fixedHeight: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryFoldersRecyclerView)
        with(typedArray) {
            val defaultHeight = fixedHeight
            fixedHeight = getLayoutDimension(R.styleable.GalleryFoldersRecyclerView_fixedHeight, defaultHeight)
            recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // A positive fixed height caps the measured height
        val customHeightSpec = if(fixedHeight > 0)
            // Example: fixedHeight 300 with a parent EXACTLY 800 spec becomes AT_MOST 300, so a
            // short list may measure under 300.
            MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.AT_MOST)
        else heightSpec

        super.onMeasure(widthSpec, customHeightSpec)
    }
}
