/*
 * Maps any Boolean to the one Completable given at construction, so each emission triggers the
 * same work.
 */
package com.fenriro.beauty.data.repository

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ConstantCompletableFunction(
    private val completable: Completable
) : Function<Boolean, CompletableSource> {
    override fun apply(bool: Boolean): CompletableSource = completable
}
