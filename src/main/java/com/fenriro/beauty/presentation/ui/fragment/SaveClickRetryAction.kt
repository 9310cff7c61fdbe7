/*
 * Runs after the texture view reset and calls withPostProcessData with a callback that forwards
 * the data to onSaveClick.
 */
package com.fenriro.beauty.presentation.ui.fragment

import kotlin.jvm.internal.Lambda

class SaveClickRetryAction(private val parent: SaveClickAction) : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        this.parent.owner.withPostProcessData(SaveClickRetryReference(this.parent.owner.presenter))
    }
}
