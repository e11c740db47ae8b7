/*
 * Reads the active subscriptions from SubscriptionManager and turns each one into a JSON object
 * holding its ICC id, slot, carrier name and subscription id, in the order the system lists them.
 */
package com.evroren.mb.sms;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Lists the active SIMs.
 */
public class SmsService {

    /**
     * One entry per active SIM with icc_id, slot, carrierName and subscriptionId; null when the
     * system reports no SIM.
     */
    public JSONArray getSIMInfo(Activity activity) throws JSONException {
        SubscriptionManager manager =
                (SubscriptionManager) activity.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> list = manager.getActiveSubscriptionInfoList();
        // Null from the system means no list at all; callers must tell this apart from an empty
        // array.
        if (list == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (SubscriptionInfo info : list) {
            JSONObject json = new JSONObject();
            json.put("icc_id", info.getIccId());
            json.put("slot", info.getSimSlotIndex());
            // The carrier name is a CharSequence, so it is turned into text; a null name becomes
            // "null".
            json.put("carrierName", String.valueOf(info.getCarrierName()));
            json.put("subscriptionId", info.getSubscriptionId());
            array.put(json);
        }
        return array;
    }
}
