package com.fenriro.beauty.domain.repository

import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Repository used to manage permission status between application starts
 */
interface PermissionsRepository {

    /**
     * Method checks if permission was requested by app or not
     *
     * Returns [Single]
     */
    fun checkPermissionRequested(permission: Permission): Single<Boolean>

    /**
     * Method sets permission as requested by app
     *
     * Returns [Completable]
     */
    fun setPermissionRequested(permission: Permission): Completable

    /**
     * Method checks if permission granted or not
     *
     * Returns [Single] with a boolean value for permission status
     */
    fun checkPermission(permission: Permission): Single<Boolean>

    /**
     * Method requests the current permission
     *
     * Returns [Single] with the result status of permission request
     */
    fun requestPermission(permission: Permission): Single<PermissionRequestResult>
}
