/*
 * Combines a neural-network support flag with a fast-device flag: NN support is required, and a
 * slow device passes only while editing, so (true, false) yields isEditing.
 */
package com.fenriro.beauty.data.repository

import io.reactivex.functions.Function

internal class CheckNNSupportedMapper(private val isEditing: Boolean) :
    Function<Pair<Boolean, Boolean>, Boolean> {

    /** Returns true if device is supported, false otherwise */
    override fun apply(result: Pair<Boolean, Boolean>): Boolean {
        val isNNSupported = result.first
        val isFastDevice = result.second
        return isNNSupported && (isFastDevice || isEditing)
    }
}
