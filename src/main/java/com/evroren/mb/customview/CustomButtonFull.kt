/*
 * Works the same way as the wrap-content button, but the card layout fills the parent's width. The
 * styleable's index-1 string seeds the button text, and callers can read or replace that text,
 * recolor it, or reach the card.
 */
package com.evroren.mb.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.evroren.mb.R
import com.evroren.mb.databinding.CustomButtonFullBinding

class CustomButtonFull(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
	private lateinit var binding: CustomButtonFullBinding

	val cardView: CardView
		get() = binding.cusCardView

	val text: String
		get() = binding.btnCustom.text.toString()

	init {
		binding = CustomButtonFullBinding.inflate(LayoutInflater.from(context), this, false)
		orientation = VERTICAL
		layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

		try {
			addView(binding.root)

			context.obtainStyledAttributes(attrs, R.styleable.CustomDetailView).apply {
				try {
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

	fun setColorText(color: Int) {
		try {
			// color is a color resource id, resolved without a theme. An id that is not a color
			// resource makes getColor throw, and the catch keeps the previous text color.
			binding.btnCustom.setTextColor(resources.getColor(color, null))
		} catch (_: Exception) {
		}
	}
}
