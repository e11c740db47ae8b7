/*
 * Draws every PIN field as a ring centred in its slot. A field that holds a digit gets a dot of
 * half the ring's radius, drawn in the current text colour. While the view has focus, the field
 * that takes the next digit is ringed again with the highlight paint.
 */
package com.evroren.mb.pinview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

/** A [PinField] that shows each field as a ring, filled once its digit is entered; digits stay hidden. */
class CirclePinField : PinField {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle)

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun onDraw(canvas: Canvas) {
        val gap = if (distanceInBetween != -1F) distanceInBetween else defaultDistanceInBetween
        // The radius fits both the slot width less the gap and half the height less the highlight
        // stroke; a 100 px slot, 12 px gap, 80 px height and 4 px stroke give min(44, 36) = 36.
        val radius = minOf((singleFieldWidth - gap) / 2, height / 2f - highLightThickness)
        fillPaint.color = currentTextColor
        for (i in 0 until numberOfFields) {
            val cx = i * singleFieldWidth + singleFieldWidth / 2f
            val cy = height / 2f
            canvas.drawCircle(cx, cy, radius, fieldPaint)
            if (getCharAt(i) != null) canvas.drawCircle(cx, cy, radius / 2, fillPaint)
            highlightLogic(i, text?.length) { canvas.drawCircle(cx, cy, radius, highlightPaint) }
        }
    }
}
