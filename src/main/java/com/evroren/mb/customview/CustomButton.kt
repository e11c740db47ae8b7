/*
 * Wraps an inflated card-and-button layout in a vertical LinearLayout sized to its content. The
 * button's starting text comes from the CustomDetailView styleable, and callers can replace that
 * text or reach the card through cardView.
 */
package com.evroren.mb.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.evroren.mb.R
import com.evroren.mb.databinding.CustomButtonBinding

class CustomButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
	private lateinit var binding: CustomButtonBinding

	val cardView: CardView
		get() = binding.cusCardView

	init {
		// Inflated with attachToParent false so the root keeps its own XML layout params, then
		// attached exactly once by addView below.
		binding = CustomButtonBinding.inflate(LayoutInflater.from(context), this, false)
		orientation = VERTICAL
		layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

		try {
			addView(binding.root)

			context.obtainStyledAttributes(attrs, R.styleable.CustomDetailView).apply {
				try {
					// Index 1 of the styleable; when it is unset, getString returns null, which
					// leaves the button text empty.
					binding.btnCustom.text = getString(1)
				} finally {
					recycle()
				}
			}
		} catch (_: Exception) {
		}
	}

	fun setText(value: String) {
		binding.btnCustom.text = value
	}
}
