/*
 * Opens a screen showing only the PIN-change verification layout, with no further behaviour of its
 * own.
 */
package com.evroren.mb.cardservice

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evroren.mb.R

class ChangePin : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fragment_verification_pin_change)
    }
}
