/*
 * Shows PinDialogFragment over a LoginSignUpActivity and types a PIN into each of its two fields.
 * It collects in a list every PIN that the dialog hands to pinCallBack. The tests check that list
 * and the dialog's tvPin message.
 */
package com.evroren.mb.cardservice.dialog

import android.os.Looper
import android.view.View
import com.evroren.mb.loginsignup.LoginSignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card PIN dialog, on its pin fields: a PIN goes on only when both entries match and it is not a run of digits. */
@RunWith(RobolectricTestRunner::class)
class PinDialogFragmentTest {

    /**
     * Each call builds its own activity, dialog and list, so a list holds only what that one pair
     * of entries produced.
     */
    private fun enter(first: String, second: String): Pair<PinDialogFragment, List<String>> {
        val activity = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
        val pins = ArrayList<String>()
        val dialog = PinDialogFragment()
        dialog.pinCallBack = object : PinDialogFragment.CallBackPin {
            override fun getPin(pi: String) {
                pins.add(pi)
            }
        }
        dialog.show(activity.supportFragmentManager, "pin")
        // Idles the main looper so the dialog's view and binding exist before the fields are
        // filled.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.circleField.setText(first)
        dialog.binding.circleFields.setText(second)
        // Runs the work that the text changes posted to the main looper, so any PIN has reached
        // the callback before the list is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to pins
    }

    @Test
    fun matchingPinIsPassedOn() {
        assertEquals(listOf("1357"), enter("1357", "1357").second)
    }

    @Test
    fun differentOrSequentialPinIsNot() {
        val (dialog, pins) = enter("1357", "2468")
        // After two different entries the tvPin message becomes visible.
        assertEquals(View.VISIBLE, dialog.binding.tvPin.visibility)
        // The mismatched pair and the sequential "1234" pair must both leave their lists empty.
        // Joining the two lists checks both cases at once.
        assertEquals(emptyList<String>(), pins + enter("1234", "1234").second)
    }
}
