/*
 * Checking reads the current grant state through the given context and maps it to a boolean.
 * Requesting registers a local broadcast receiver, then launches PermissionsResultActivity, and
 * completes the Single with the result enum carried in that activity's broadcast. Disposing the
 * Single before an answer arrives unregisters the receiver.
 */
package com.fenriro.permissions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class PermissionsManagerImpl @Inject constructor(
    private val context: Context
) : PermissionsManager {
    /**
     * PERMISSION_GRANTED maps to true; any other code, such as PERMISSION_DENIED, maps to false.
     */
    override fun checkPermission(permission: Permission) =
        Single.fromCallable { ContextCompat.checkSelfPermission(context, permission.key) }
            .map(GrantedMapper)

    override fun requestPermission(permission: Permission) = Single.create<PermissionRequestResult> { emitter ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, data: Intent) {
                try {
                    // The receiver unregisters itself first, so it handles one result; a missing
                    // or mistyped extra fails the cast and goes to onError.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
                    emitter.onSuccess(data.getSerializableExtra(PermissionsResultActivity.EXTRA_PERMISSION_RESULT) as PermissionRequestResult)
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }

        LocalBroadcastManager.getInstance(context).registerReceiver(
            receiver,
            IntentFilter(PermissionsResultActivity.ACTION_PERMISSION_RESULT)
        )
        // Runs if the subscriber disposes while the dialog is still pending.
        emitter.setCancellable { LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver) }

        // Launched only after registration, so the activity's broadcast cannot arrive with no
        // receiver listening.
        PermissionsResultActivity.start(context, permission.key)
    }

    private object GrantedMapper : Function<Int, Boolean> {
        override fun apply(t: Int) =
            t == PackageManager.PERMISSION_GRANTED
    }
}
