/*
 * Rx mapping function that turns a permission request outcome into true only for GRANTED; every
 * other result becomes false.
 */
package com.fenriro.beauty.presentation.presenter

import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.functions.Function

/**
 * Return true when permission was granted
 */
internal object GrantedMapper : Function<PermissionRequestResult, Boolean> {

    override fun apply(it: PermissionRequestResult): Boolean {
        return it == PermissionRequestResult.GRANTED
    }
}
