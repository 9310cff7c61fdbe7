/*
 * Keeps the view's translation, scale and rotation across instance-state save and restore by
 * wrapping the superclass state in a TransformedViewState. Saving copies the current transform
 * into that wrapper. Restoring passes the inner superState to the parent and then puts the stored
 * transform back.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.TextureView
import com.fenriro.beauty.presentation.model.postprocess.TransformedViewState

class SaveStateTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    private fun applyState(state: TransformedViewState) {
        translationX = state.translationX
        translationY = state.translationY
        scaleX = state.scaleX
        scaleY = state.scaleY
        rotation = state.rotation
    }

    private fun captureState(state: TransformedViewState) {
        state.translationX = translationX
        state.translationY = translationY
        state.scaleX = scaleX
        state.scaleY = scaleY
        state.rotation = rotation
    }

    /**
     * The cast expects the TransformedViewState built by onSaveInstanceState; any other Parcelable
     * type makes it throw.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        (state as TransformedViewState).apply {
            // The parent gets its own inner state back, not the wrapper.
            super.onRestoreInstanceState(superState)
            applyState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass returns null, this returns null and no transform is saved.
        return super.onSaveInstanceState()?.let {
            TransformedViewState(it).also { state ->
                captureState(state)
            }
        }
    }

}
