/*
 * Does the same SMS User Consent handling as the other receiver, but keeps its gate on the
 * OtpInitClass.INSTANCE object through isRead and setRead. Its first choice is OtpInitClass's
 * launcher, and it falls back to OtpDialogFragment's launcher when that path throws. The gate is
 * cleared right after the consent intent is read and before the launch, so a launch that does not
 * happen still uses it up. An outer try drops any exception, including one thrown by the fallback.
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

public class NewSMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * Static slot for an instance; this class neither reads nor writes it after initialization.
     */
    public static NewSMSBroadcastReceiver smsReciver = null;

    public void onReceive(Context context, Intent intent) {
        Status status = null;
        try {
            Logges.i("smsrecive", "MySMSBroadcastReceiver onReceive");
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                }
                // Status code 0 means success; any other code, or a missing status when extras are
                // null, ends handling silently.
                if (status != null && status.getStatusCode() == 0) {
                    try {
                        Logges.i("smsrecive", "MySMSBroadcastReceiver sms method success");
                        OtpInitClass oIC = OtpInitClass.INSTANCE;
                        if (oIC.isRead()) {
                            Intent consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                            // Reset before the package check, so an intent aimed elsewhere or a
                            // null launcher still consumes the gate.
                            oIC.setRead(false);
                            if ("com.google.android.gms".equals(consentIntent.getPackage())) {
                                ActivityResultLauncher<Intent> activityResultLauncher = OtpInitClass.activityResultLauncher;
                                if (activityResultLauncher != null) {
                                    activityResultLauncher.launch(consentIntent);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Fallback path, reached when reading the gate, reading the extra or the
                        // first launch throws; whatever it throws is caught by the outer handler.
                        Intent consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                        OtpDialogFragment.activityResultLauncher.launch(consentIntent);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
