package com.evroren.mb.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Holds two children, the front (first) and the back (second), and shows one at a time;
 * flipTheView turns the card around its vertical axis to show the other side.
 */
class EasyFlipView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var flipDuration = 400L
    private var flipEnabled = true
    private var showingFront = true

    fun setFlipDuration(duration: Int) {
        flipDuration = duration.toLong()
    }

    fun setFlipEnabled(enabled: Boolean) {
        flipEnabled = enabled
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 1) getChildAt(1).visibility = View.GONE
    }

    fun flipTheView() {
        if (!flipEnabled || childCount < 2) return
        val shown = getChildAt(if (showingFront) 0 else 1)
        val hidden = getChildAt(if (showingFront) 1 else 0)
        showingFront = !showingFront
        animate().rotationY(90f).setDuration(flipDuration / 2).withEndAction {
            shown.visibility = View.GONE
            hidden.visibility = View.VISIBLE
            rotationY = -90f
            animate().rotationY(0f).setDuration(flipDuration / 2).start()
        }.start()
    }
}
