/*
 * Passes only false values, letting analytics init proceed.
 */
package com.fenriro.beauty.data.repository

import io.reactivex.functions.Predicate

internal object InitAnalyticsFilter : Predicate<Boolean> {

    override fun test(it: Boolean): Boolean {
        return !it
    }
}
