/*
 * Draws one filled dot of a settable color and size, and always reports that same size from
 * measurement whatever the parent asks. Each draw reads color, width and height again through the
 * two private getters, which update one reused Paint and RectF instead of allocating new ones.
 */
package com.evroren.mb.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class Dot : View {
    constructor(context: Context) : super(context)

    internal var color = Color.LTGRAY
    internal var width = 32
    internal var height = 32

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private fun getMPaint(): Paint {
        mPaint.color = color
        return mPaint
    }

    private val mRectF: RectF = RectF()
    private fun getMRectF(): RectF {
        mRectF.left = 0f
        mRectF.top = 0f
        mRectF.right = 0f + width
        mRectF.bottom = 0f + height
        return mRectF
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Corner radii equal to the full width and height are limited by the canvas to half of
        // each side, so the default 32 by 32 dot draws as a circle.
        canvas.drawRoundRect(
            getMRectF(),
            width.toFloat(),
            height.toFloat(),
            getMPaint()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The sizes are raw pixels taken from width and height.
        setMeasuredDimension(width, height)
    }

}
