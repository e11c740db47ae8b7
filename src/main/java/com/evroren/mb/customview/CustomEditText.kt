/*
 * Reports taps on the left or right compound drawable to a listener. Each hit zone runs from the
 * view edge inward across the padding and the drawable's bounds width, and other touches get the
 * normal edit text handling.
 */
package com.evroren.mb.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/** An edit text whose left and right compound drawables can be tapped. */
class CustomEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    fun interface DrawableClickListener {
        enum class DrawablePosition { LEFT, RIGHT }

        fun onClick(target: DrawablePosition)
    }

    private var drawableClickListener: DrawableClickListener? = null

    fun setDrawableClickListener(listener: DrawableClickListener) {
        drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = drawableClickListener
        // Only the release is checked, so a press that drags counts by where the finger lifts.
        if (listener != null && event.action == MotionEvent.ACTION_UP) {
            val (left, _, right, _) = compoundDrawables
            // Right is tested first. With width 600, paddingRight 20 and a 48-px drawable, a lift
            // at x 532 or more counts as RIGHT.
            if (right != null && event.x >= width - paddingRight - right.bounds.width()) {
                listener.onClick(DrawableClickListener.DrawablePosition.RIGHT)
                return true
            }
            if (left != null && event.x <= paddingLeft + left.bounds.width()) {
                listener.onClick(DrawableClickListener.DrawablePosition.LEFT)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
