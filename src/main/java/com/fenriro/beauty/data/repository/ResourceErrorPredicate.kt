/*
 * Returns true for every error except missing connection and lack of space; EffectsRepositoryImpl
 * passes it to onErrorComplete, so only those two errors stop the resource queue.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import com.fenriro.beauty.domain.exception.NotEnoughSpaceException
import io.reactivex.functions.Predicate

internal class ResourceErrorPredicate private constructor() : Predicate<Throwable> {


    companion object {
        val INSTANCE = ResourceErrorPredicate()
    }

    @Throws(Exception::class)
    override fun test(it: Throwable): Boolean {
        return it !is NoInternetConnectionException && it !is NotEnoughSpaceException
    }
}
