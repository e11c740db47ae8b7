/*
 * An image view that carries a checked flag and reports it as the checked drawable state, so
 * state-list drawables and tints can draw it checked or unchecked; changing the flag refreshes the
 * drawable state.
 */
package com.evroren.mb.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView : AppCompatImageView, Checkable {
    private var mChecked = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that the checked state can be merged in without
        // overflowing the array.
        val states = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(states, CHECKED_STATE_SET)
        }
        return states
    }

    override fun setChecked(checked: Boolean) {
        // Returning early on an unchanged value skips a needless drawable refresh.
        if (mChecked == checked) return
        mChecked = checked
        refreshDrawableState()
    }

    override fun toggle() {
        // XOR with true flips the flag, and assigning it goes through setChecked.
        isChecked = isChecked xor true
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
