/*
 * Handles the Play services SMS_RETRIEVED broadcast used by the SMS User Consent flow. When
 * retrieval succeeded and the static isRead gate is true, it takes the consent intent from the
 * extras and launches it through OtpDialogFragment's shared ActivityResultLauncher. If that path
 * throws, it tries OtpInitClass's launcher instead. isRead starts false, this class never sets it
 * to true, and it is cleared after each successful retrieval is handled.
 */
package com.evroren.mb.otpreader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.evroren.mb.otp.OtpDialogFragment;
import com.evroren.mb.tranction.Logges;
import com.google.android.gms.common.api.Status;

public class MySMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * Static slot for a receiver instance; nothing in this class assigns or reads it.
     */
    public static MySMSBroadcastReceiver smsReciver;
    /**
     * Boxed gate flag, read through booleanValue and reset to false once a successful retrieval
     * has been handled.
     */
    public static Boolean isRead = false;

    public void onReceive(Context context, Intent intent) {
        Status status;
        Logges.i("smsrecive", "MySMSBroadcastReceiver onReceive");
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            } else {
                status = null;
            }
            // Status code 0 is CommonStatusCodes.SUCCESS; a timeout, a failure or a closed gate
            // skips the launch and leaves isRead unchanged.
            if (status != null && status.getStatusCode() == 0 && isRead.booleanValue()) {
                try {
                    Intent consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                    // The consent intent is started only when it is addressed to the Play services
                    // package; a null package fails this check.
                    if ("com.google.android.gms".equals(consentIntent.getPackage())) {
                        ActivityResultLauncher<Intent> activityResultLauncher = OtpDialogFragment.activityResultLauncher;
                        if (activityResultLauncher != null) {
                            activityResultLauncher.launch(consentIntent);
                        }
                    }
                } catch (Exception e) {
                    try {
                        Intent consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                        if ("com.google.android.gms".equals(consentIntent.getPackage())) {
                            OtpInitClass.activityResultLauncher.launch(consentIntent);
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Closes the gate whether or not a launcher ran, so later broadcasts are ignored
                // until isRead is set true again.
                isRead = false;
            }
        }
    }
}
