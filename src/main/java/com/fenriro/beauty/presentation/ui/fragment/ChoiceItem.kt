/*
 * Holds one selectable option: a background resource, label text and a mutable selection flag.
 */
package com.fenriro.beauty.presentation.ui.fragment

data class ChoiceItem(
    var backgroundRes: Int,
    var text: String,
    var isSelected: Boolean
)
