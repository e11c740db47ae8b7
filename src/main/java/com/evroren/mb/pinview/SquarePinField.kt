/*
 * Draws a row of square PIN cells from the parent PinField's state. onDraw splits the width into
 * numberOfFields equal slots and centres a square in each. It then paints the background, border,
 * character, hint, cursor and highlight, in that order. A corner radius read from XML attributes
 * makes every outline drawn through drawRect a rounded rectangle.
 */
package com.evroren.mb.pinview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.evroren.mb.R

class SquarePinField : PinField {

    private var cornerRadius: Float = 0F
    /**
     * Pixel gap, converted once from 5dp, added to the highlight thickness and kept between each
     * end of the cursor line and the cell's top and bottom edges.
     */
    private val cursorPadding = Util.dpToPx(5f)

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initParams(attr)
    }

    /**
     * A null canvas draws nothing, and a radius of 0 or less gives sharp corners.
     */
    private fun drawRect(canvas: Canvas?, paddedX1: Float, paddedY1: Float, paddedX2: Float, paddedY2: Float, p: Paint){
        if(cornerRadius > 0){
            canvas?.drawRoundRect(paddedX1, paddedY1, paddedX2, paddedY2, cornerRadius, cornerRadius, p)
        }else{
            canvas?.drawRect(paddedX1, paddedY1, paddedX2, paddedY2, p)
        }
    }

    private fun initParams(attr: AttributeSet) {
        context.theme.obtainStyledAttributes(
                attr, R.styleable.SquarePinField, 0, 0).apply {
            try {
                // Attribute index 0 is read as a dimension, falling back to the initial radius of
                // 0, and the array is recycled even if reading throws; the context-only
                // constructor never gets here.
                setCornerRadius(getDimension(0, cornerRadius))
            } finally {
                recycle()
            }
        }
    }

    private fun setCornerRadius(value : Float){
        this.cornerRadius = value
        invalidate()
    }

    @SuppressLint("DrawAllocation", "ResourceAsColor")
    override fun onDraw(canvas: Canvas) {
        for (i in 0 until numberOfFields) {
            val startX = i * singleFieldWidth
            // Each slot loses half the gap on either side, and the default gap is used while
            // distanceInBetween holds -1; for example, slot width 100, gap 20 and i = 1 give x
            // from 110 to 190.
            val paddedX1 = startX + (if (distanceInBetween != -1F) distanceInBetween else defaultDistanceInBetween) / 2
            val paddedX2 = startX + singleFieldWidth - (if (distanceInBetween != -1F) distanceInBetween else defaultDistanceInBetween) / 2

            // The square is as tall as its padded width and centred vertically; height / 2 is
            // integer division, so height 200 and width 80 give y from 60 to 140.
            val paddedY1 = height / 2 - (paddedX2 - paddedX1) / 2
            val paddedY2 = height / 2 + (paddedX2 - paddedX1) / 2

            val finalY = paddedY1 + (paddedY2 - paddedY1) / 2 + lineThickness + textPaint.textSize / 4

            val testChar = getCharAt(i)

            drawRect(canvas, paddedX1 , paddedY1, paddedX2, paddedY2, fieldBgPaint)

            if (highlightAllFields() && hasFocus()) {
                drawRect(canvas, paddedX1, paddedY1, paddedX2, paddedY2, highlightPaint)
            } else {
                drawRect(canvas, paddedX1, paddedY1, paddedX2, paddedY2, fieldPaint)
            }
            if (testChar != null) {
                val finalX = paddedX1 + ((paddedX2 - paddedX1) / 2)
                canvas.drawText(testChar.toString(), finalX, finalY, textPaint)
            }

            if (shouldDrawHint()) {
                hint!!.getOrNull(i)?.let { canvas.drawText(it.toString(), paddedX1 + ((paddedX2 - paddedX1) / 2), finalY, hintPaint) }
            }

            if (hasFocus()) {
                // The cursor goes in the cell whose index equals the text length, the first empty
                // one, so a full field shows no cursor.
                if (i == (text?.length ?: 0) && isCursorEnabled) {
                    val finalX = paddedX1 + ((paddedX2 - paddedX1) / 2)
                    val cursorPaddingTotal = cursorPadding + highLightThickness
                    drawCursor(canvas, finalX, paddedY1 + cursorPaddingTotal, paddedY2 - cursorPaddingTotal, highlightPaint)
                }
            }

            // This runs last, so any highlight outline drawn here paints over the border drawn
            // above.
            highlightLogic(i, text?.length) {
                drawRect(canvas, paddedX1, paddedY1, paddedX2, paddedY2, highlightPaint)
            }

        }
    }

}
