/*
 * Limits the OTP field to numeric keyboard input and at most six characters.
 */
package com.evroren.mb.customview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The OTP entry: digits only, six at most. */
class OtpEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // This replaces any filters set in the layout XML.
        filters = arrayOf(InputFilter.LengthFilter(6))
    }
}
