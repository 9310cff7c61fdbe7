/*
 * Passes only false, so app setup runs before initialization.
 */
package com.fenriro.beauty.data.repository

import io.reactivex.functions.Predicate

internal object InitAppFilter : Predicate<Boolean> {

    override fun test(it: Boolean): Boolean {
        return !it
    }
}
