/*
 * SeekBar subclass with the three standard view constructors, so it can be built in code or
 * inflated from XML, with or without a default style attribute. Drawing of the track and thumb is
 * left to the platform implementation.
 */
package com.evroren.mb.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * Silences lint's advice to extend the AppCompat widget instead of the platform SeekBar.
 */
@SuppressLint("AppCompatCustomView")
class MySeekBar : SeekBar {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    public override fun onDraw(c: Canvas) {
        super.onDraw(c)
        val strength: Int = progress
        val maxStrength: Int = max
        val barWidth: Int = width
        val barHeight: Int = height
        val paint = Paint()
        paint.color = Color.BLACK
        paint.textSize = 20f
    }

}
