/*
 * Wraps a possibly null value in a wrapper object that is itself non-null.
 */
package com.fenriro.beauty.domain.entity

data class Optional<T>(
    val value: T?
)
