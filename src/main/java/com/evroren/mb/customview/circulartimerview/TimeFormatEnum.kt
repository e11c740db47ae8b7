package com.evroren.mb.customview.circulartimerview

import java.util.concurrent.TimeUnit

/** The unit in which a [CircularTimerView] is given its time. */
enum class TimeFormatEnum(val unit: TimeUnit) {
    SECONDS(TimeUnit.SECONDS)
}
