/*
 * Reformats what the user types into the ATM limit field and moves the ATM seek bar to match, at
 * 5000 per step. It acts only while isCall is false, outside a seek bar drag. It detaches itself
 * before editing the field and reattaches afterwards, so its own setText calls do not re-enter
 * onTextChanged.
 */
package com.evroren.mb.cardservice.fragment

import android.text.Editable
import android.text.TextWatcher

import com.evroren.mb.utils.AppUtilities

import kotlin.jvm.internal.Ref

class AtmSeekBarWatcher (private val isCall: Ref.BooleanRef, private val fragment: UpdateDomesticCardFragment,private val maxLimit:Ref.ObjectRef<String>) :TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!isCall.element){
            fragment.binding.etEditAtm.removeTextChangedListener(this)
            if (s!!.isNotEmpty()) {
                // Input above maxLimit loses its last character instead; with limit 50000,
                // "500001" becomes "50000", left unformatted and with the bar unmoved.
                if (s.toString().replace(",","").toDouble()>maxLimit.element.toDouble()){
                    fragment.binding.etEditAtm.setText(s.toString().substring(0,s.toString().length - 1))
                    fragment.binding.etEditAtm.setSelection(s.length-1)
                }else {
                    val pinMsg = AppUtilities.rupeeFormat(s.toString().replace(",", ""))
                    fragment.binding.etEditAtm.setText(pinMsg)
                    fragment.binding.etEditAtm.setSelection(pinMsg!!.length)
                    val progress =
                        fragment.binding.etEditAtm.text.toString().trim().replace(",", "").toInt() / 5000
                    fragment.binding.myseekbarAtm.progress = progress
                }
            }else{
                // Clearing the field resets the bar to 0.
                fragment.binding.myseekbarAtm.progress = 0
                fragment.binding.etEditAtm.setSelection(0)
            }
            fragment.binding.etEditAtm.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
