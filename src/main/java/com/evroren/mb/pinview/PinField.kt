package com.evroren.mb.pinview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.evroren.mb.R

/**
 * An EditText that draws one field per digit instead of its text. Subclasses draw the field
 * shapes (box, circle, line) in onDraw with the paints and sizes kept here. When the last
 * field is filled, [onTextCompleteListener] gets the text; returning true hides the keyboard.
 */
open class PinField : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle)

    fun interface OnTextCompleteListener {
        /** Returns true when the entry is done (the keyboard is then hidden). */
        fun onTextComplete(enteredText: String): Boolean
    }

    var onTextCompleteListener: OnTextCompleteListener? = null

    /** Number of digits; the text is limited to this length. */
    var numberOfFields = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            requestLayout()
        }

    /** Width of one field's slot in pixels, set in onMeasure. */
    protected var singleFieldWidth = 0

    /** Gap between fields; -1 means [defaultDistanceInBetween] is used. */
    protected var distanceInBetween = -1F
    protected val defaultDistanceInBetween = Util.dpToPx(12f)

    protected val lineThickness = Util.dpToPx(1f)
    protected val highLightThickness = Util.dpToPx(2f)

    protected var isCursorEnabled = true

    protected val fieldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = lineThickness
        color = ContextCompat.getColor(context, R.color.lightgrey)
    }

    protected val fieldBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0
    }

    protected val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = highLightThickness
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }

    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = this@PinField.textSize
        color = currentTextColor
    }

    protected val hintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = this@PinField.textSize
        color = currentHintTextColor
    }

    init {
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        singleFieldWidth = width / numberOfFields
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> minOf(singleFieldWidth, heightSize)
            else -> singleFieldWidth
        }
        setMeasuredDimension(width, height)
    }

    /** The character typed into field [i], or null while it is empty. */
    protected fun getCharAt(i: Int): Char? = text?.getOrNull(i)

    /** All fields are outlined with the highlight only in all-fields mode; this view highlights the current field. */
    protected fun highlightAllFields() = false

    protected fun shouldDrawHint() = text.isNullOrEmpty() && !hint.isNullOrEmpty()

    /** Runs [draw] for the field that takes the next digit, while the view has focus. */
    protected fun highlightLogic(i: Int, textLength: Int?, draw: () -> Unit) {
        if (!highlightAllFields() && hasFocus() && i == (textLength ?: 0)) draw()
    }

    /** Draws a vertical cursor that blinks every 500 ms. */
    protected fun drawCursor(canvas: Canvas, x: Float, y1: Float, y2: Float, paint: Paint) {
        if ((SystemClock.uptimeMillis() / 500) % 2 == 0L) {
            canvas.drawLine(x, y1, x, y2, paint)
        }
        postInvalidateDelayed(500)
    }

    /** Base drawing: each digit over a line; the field taking the next digit gets the highlight line and cursor. */
    override fun onDraw(canvas: Canvas) {
        val gap = if (distanceInBetween != -1F) distanceInBetween else defaultDistanceInBetween
        val lineY = height - paddingBottom - highLightThickness
        for (i in 0 until numberOfFields) {
            val x1 = i * singleFieldWidth + gap / 2
            val x2 = (i + 1) * singleFieldWidth - gap / 2
            val centerX = (x1 + x2) / 2
            val textY = height / 2 + textPaint.textSize / 3
            canvas.drawLine(x1, lineY, x2, lineY, fieldPaint)
            getCharAt(i)?.let { canvas.drawText(it.toString(), centerX, textY, textPaint) }
            if (shouldDrawHint()) hint!!.getOrNull(i)?.let { canvas.drawText(it.toString(), centerX, textY, hintPaint) }
            highlightLogic(i, text?.length) {
                canvas.drawLine(x1, lineY, x2, lineY, highlightPaint)
                if (isCursorEnabled) drawCursor(canvas, centerX, textY - textPaint.textSize, textY, highlightPaint)
            }
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Typing always goes to the end: the caret is kept after the last digit.
        val length = text?.length ?: 0
        if (selStart != length || selEnd != length) setSelection(length) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && text.length == numberOfFields && onTextCompleteListener?.onTextComplete(text.toString()) == true) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
        invalidate()
    }
}
