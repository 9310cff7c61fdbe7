/*
 * Supplies the current wall-clock time in milliseconds whenever an Rx source calls it.
 */
package com.fenriro.beauty.data.repository

import java.util.concurrent.Callable

object CurrentTimeCallable : Callable<Long> {
    override fun call(): Long = System.currentTimeMillis()
}
