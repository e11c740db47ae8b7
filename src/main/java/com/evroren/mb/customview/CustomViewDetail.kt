/*
 * Builds a full-width label-over-value row from the CustomDetailView styleable. The label comes
 * from index 1, and the value's minimum height in lines comes from index 0.
 */
package com.evroren.mb.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evroren.mb.R
import com.evroren.mb.databinding.CustomDetailViewBinding

class CustomViewDetail(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
	private lateinit var binding: CustomDetailViewBinding

	init {
		binding = CustomDetailViewBinding.inflate(LayoutInflater.from(context), this, false)
		val view = binding.root
		orientation = VERTICAL
		layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

		try {
			// Attach view to this layout
			addView(view)

			// Get label and minimum lines from attrs.xml
			context.obtainStyledAttributes(attrs, R.styleable.CustomDetailView).apply {
				try {
					binding.tvLabel.text = getString(1)
					// The line count defaults to 1 when index 0 is unset. A shorter value still
					// takes that much height; for example, 3 keeps three lines of space for a
					// one-line value.
					binding.tvValue.setMinLines(getInteger(0, 1))
				} finally {
					recycle()
				}
			}
		} catch (_: Exception) {
		}
	}

	fun setText(value: String) {
		binding.tvValue.text = value
	}
}
