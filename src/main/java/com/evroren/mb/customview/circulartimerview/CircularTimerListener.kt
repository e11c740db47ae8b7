package com.evroren.mb.customview.circulartimerview

interface CircularTimerListener {
    /** Returns the text shown in the ring for the time left. */
    fun updateDataOnTick(remainingTimeInMs: Long): String

    fun onTimerFinished()
}
