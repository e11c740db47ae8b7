package com.evroren.mb.moengage

import android.os.Bundle
import com.evroren.mb.SplashActivity
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.utils.RunTimePerameter
import com.moengage.pushbase.MoEPushHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tapped push, handed to the listener that ApzApplication registers, leads to the screen that it names. */
@RunWith(RobolectricTestRunner::class)
class CustomPushMessageListenerTest {

    private fun push(screenName: String) = Bundle().apply { putString("screenName", screenName) }

    @Test
    fun onLoginTheScreenIsKeptForAfterLogin() {
        RunTimePerameter.actName = ""
        val activity = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        MoEPushHelper.getInstance().onNotificationClicked(activity, push("Card Services"))
        assertEquals("Card Services", RunTimePerameter.actName)
    }

    @Test
    fun withNoScreenOpenTheSplashGetsIt() {
        BaseActivity.whichActivity = null
        val activity = Robolectric.buildActivity(SplashActivity::class.java).get()
        MoEPushHelper.getInstance().onNotificationClicked(activity, push("Card Services"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals("Card Services", started.getStringExtra("actName"))

        MoEPushHelper.getInstance().onNotificationClicked(activity, push("No Such Screen"))
        assertEquals(null, shadowOf(activity).nextStartedActivity.getStringExtra("actName"))
    }
}
