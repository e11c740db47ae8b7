/*
 * Feeds a ViewPager2's page count and current page into the circle indicator, then keeps the
 * selected dot following each later page change.
 */
package com.evroren.mb.circleindicator

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2

/** [CircleIndicator] for a ViewPager2. */
class CircleIndicatorNew(context: Context, attrs: AttributeSet) : CircleIndicator(context, attrs) {

    fun setViewPager(viewPager: ViewPager2) {
        // A pager with no adapter yet gives zero dots.
        count = viewPager.adapter?.itemCount ?: 0
        current = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        invalidate()
    }
}
