/*
 * Sets FLAG_SECURE on the assigned activity's window, blocking screenshots and non-secure capture;
 * activity must be assigned before run is called.
 */
package ai.syrovio.app.security.main.scan

import android.app.Activity
import android.view.WindowManager

class ScanCoreEnableScreenShortRunnable : Runnable {
    lateinit var activity: Activity
    override fun run() {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
