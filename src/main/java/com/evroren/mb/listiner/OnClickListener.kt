/*
 * Wraps a click callback so that a click arriving less than 700 ms after the last accepted one is
 * dropped. It also offers a helper that finds the Activity behind a wrapped context. The last
 * click time is kept in the companion object, so every instance shares one interval rather than
 * each view having its own.
 */
package com.evroren.mb.listiner

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.View

open class OnClickListener(val listener: CusOnClick? = null) : View.OnClickListener {
    companion object {
        var lastClickedTime: Long = 0
        const val MAX_CLICK_INTERVAL: Long = 700
    }

    override fun onClick(v: View?) {
        try {
            val cTime = SystemClock.elapsedRealtime()
            val elapsedTime: Long = cTime - lastClickedTime
            // Ignore clicks that follow the previous one too quickly
            if (elapsedTime < MAX_CLICK_INTERVAL) {
                return
            }
        } catch (ex: Exception) {

        }
        // Only accepted clicks reset the timer, so dropped clicks never extend the blocked period.
        lastClickedTime = SystemClock.elapsedRealtime()
        listener?.onClick(v)
    }


    fun interface CusOnClick {
        fun onClick(view: View?)
    }

    open fun unwrap(context: Context): Activity? {
        var ctx = context
        try {
            // Every wrapper layer is removed until an activity or a plain context is reached.
            while (ctx !is Activity && ctx is ContextWrapper)
                ctx = ctx.baseContext
        } catch (ex: Exception) {
        }
        // Yields null when the chain ends in a context that is not an activity.
        return ctx as? Activity
    }


}
