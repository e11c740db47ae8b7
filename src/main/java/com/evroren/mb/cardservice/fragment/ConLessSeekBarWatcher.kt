/*
 * Reformats what the user types into the contactless limit field and keeps the contactless seek
 * bar in step, at 1000 per step. It works only while isCall is false, so it stays idle while a
 * drag writes the field. Unlike the other watchers, it replaces an over-limit entry with maxLimit
 * instead of trimming a character. It detaches itself around its own setText calls and reattaches
 * at the end.
 */
package com.evroren.mb.cardservice.fragment

import android.text.Editable
import android.text.TextWatcher

import com.evroren.mb.utils.AppUtilities

import kotlin.jvm.internal.Ref

class ConLessSeekBarWatcher (
    private val isCall: Ref.BooleanRef,
    private val fragment: UpdateDomesticCardFragment,
    private val maxLimit:Ref.ObjectRef<String>
) :TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!isCall.element){
            fragment.binding.etEditContactLessPay.removeTextChangedListener(this)
            if (s!!.isNotEmpty()) {
                if (s.toString().replace(",","").toDouble()>maxLimit.element.toDouble()){
                    // Input above maxLimit is clamped to maxLimit, formatted like other input.
                    // With limit 5000, "50001" becomes 5000.
                    val maxMsg = AppUtilities.rupeeFormat(maxLimit.element)
                    fragment.binding.etEditContactLessPay.setText(maxMsg)
                    fragment.binding.etEditContactLessPay.setSelection(maxMsg!!.length)
                    fragment.binding.myseekbarContactLessPay.progress = maxLimit.element.toDouble().toInt() / 1000
                }else {
                    val pinMsg = AppUtilities.rupeeFormat(s.toString().replace(",", ""))
                    fragment.binding.etEditContactLessPay.setText(pinMsg)
                    fragment.binding.etEditContactLessPay.setSelection(pinMsg!!.length)
                    val progress =
                        fragment.binding.etEditContactLessPay.text.toString().trim().replace(",", "").toInt() / 1000
                    fragment.binding.myseekbarContactLessPay.progress = progress
                }
            }else{
                // An empty field moves the bar to 0 and the cursor to the start.
                fragment.binding.myseekbarContactLessPay.progress = 0
                fragment.binding.etEditContactLessPay.setSelection(0)
            }
            fragment.binding.etEditContactLessPay.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {


    }
}
