/*
 * Copies touch drags on the online seek bar into the online label and edit field, at 5000 per
 * step. isCall is set true on touch start and false on touch stop, so only user drags rewrite the
 * text.
 */
package com.evroren.mb.cardservice.fragment

import android.text.Editable
import android.widget.SeekBar

import com.evroren.mb.utils.AppUtilities

import kotlin.jvm.internal.Ref

class OnlineSeekBarListener(private val isCall: Ref.BooleanRef, private val fragment: UpdateDomesticCardFragment) :SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (isCall.element){
            // Progress 4 gives 20000 before rupeeFormat is applied.
            val msg = AppUtilities.rupeeFormat((progress * 5000).toString().replace(",",""))
            fragment.binding.tvEdit.text = msg
            fragment.binding.etEdit.text =
                Editable.Factory.getInstance().newEditable(msg)
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isCall.element = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isCall.element = false
    }
}
