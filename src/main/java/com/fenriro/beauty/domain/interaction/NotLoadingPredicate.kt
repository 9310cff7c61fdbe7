/*
 * Lets a Boolean through only when it is false.
 */
package com.fenriro.beauty.domain.interaction

import io.reactivex.functions.Predicate

object NotLoadingPredicate : Predicate<Boolean> {
    override fun test(it: Boolean) = !it
}
