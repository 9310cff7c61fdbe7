/*
 * Rx filter predicate that passes a Boolean through, keeping only true values.
 */
package com.fenriro.beauty.presentation.presenter

import io.reactivex.functions.Predicate

internal object TruePredicate : Predicate<Boolean> {

    override fun test(it: Boolean): Boolean {
        return it
    }

}
