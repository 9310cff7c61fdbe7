/*
 * Builds a hint bubble by inflating a layout into this ConstraintLayout and configuring it from
 * XML attributes. The hint text goes into the text view, and a float bias positions the pointer
 * image horizontally.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate

class TutorialHintView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        // The inflated children must be in place before the findViewById calls below look them up.
        inflate(R.layout.layout_tutorial_hint, true)

        (context.obtainStyledAttributes(attributeSet, R.styleable.TutorialHint)).apply {
            // The pointer's horizontal bias defaults to 0.5, the centre.
            val text = getText(R.styleable.TutorialHint_hintText)
            val orientationBias = getFloat(R.styleable.TutorialHint_hintPointerBias, 0.5f)

            findViewById<TextView>(R.id.tutorialHintTextView).apply {
                setText(text)
            }

            // The bias is written into the existing layout params during construction, before the
            // first layout pass reads them.
            findViewById<ImageView>(R.id.tutorialPointer).apply {
                (this.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                    orientationBias
            }

            // Recycling comes after every attribute read, since the values cannot be read
            // afterwards.
            recycle()
        }

    }
}
