/*
 * Runs after the texture view reset and calls withPostProcessData with a callback that forwards
 * the data to onShareClick.
 */
package com.fenriro.beauty.presentation.ui.fragment

import kotlin.jvm.internal.Lambda

class ShareClickRetryAction(private val parent: ShareClickAction) : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        this.parent.owner.withPostProcessData(ShareClickRetryReference(this.parent.owner.presenter))
    }
}
