/*
 * Builds a full-width label-over-value row whose label is the styleable's index-1 string rendered
 * from HTML. Callers set the value text or switch it to green.
 */
package com.evroren.mb.customview

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evroren.mb.R
import com.evroren.mb.databinding.CustomDetailRightViewBinding

class CustomDetailRightView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * This binding is public, unlike the bindings in the other views, so callers can reach the
     * inflated children directly. It is assigned in init before any use.
     */
    lateinit var binding: CustomDetailRightViewBinding

    init {
        binding =
            CustomDetailRightViewBinding.inflate(LayoutInflater.from(context), this, false)
        val view = binding.root
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        try {
            addView(view)

            context.obtainStyledAttributes(attrs, R.styleable.CustomDetailView).apply {
                try {
                    // Tags in the attribute string, such as <b>, become styled spans in the label
                    // rather than literal text.
                    binding.tvLabel.text =
                        Html.fromHtml(
                            getString(1),
                            Html.FROM_HTML_MODE_LEGACY
                        )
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

    fun setTextColor() {
        binding.tvValue.setTextColor(Color.parseColor("#4CAF50"))
    }
}
