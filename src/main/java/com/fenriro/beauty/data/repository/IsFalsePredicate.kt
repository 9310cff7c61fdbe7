/*
 * Accepts false and rejects true, the same result as IsFalseCheckPredicate for both inputs.
 */
package com.fenriro.beauty.data.repository

import io.reactivex.functions.Predicate

object IsFalsePredicate : Predicate<Boolean> {
    override fun test(bool: Boolean): Boolean = !bool
}
