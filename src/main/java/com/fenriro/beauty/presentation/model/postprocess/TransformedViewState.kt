/*
 * Saved view state holding translation, scale and rotation after the parent view's state.
 * writeToParcel writes five floats in a fixed order, and the parcel constructor reads them back in
 * the same order.
 */
package com.fenriro.beauty.presentation.model.postprocess

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class TransformedViewState : View.BaseSavedState {
    /**
     * Every field starts at 0f, so a state built from superState alone carries zero scale unless
     * the caller sets it.
     */
    var translationX = 0f
    var translationY = 0f
    var scaleX = 0f
    var scaleY = 0f
    var rotation = 0f

    constructor(superState: Parcelable) : super(superState)

    /**
     * Reordering these reads without changing writeToParcel to match would swap the restored
     * values.
     */
    constructor(parcel: Parcel) : super(parcel) {
        translationX = parcel.readFloat()
        translationY = parcel.readFloat()
        scaleX = parcel.readFloat()
        scaleY = parcel.readFloat()
        rotation = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeFloat(translationX)
        parcel.writeFloat(translationY)
        parcel.writeFloat(scaleX)
        parcel.writeFloat(scaleY)
        parcel.writeFloat(rotation)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransformedViewState> {
            override fun createFromParcel(parcel: Parcel) =
                TransformedViewState(parcel)

            override fun newArray(size: Int) = arrayOfNulls<TransformedViewState>(size)
        }
    }
}
