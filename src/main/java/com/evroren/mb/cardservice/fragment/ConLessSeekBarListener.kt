/*
 * Copies touch drags on the contactless seek bar into the contactless label and edit field, at
 * 1000 per step. isCall is true only between touch start and touch stop, so progress set from code
 * leaves the text alone.
 */
package com.evroren.mb.cardservice.fragment

import android.text.Editable
import android.widget.SeekBar

import com.evroren.mb.utils.AppUtilities

import kotlin.jvm.internal.Ref

class ConLessSeekBarListener(private val isCall: Ref.BooleanRef, private val fragment: UpdateDomesticCardFragment) :SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (isCall.element){
            // Progress 7 gives 7000, which AppUtilities.rupeeFormat then formats.
            val msg = AppUtilities.rupeeFormat((progress * 1000).toString().replace(",",""))
            fragment.binding.tvEditContactLessPay.text = msg
            fragment.binding.etEditContactLessPay.text =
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
