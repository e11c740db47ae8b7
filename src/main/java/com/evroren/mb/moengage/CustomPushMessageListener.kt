/*
 * Decides where a tapped MoEngage notification leads. A non-empty gcm_webUrl opens in a browser
 * and ends handling. Otherwise the payload's screenName is checked with
 * StringConversion.isContainsArrayList. If it passes, it goes to whichever screen
 * BaseActivity.whichActivity holds, or to SplashActivity as the actName extra when none is set.
 * Names that fail the check, and any exception, just launch SplashActivity. Received notifications
 * are logged after the base handling.
 */
package com.evroren.mb.moengage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.evroren.mb.SplashActivity
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StringConversion
import com.moengage.pushbase.push.PushMessageListener

class CustomPushMessageListener : PushMessageListener() {
    override fun onNotificationClick(activity: Activity, payload: Bundle) {
        try {
            Logges.i("PushMessage",payload.toString())
            // Check if the push payload contains a gcm_webUrl
            if (payload.containsKey("gcm_webUrl")) {
                // Retrieve the gcm_webUrl value
                val webUrl = payload["gcm_webUrl"] as String

                // Check if the webUrl is not empty
                if (webUrl.isNotEmpty()) {
                    // Open the webUrl in a browser
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
                    return // Exit the method early since no further action is needed
                }
            }
            // Stays empty when the key is missing, so the check below gets an empty string; a
            // non-String value makes the cast throw and ends in the catch.
            var screenName:String="";
            if (payload.containsKey("screenName")) {
                screenName = payload["screenName"] as String
            }
            Logges.i("PushMessage","SCREEN NAME ${screenName}")
            if(StringConversion.isContainsArrayList(screenName.trim().toString())){
                // When an activity is recorded but is neither of the two types below, nothing is
                // opened and the tap has no visible effect.
                if (BaseActivity.whichActivity != null) {
                    // On the login screen the name is only stored in RunTimePerameter.actName; no
                    // screen is opened here.
                    if (BaseActivity.whichActivity is LoginSignUpActivity){
                        RunTimePerameter.actName= screenName
                    }
                    else if (BaseActivity.whichActivity is DashBoardActivity){


                            (BaseActivity.whichActivity as DashBoardActivity?)!!.notificationSwitch(
                                screenName
                            )


                    }
                }else{
                    // With no recorded activity, the app starts through SplashActivity and carries
                    // the name as the actName extra.
                    val intent = Intent(activity, SplashActivity::class.java)
                    intent.putExtra("actName",screenName)
                    activity.startActivity(intent)
                }

            }else{
                // Names that fail the check still open the app, but without an actName extra.
                activity.startActivity(
                    Intent(
                        activity,
                        SplashActivity::class.java
                    )
                )
            }


        }catch (e:Exception){
            // Any failure, such as a cast of a non-String payload value, falls back to a plain
            // SplashActivity start.
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }

    }

    override fun onNotificationCleared(context: Context, payload: Bundle) {
        super.onNotificationCleared(context, payload)
    }

    /**
     * The base handling runs first, and the payload is logged afterwards.
     */
    override fun onNotificationReceived(context: Context, payload: Bundle) {
        super.onNotificationReceived(context, payload)
        Logges.i("PushMessage",payload.toString())
    }
}
