/*
 * Saved view state that carries a list of EditingTextState entries on top of the parent view's
 * saved state. Both the parcel constructor and writeToParcel handle the superclass state first,
 * then the list.
 */
package com.fenriro.beauty.presentation.model.postprocess

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class PostProcessContainerState : View.BaseSavedState {
    /**
     * When the state is built from a superState, this must be assigned before writeToParcel runs,
     * because reading an unset lateinit throws.
     */
    lateinit var childrenState: List<EditingTextState>

    constructor(superState: Parcelable) : super(superState)

    constructor(parcel: Parcel) : super(parcel) {
        childrenState = mutableListOf()
        parcel.readList(
            childrenState,
            EditingTextState::class.java.classLoader
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(childrenState)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostProcessContainerState> {
            override fun createFromParcel(parcel: Parcel) =
                PostProcessContainerState(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PostProcessContainerState>(size)
        }
    }
}
