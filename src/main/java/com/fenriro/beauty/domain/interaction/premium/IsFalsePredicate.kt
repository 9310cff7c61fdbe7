/*
 * Passes only false values; used to wait until profile updating stops.
 */
package com.fenriro.beauty.domain.interaction.premium

import io.reactivex.functions.Predicate

internal object IsFalsePredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = !t
}
