/*
 * Clears FLAG_SECURE on the assigned activity's window so screenshots work again; assign activity
 * before running.
 */
package ai.syrovio.app.security.main.scan

import android.app.Activity
import android.view.WindowManager

class ScanCoreDisableScreenShortRunnable : Runnable {
    lateinit var activity: Activity
    override fun run() {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
