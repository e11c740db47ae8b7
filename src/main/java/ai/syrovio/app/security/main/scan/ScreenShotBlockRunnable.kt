/*
 * Sets FLAG_SECURE on an activity's window when run, which blocks screenshots and screen
 * recording.
 */
package ai.syrovio.app.security.main.scan

import android.app.Activity
import android.view.WindowManager

class ScreenShotBlockRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
