/*
 * Passes permission checks and requests straight to PermissionsManager. It also records in
 * PrefsManager whether Storage or Mic has been requested before. The matching preference is chosen
 * inside defer, so the lookup and any failure happen at subscription.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.prefs.Preference
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.permissions.PermissionsManager
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PermissionsRepositoryImpl @Inject constructor(
    private val permissionsManager: PermissionsManager,
    private val prefsManager: PrefsManager
) : PermissionsRepository {
    override fun checkPermission(permission: Permission): Single<Boolean> {
        return permissionsManager.checkPermission(permission)
    }

    /**
     * Because of defer, an unsupported permission produces an error through onError instead of
     * throwing when this method is called.
     */
    override fun checkPermissionRequested(permission: Permission): Single<Boolean> =
        Single.defer { getPermissionPreference(permission).get() }

    override fun setPermissionRequested(permission: Permission): Completable =
        Completable.defer { getPermissionPreference(permission).set(true) }

    override fun requestPermission(permission: Permission): Single<PermissionRequestResult> {
        return permissionsManager.requestPermission(permission)
    }

    /**
     * Only Storage and Mic have a stored preference; any other Permission throws
     * NotImplementedError.
     */
    private fun getPermissionPreference(permission: Permission): Preference<Boolean> = when (permission) {
        Permission.Storage -> prefsManager.storagePermissionRequested
        Permission.Mic -> prefsManager.micPermissionRequested
        else -> throw NotImplementedError()
    }
}
