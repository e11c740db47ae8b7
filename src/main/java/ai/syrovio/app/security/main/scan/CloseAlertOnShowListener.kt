/*
 * Runs a countdown once a dialog is shown. Every 100 ms it disables the given button and relabels
 * it with its original text plus the whole seconds left. When the timeout ends, it either follows
 * a changed close action through ScanAlerts or exits the app.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.shouldnotobfuscated.dto.Response
import android.content.DialogInterface
import android.os.CountDownTimer
import android.widget.Button
import java.util.Locale
import java.util.concurrent.TimeUnit

class CloseAlertOnShowListener(
    private val button: Button,
    private val timeout: Int,
    private val alerts: ScanAlerts,
    private val response: Response
) :
    DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val buttonText: CharSequence = button.text
        val timer = object : CountDownTimer(timeout.toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                button.isEnabled = false
                // The +1 rounds the count up, so the label never reads 0 while time remains. For
                // example, 2500 ms left gives toSeconds 2, which is shown as 3.
                button.text = java.lang.String.format(
                    Locale.getDefault(), "%s (%d)",
                    buttonText,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                )
            }

            override fun onFinish() {
                if (alerts.isCloseActionChanged(response.vulnerabilityCode!!)) {
                    alerts.handleAlertAction(response, 1)
                } else {
                    alerts.exitApp()
                }
            }
        }
        timer.start()
    }
}
