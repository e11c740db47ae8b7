/*
 * Starts Google Play services SMS listening for an activity and, once the retriever task succeeds,
 * registers a receiver for retrieved-SMS broadcasts. The receiver instance lives in a static field
 * on NewSMSBroadcastReceiver, which unregisterReceiver later reads, so initSMSReceiver must
 * succeed before unregistering has any effect. Every exception is caught silently; only the task
 * outcome is logged.
 */
package com.evroren.mb.otpreader

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.evroren.mb.tranction.Logges
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task

object OtpInitClass {

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    var isRead = false

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun initSMSReceiver(context: AppCompatActivity) {
        try {
            val client = SmsRetriever.getClient(context)
            // Passing null sets no sender filter for the user-consent flow, which is started
            // alongside the retriever.
            client.startSmsUserConsent(null)
            val task: Task<Void> = client.startSmsRetriever()
            task.addOnSuccessListener {
                try {
                    // Stored statically so unregisterReceiver can reach this same instance.
                    NewSMSBroadcastReceiver.smsReciver = NewSMSBroadcastReceiver()
                    val intentFilter = IntentFilter()
                    intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
                    // Only API levels above 33 pass the explicit exported flag; SEND_PERMISSION
                    // restricts which senders can deliver the broadcast.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        context.registerReceiver(
                            NewSMSBroadcastReceiver.smsReciver,
                            intentFilter,
                            SmsRetriever.SEND_PERMISSION,
                            null,
                            Context.RECEIVER_EXPORTED
                        )
                    } else {
                        context.registerReceiver(
                            NewSMSBroadcastReceiver.smsReciver,
                            intentFilter,
                            SmsRetriever.SEND_PERMISSION,
                            null
                        )
                    }

                } catch (e: Exception) {
                }
                Logges.i("smsrecive", "recive sms method onSuccess")

            }
            task.addOnFailureListener {
                Logges.i("smsrecive", "recive sms method onFailure")
            }
        } catch (e: Exception) {
        }
    }


    fun unregisterReceiver(context: AppCompatActivity) {
        try {
            // Does nothing when no receiver was created; an unregister call that throws is
            // swallowed.
            NewSMSBroadcastReceiver.smsReciver?.let {
                context.unregisterReceiver(it)
            }
        } catch (e: Exception) {
        }
    }

}
