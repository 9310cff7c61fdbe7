/*
 * Lets true values through and drops false ones, for Rx filter checks.
 */
package com.fenriro.beauty.data.repository

import io.reactivex.functions.Predicate

object IsTruePredicate : Predicate<Boolean> {
    override fun test(bool: Boolean): Boolean = bool
}
