/*
 * Sends a single SMS through the SmsManager of a chosen subscription and turns the sent-status
 * broadcast into a callback. Each call registers a one-shot receiver under a fresh action, builds
 * an immutable PendingIntent for that action and passes it to sendTextMessage. The receiver
 * unregisters itself when the result arrives. If sending throws, the receiver is removed at once
 * and the exception message goes to failure.
 */
package com.evroren.mb.sms;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SmsManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends one text SMS through the SIM of the given subscription and reports the radio's sent
 * result to the callback.
 */
public class SendSmsService {

    /** Permissions asked for at start: sending SMS, reading the SIMs, and posting notifications. */
    public static final String[] PERMISSIONSWITHNOTIFICATION = {
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.POST_NOTIFICATIONS
    };

    public interface SMSCallBack {
        void success(String type);

        void failure(String type);
    }

    /**
     * Shared by all instances, so two services never build the same action.
     */
    private static final AtomicInteger SEND_COUNTER = new AtomicInteger();

    private final Context context;
    private final SMSCallBack callBack;

    public SendSmsService(Context context, SMSCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * Each send gets its own sent action, so several sends in a row each get their own result.
     */
    public void sendSMSbySubs(String subscriptionId, String number, String message) {
        // For example, package "app", number "98" and the third send give "app.SMS_SENT.98.3".
        String action = context.getPackageName() + ".SMS_SENT." + number + "." + SEND_COUNTER.incrementAndGet();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Unregistering first keeps each receiver to a single result.
                c.unregisterReceiver(this);
                if (getResultCode() == Activity.RESULT_OK) {
                    callBack.success("sent");
                } else {
                    callBack.failure("not sent: " + getResultCode());
                }
            }
        };
        // From Android 13 a receiver is registered with an export flag; not exported means only
        // this app can trigger it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(action));
        }
        PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(action).setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        try {
            // A subscriptionId that is not a whole number throws here and is reported through
            // failure.
            SmsManager.getSmsManagerForSubscriptionId(Integer.parseInt(subscriptionId))
                    .sendTextMessage(number, null, message, sentIntent, null);
        } catch (Exception e) {
            context.unregisterReceiver(receiver);
            callBack.failure(String.valueOf(e.getMessage()));
        }
    }
}
