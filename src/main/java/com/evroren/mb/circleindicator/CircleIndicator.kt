/*
 * Reads the page count once in setViewPager and then follows the pager's selection through a
 * page-change listener. Each change goes through select, which stores the index and redraws.
 * onDraw lays out count dots in one centred row.
 */
package com.evroren.mb.circleindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** One dot per page of a ViewPager; the current page's dot is filled. */
open class CircleIndicator(context: Context, attrs: AttributeSet) : View(context, attrs) {

    protected var count = 0
    protected var current = 0
    /**
     * Radius is 4dp, so each dot is 8dp across.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewPager(viewPager: ViewPager) {
        // Later adapter changes are not picked up; only another setViewPager call re-reads the
        // count.
        count = viewPager.adapter?.count ?: 0
        current = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        invalidate()
    }

    protected fun select(position: Int) {
        current = position
        invalidate()
    }

    /** wrap_content height: one dot row (two dot diameters). */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted height is 4 radii, e.g. 32px at density 2.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((radius * 4).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val step = radius * 3
        // Centres the row with dot centres 3 radii apart. For count 3, width 100 and radius 4, x
        // is 38, 50 and 62; for count 0 nothing is drawn.
        var x = width / 2F - step * (count - 1) / 2
        for (i in 0 until count) {
            paint.style = if (i == current) Paint.Style.FILL else Paint.Style.STROKE
            paint.color = if (i == current) Color.rgb(0xE6, 0x5C, 0x00) else Color.GRAY
            canvas.drawCircle(x, height / 2F, radius, paint)
            x += step
        }
    }
}
