package com.evroren.mb.loginsignup

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.TestBank
import com.evroren.mb.utils.MySharedPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The language chosen in the login screen's sheet is kept, and the screens opened after it use it. */
@RunWith(RobolectricTestRunner::class)
class LanguageBottomSheetTest {

    @Test
    fun theChosenLanguageIsKeptAndUsed() {
        TestBank.registeredPhone()
        val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        // Taps are a second apart, as a person's are (the app drops a tap within 0.7 s of the last).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<TextView>(R.id.txtLanguage).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcyViewDetail)
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.rel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("hi", MySharedPreference(RuntimeEnvironment.getApplication()).getLanguageCode())
        val next = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        assertEquals("hi", next.resources.configuration.locales[0].language)
    }
}
