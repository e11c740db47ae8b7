package com.evroren.mb.customview.circulartimerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills as a countdown runs, with the listener's text for the time left (between the
 * prefix and the suffix) in its middle.
 */
class CircularTimerView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var progress = 0F
    private var prefix = ""
    private var suffix = ""
    private var text = ""
    private var listener: CircularTimerListener? = null
    private var totalMs = 0L
    private var tickMs = 1000L
    private var timer: CountDownTimer? = null

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4 * density; color = Color.LTGRAY }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4 * density; color = Color.rgb(0xE6, 0x5C, 0x00) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 16 * density; color = Color.BLACK }
    private val oval = RectF()

    /** progress is in percent, 0 to 100. */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setPrefix(prefix: String) {
        this.prefix = prefix
        invalidate()
    }

    fun setSuffix(suffix: String) {
        this.suffix = suffix
        invalidate()
    }

    /** The countdown lasts [time] and is split into [ticks] equal steps, each one updating the text. */
    fun setCircularTimerListener(listener: CircularTimerListener, time: Long, timeFormat: TimeFormatEnum, ticks: Long) {
        this.listener = listener
        totalMs = timeFormat.unit.toMillis(time)
        tickMs = totalMs / ticks
        text = listener.updateDataOnTick(totalMs)
        invalidate()
    }

    fun startTimer() {
        timer?.cancel()
        timer = object : CountDownTimer(totalMs, tickMs) {
            override fun onTick(millisUntilFinished: Long) {
                text = listener?.updateDataOnTick(millisUntilFinished) ?: ""
                setProgress(100F * (totalMs - millisUntilFinished) / totalMs)
            }

            override fun onFinish() {
                text = ""
                setProgress(100F)
                listener?.onTimerFinished()
            }
        }.start()
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /** wrap_content height: a 120dp ring (less if the width is smaller). */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(minOf(width, (120 * density).toInt()), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // A circle centred in the view, as wide as the smaller side.
        val radius = minOf(width, height) / 2F - trackPaint.strokeWidth
        oval.set(width / 2F - radius, height / 2F - radius, width / 2F + radius, height / 2F + radius)
        canvas.drawOval(oval, trackPaint)
        canvas.drawArc(oval, -90F, 360F * progress / 100F, false, progressPaint)
        canvas.drawText(prefix + text + suffix, width / 2F, height / 2F + textPaint.textSize / 3, textPaint)
    }
}
