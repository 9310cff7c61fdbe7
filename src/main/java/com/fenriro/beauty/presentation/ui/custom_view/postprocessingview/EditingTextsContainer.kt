/*
 * Keeps the user's editing texts across instance-state save and restore. On save, every child
 * after the first is read as an EditText, and its text, color and transform are stored in a
 * PostProcessContainerState. On restore, one fresh EditText per stored entry is obtained from
 * postProcessViewProvider, given those values and added in the saved order.
 */
package com.fenriro.beauty.presentation.ui.custom_view.postprocessingview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.fenriro.beauty.presentation.model.postprocess.EditingTextState
import com.fenriro.beauty.presentation.model.postprocess.PostProcessContainerState

class EditingTextsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before state is restored, since restoreTextStates calls it once for each
     * saved text.
     */
    lateinit var postProcessViewProvider: PostProcessViewProvider

    override fun onSaveInstanceState(): Parcelable? {
        // The non-null assertion throws if the parent class returns no state.
        val superState = super.onSaveInstanceState()!!
        val state = PostProcessContainerState(superState)
        collectTextStates(state)
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other state type fails this cast with a ClassCastException.
        state as PostProcessContainerState
        super.onRestoreInstanceState(state.superState)
        restoreTextStates(state)
    }

    private fun collectTextStates(state: PostProcessContainerState) {
        val editingtextStates = mutableListOf<EditingTextState>()
        // The first child is skipped; the following children are editing texts
        (1 until childCount).forEach { textIndex ->
            val editText = getChildAt(textIndex) as EditText
            // Only the default color of each color state list is saved. The list follows child
            // order, so restoring re-adds the texts in the same stacking order.
            editingtextStates.add(
                EditingTextState(
                    editText.text.toString(),
                    editText.textColors.defaultColor,
                    editText.x,
                    editText.y,
                    editText.translationX,
                    editText.translationY,
                    editText.scaleX,
                    editText.scaleY,
                    editText.pivotX,
                    editText.pivotY,
                    editText.rotation
                )
            )
        }
        state.childrenState = editingtextStates
    }

    private fun restoreTextStates(state: PostProcessContainerState) {
        state.childrenState.forEach { textState ->
            val editText: EditText = postProcessViewProvider.createNewEditingText()
            editText.setText(textState.text)
            editText.setTextColor(textState.textColor)
            editText.x = textState.x
            editText.y = textState.y
            editText.translationX = textState.translationX
            editText.translationY = textState.translationY
            editText.scaleX = textState.scaleX
            editText.scaleY = textState.scaleY
            editText.pivotX = textState.pivotX
            editText.pivotY = textState.pivotY
            editText.rotation = textState.rotation
            // Restored texts are appended after whatever children exist at this point.
            addView(editText)
        }
    }
}
