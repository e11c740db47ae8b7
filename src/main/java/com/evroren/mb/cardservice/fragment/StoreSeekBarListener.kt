/*
 * Copies touch drags on the in-store seek bar into the in-store label and edit field, at 5000 per
 * step. isCall is true only during a touch drag, so progress changes made by code do not rewrite
 * the field.
 */
package com.evroren.mb.cardservice.fragment

import android.widget.SeekBar

import com.evroren.mb.utils.AppUtilities

import kotlin.jvm.internal.Ref

class StoreSeekBarListener(private val isCall: Ref.BooleanRef, private val fragment: UpdateDomesticCardFragment) :SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (isCall.element){
            val msg = AppUtilities.rupeeFormat((progress * 5000).toString().replace(",",""))
            fragment.binding.tvEditInStorePurchases.text = msg
            fragment.binding.etEditStore.setText(msg)
            // Unlike the other seek bar listeners, this one also puts the cursor at the end of the
            // new text.
            fragment.binding.etEditStore.setSelection(msg.length)
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isCall.element = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isCall.element = false
    }
}
