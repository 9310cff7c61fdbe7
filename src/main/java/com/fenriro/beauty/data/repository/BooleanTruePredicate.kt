/*
 * Passes only true values, so a filter using the shared singleton drops every false emission from
 * a Boolean stream.
 */
package com.fenriro.beauty.data.repository

import io.reactivex.functions.Predicate

internal class BooleanTruePredicate private constructor() : Predicate<Boolean> {

    companion object {
        val INSTANCE = BooleanTruePredicate()
    }

    @Throws(Exception::class)
    override fun test(it: Boolean): Boolean {
        return it
    }
}
