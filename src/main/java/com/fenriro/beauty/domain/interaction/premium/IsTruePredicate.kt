/*
 * Passes only true values; used to wait for analytics opt-in.
 */
package com.fenriro.beauty.domain.interaction.premium

import io.reactivex.functions.Predicate

internal object IsTruePredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = t
}
