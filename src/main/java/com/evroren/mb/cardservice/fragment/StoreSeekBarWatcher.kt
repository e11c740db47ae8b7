package com.evroren.mb.cardservice.fragment

import android.text.Editable
import android.text.TextWatcher

import com.evroren.mb.utils.AppUtilities

import kotlin.jvm.internal.Ref

class StoreSeekBarWatcher( private val isCall: Ref.BooleanRef, private val fragment: UpdateDomesticCardFragment,private val maxLimit:Ref.ObjectRef<String>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!isCall.element) {
            fragment.binding.etEditStore.removeTextChangedListener(this)
            // isNullOrEmpty covers a null s as well as an empty one.
            if (!s.isNullOrEmpty()) {

                // Text that does not parse counts as 0.0, so it goes to the formatting branch.
                val currentValue = s.toString().replace(",", "").toDoubleOrNull() ?: 0.0

                if (currentValue > maxLimit.element.toDouble()) {
                    fragment.binding.etEditStore.setText(s.toString().dropLast(1))

                    // Measured on the shortened text, so the cursor lands at its end.
                    fragment.binding.etEditStore.setSelection(fragment.binding.etEditStore.text!!.length)
                } else {
                    val formattedText = AppUtilities.rupeeFormat(s.toString().replace(",", ""))
                    fragment.binding.etEditStore.setText(formattedText)
                    fragment.binding.etEditStore.setSelection(formattedText.length)
                    // Progress comes from the typed value rather than the reformatted text;
                    // 12000.0 / 5000 = 2.4 truncates to 2.
                    val progress = (currentValue / 5000).toInt()
                    fragment.binding.myseekbarStore.progress = progress
                }

            } else {
                fragment.binding.myseekbarStore.progress = 0
                fragment.binding.etEditStore.setSelection(0)
            }
            fragment.binding.etEditStore.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
