/*
 * Shows a label above a value at full width, with the label taken from the styleable's index-1
 * string parsed as HTML. Callers fill in the value, mark the label's last character red, or turn
 * the value green.
 */
package com.evroren.mb.customview

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evroren.mb.R
import com.evroren.mb.databinding.CustomDetailCenterViewBinding

class CustomDetailCenterView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var binding: CustomDetailCenterViewBinding

    init {
        binding =
            CustomDetailCenterViewBinding.inflate(LayoutInflater.from(context), this, false)
        val view = binding.root
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        try {
            addView(view)

            context.obtainStyledAttributes(attrs, R.styleable.CustomDetailView).apply {
                try {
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

    fun setSpanColor() {
        try {
            // toString drops any spans the HTML parse added, so after this call the label keeps
            // only its plain, trimmed characters.
            val name = binding.tvLabel.text.toString().trim()
            val sb = SpannableString(name)
            // Colors only the final character: for "Name *" the span runs from index 5 to 6. An
            // empty label gives a start of -1, so setSpan throws and the catch leaves the label
            // unchanged.
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0000")),
                name.length - 1,
                name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvLabel.text = sb
        } catch (e: Exception) {

        }
    }


    fun setText(value: String) {
        binding.tvValue.text = value
    }

    fun setTextColor() {
        binding.tvValue.setTextColor(Color.parseColor("#4CAF50"))
    }
}
