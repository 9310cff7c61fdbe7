/*
 * Reactive contract for checking whether a permission is already held and for asking the user to
 * grant it.
 */
package com.fenriro.permissions

import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.Single

interface PermissionsManager {
    fun checkPermission(permission: Permission): Single<Boolean>
    fun requestPermission(permission: Permission): Single<PermissionRequestResult>
}
