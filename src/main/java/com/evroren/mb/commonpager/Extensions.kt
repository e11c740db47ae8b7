/*
 * ViewPager2 helpers: an endless auto-advance loop and two transformers that shift neighbouring
 * pages inward, shrink and fade them.
 */
package com.evroren.mb.commonpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.evroren.mb.AppzillonUtils
import com.evroren.mb.R
import kotlinx.coroutines.delay
import kotlin.math.abs

suspend fun ViewPager2.scrollIndefinitely(interval:Long) {
    delay(interval)
    // Last index, or 0 for a null or empty adapter; with 3 items it is 2, so page 2 wraps back to
    // 0.
    var chain: Int = adapter?.itemCount?.run { if (this > 0) minus(1) else 0 }?:0
    setCurrentItem(when (currentItem) {
        chain -> 0
        else -> currentItem + 1
    }, true)
    // Recurses without end, so it stops only when the calling coroutine is cancelled.
    scrollIndefinitely(interval)
}

fun ViewPager2.setCarouselCardEffects(view:View) {
    offscreenPageLimit = 1
    val nextItemVisibleOffset = (AppzillonUtils.getViewHeight(view)/10f).toInt()
    // Shift is twice a tenth of the view height, e.g. 400 px gives 80.
    val pageTranslationX = nextItemVisibleOffset + nextItemVisibleOffset
    setPageTransformer { page, position ->
        page.translationX = pageTranslationX * -position
        // At position 1 a neighbour is drawn at 75% height and 0.5 alpha.
        page.scaleY = 1 - (0.25f * abs(position))
        page.alpha = 0.50f + (1 - abs(position))
    }
}

fun ViewPager2.setCarouselEffects() {
    offscreenPageLimit = 1
    val nextItemVisibleOffset = resources.getDimension(R.dimen.viewpager_next_item_visible)
    val currentItemHorizontalMargin = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
    val pageTranslationX = nextItemVisibleOffset + currentItemHorizontalMargin
    setPageTransformer { page, position ->
        page.translationX = pageTranslationX * -position
        page.scaleY = 1 - (0.25f * abs(position))
        page.alpha = 0.50f + (1 - abs(position))
    }
}
