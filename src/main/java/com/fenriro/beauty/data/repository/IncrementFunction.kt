/*
 * Adds one to an Int, for example a count of 4 becomes 5.
 */
package com.fenriro.beauty.data.repository

import io.reactivex.functions.Function

object IncrementFunction : Function<Int, Int> {
    override fun apply(t: Int): Int {
        return t + 1
    }
}
