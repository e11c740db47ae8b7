package com.evroren.mb.tooltips

/**
 * How a tooltip appears: type is one of the constants below, duration in milliseconds.
 */
class TooltipAnimation(val type: Int, val duration: Int) {
    companion object {
        const val NONE = 0
        const val FADE = 1
        const val REVEAL = 2
        const val SCALE = 3
        const val SCALE_AND_FADE = 4
    }
}
