/*
 * Edit text for amounts that sets its own colour, text size, bottom-line background, font and a
 * leading rupee icon. Every constructor calls applyStyle after the superclass has run, so these
 * values replace any set for the same properties in XML.
 */
package com.evroren.mb.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.evroren.mb.R

class CustomAmountEditText: AppCompatEditText {

    constructor(context: Context) : super(context) {
       this.applyStyle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.applyStyle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.applyStyle()
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private fun applyStyle(){
        // Color
        this.setTextColor(resources.getColor(R.color.black))

        // Text Size
        this.textSize = this.resources.getDimension(R.dimen.sp_14) / this.resources.displayMetrics.scaledDensity

        // Background Drawable
        this.background = this.resources.getDrawable(R.drawable.background_bottom_line)

        // Custom Font
        this.typeface = this.resources.getFont(R.font.quicksand_semibold)

        // Left Icon
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_indian_rupee_symbol, 0, 0, 0)

    }
}
