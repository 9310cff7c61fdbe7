/*
 * Hosts one runtime permission request and reports its outcome as a local broadcast. Before
 * asking, it records whether the system wanted a rationale and keeps that flag across recreation.
 * After the answer, it compares that flag with the current rationale state to tell an ordinary
 * denial from one that stops further prompts. It finishes as soon as it broadcasts; callers launch
 * it through start with the permission name.
 */
package com.fenriro.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenriro.permissions.entity.PermissionRequestResult

class PermissionsResultActivity : AppCompatActivity() {
    private val permissionName get() = intent!!.extras!!.getString(EXTRA_PERMISSION_NAME)!!
    /**
     * Rationale state from before the dialog, needed in onRequestPermissionsResult after the user
     * answers.
     */
    private var shouldShowRationale = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            shouldShowRationale = savedInstanceState.getBoolean(STATE_SHOULD_SHOW_RATIONALE)
            // On recreation the request is already pending, so it is not issued a second time.
            return
        }
        shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)
        ActivityCompat.requestPermissions(this, arrayOf(permissionName), RC_ANY_REQUEST)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SHOULD_SHOW_RATIONALE, shouldShowRationale)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        sendResult(
            when {
                (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) -> PermissionRequestResult.GRANTED
                // A rationale still wanted after a refusal means the dialog can be shown again.
                ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName) -> PermissionRequestResult.DENIED
                // A rationale was expected before but not after, so this denial blocked further
                // prompts; with neither flag set, the else branch reports BLOCKED.
                shouldShowRationale -> PermissionRequestResult.DENIED_AND_BLOCKED
                else -> PermissionRequestResult.BLOCKED
            }
        )
    }

    private fun sendResult(result: PermissionRequestResult) {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(ACTION_PERMISSION_RESULT).apply { putExtra(EXTRA_PERMISSION_RESULT, result) })

        // Closes the activity once its single result has been sent.
        finish()
    }

    companion object {
        private const val EXTRA_PERMISSION_NAME = "EXTRA_PERMISSION_NAME"
        internal const val ACTION_PERMISSION_RESULT = "ACTION_PERMISSION_RESULT"
        internal const val EXTRA_PERMISSION_RESULT = "EXTRA_PERMISSION_RESULT"
        private const val RC_ANY_REQUEST = 0
        private const val STATE_SHOULD_SHOW_RATIONALE = "STATE_SHOULD_SHOW_RATIONALE"

        internal fun start(context: Context, permissionName: String) {
            val intent = Intent(context, PermissionsResultActivity::class.java)
            // NEW_TASK lets this start from a non-activity context, such as the one
            // PermissionsManagerImpl holds.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_PERMISSION_NAME, permissionName)
            context.startActivity(intent)
        }
    }
}
