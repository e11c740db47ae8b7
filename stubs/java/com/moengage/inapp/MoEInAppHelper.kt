// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp

import android.content.Context
import com.moengage.inapp.listeners.InAppLifeCycleListener
import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.ClickData

/**
 * Keeps the app's in-app listeners. With no server there are no campaigns, so showInApp shows
 * nothing; a click reaches the app's listener through [onInAppClicked].
 */
class MoEInAppHelper private constructor() {

    var clickListener: OnClickActionListener? = null
        private set
    val lifeCycleListeners: MutableList<InAppLifeCycleListener> = mutableListOf()
    var selfHandledAvailableListener: SelfHandledAvailableListener? = null
        private set

    fun showInApp(context: Context) {
    }

    fun setClickActionListener(listener: OnClickActionListener) {
        clickListener = listener
    }

    fun addInAppLifeCycleListener(listener: InAppLifeCycleListener) {
        lifeCycleListeners.add(listener)
    }

    fun setSelfHandledListener(listener: SelfHandledAvailableListener) {
        selfHandledAvailableListener = listener
    }

    /**
     * Stand-in only: a click on a shown in-app message, handed to the app's click listener.
     * Returns what the listener returns, false when none is set.
     */
    fun onInAppClicked(clickData: ClickData): Boolean = clickListener?.onClick(clickData) ?: false

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
