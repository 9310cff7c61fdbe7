/*
 * Supplies new EditText views that the container fills with restored state.
 */
package com.fenriro.beauty.presentation.ui.custom_view.postprocessingview

import android.widget.EditText

interface PostProcessViewProvider {
    fun createNewEditingText(): EditText
}
