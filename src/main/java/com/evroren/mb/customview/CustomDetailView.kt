/*
 * Builds a full-width vertical row that shows a label above a value. The label is the styleable's
 * index-1 string used verbatim, and the value is set through setText.
 */
package com.evroren.mb.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evroren.mb.R
import com.evroren.mb.databinding.RekycCustomDetailViewBinding

class CustomDetailView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
	private lateinit var binding: RekycCustomDetailViewBinding

	init {
		binding = RekycCustomDetailViewBinding.inflate(LayoutInflater.from(context), this, false)
		val view = binding.root
		orientation = VERTICAL
		layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

		try {
			// Attach view to this layout
			addView(view)

			// Get label from attrs.xml
			context.obtainStyledAttributes(attrs, R.styleable.CustomDetailView).apply {
				try {
					// When the attribute is unset, getString returns null and the label stays
					// empty. An exception here is caught after addView has run, so the row stays
					// attached either way.
					binding.tvLabel.text = getString(1)
				} finally {
					recycle()
				}
			}
		} catch (_: Exception) {
		}
	}

	fun setText(value: String) {
		binding.tvValue.setText(value)
	}
}
