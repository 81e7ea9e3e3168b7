package lib.permission.core.helper.request

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import tai.mengzhu.circle.base.BaseActivity

/**
 * Asks for runtime permissions and reports the answer to a callback.
 */
object PermissionHelper {
    /**
     * Holds a callback from its request until the result comes back, keyed by that request's code.
     */
    private val callbacks = HashMap<Int, Callback>()
    /**
     * Codes count up from 1 for the life of the process, so each pending request has its own code.
     */
    private var nextRequestCode = 1

    /**
     * Calls onGranted at once when every permission is held; otherwise asks the system, showing
     * the reason first where the system suggests explaining it, and answers when the activity
     * gets the result.
     */
    @JvmStatic
    fun request(activity: BaseActivity, reason: String, callback: Callback, vararg permissions: String) {
        // With no permissions at all, all() is true and the callback is granted at once.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted()
            return
        }
        // The system asks for an explanation only after an earlier refusal. The reason is a toast
        // next to the system prompt, not a step the user must pass.
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            Toast.makeText(activity, reason, Toast.LENGTH_LONG).show()
        }
        val requestCode = nextRequestCode++
        callbacks[requestCode] = callback
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * onGranted when every permission of the request was granted, else onDenied.
     */
    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // A result whose code this helper did not issue is ignored. Removing the entry answers
        // each request at most once.
        val callback = callbacks.remove(requestCode) ?: return
        // An empty result, as for an interrupted request, counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted()
        } else {
            callback.onDenied()
        }
    }

    interface Callback {
        fun onGranted()

        /**
         * Empty by default, so callers that only care about a grant override onGranted alone.
         */
        fun onDenied() {}
    }
}
