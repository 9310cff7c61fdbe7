/*
 * Parcelable snapshot of one text overlay: its text, colour, position and view transform values
 * (translation, scale, pivot and rotation).
 */
package com.fenriro.beauty.presentation.model.postprocess

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditingTextState(
    var text: String,
    var textColor: Int,
    var x: Float,
    var y: Float,
    var translationX: Float,
    var translationY: Float,
    var scaleX: Float,
    var scaleY: Float,
    var pivotX: Float,
    var pivotY: Float,
    var rotation: Float
) : Parcelable
