/*
 * Reformats what the user types into the online limit field and moves mySeekBar to match, at 5000
 * per step. It runs only while isCall is false, not during a drag. It detaches itself before its
 * own setText calls and reattaches afterwards. Parsing happens inside a try block, so bad input is
 * logged rather than thrown.
 */
package com.evroren.mb.cardservice.fragment

import android.text.Editable
import android.text.TextWatcher

import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities

import kotlin.jvm.internal.Ref

class OnlineSeekBarWatcher(private val isCall:Ref.BooleanRef, private val fragment:UpdateDomesticCardFragment, private val maxLimit:Ref.ObjectRef<String>) :TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!isCall.element){
            fragment.binding.etEdit.removeTextChangedListener(this)
            if (s!!.isNotEmpty()) {
                try {
                    // With limit 100000, typing "1000001" drops the last character and leaves
                    // "100000" unformatted.
                    if (s.toString().replace(",","").toDouble()>maxLimit.element.toDouble()){
                        fragment.binding.etEdit.setText(s.toString().substring(0,s.toString().length - 1))
                        fragment.binding.etEdit.setSelection(s.length-1)
                    }else {
                        val pinMsg = AppUtilities.rupeeFormat(s.toString().replace(",", ""))
                        fragment.binding.etEdit.setText(pinMsg)
                        fragment.binding.etEdit.setSelection(pinMsg.length)
                        val progress =
                            fragment.binding.etEdit.text.toString().trim().replace(",", "").toInt() / 5000
                        fragment.binding.mySeekBar.progress = progress
                    }
                }catch (e:Exception){
                    // A parse failure such as "1.2.3" skips the remaining steps, but the reattach
                    // after this block still runs.
                    Logges.i("onTextChanged",e.message)
                }
            }else{
                fragment.binding.mySeekBar.progress = 0
                fragment.binding.etEdit.setSelection(0)
            }
            fragment.binding.etEdit.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
