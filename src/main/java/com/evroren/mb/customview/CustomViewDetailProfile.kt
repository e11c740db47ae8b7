/*
 * Builds a full-width label-over-value row read from the same styleable as the other detail views.
 * setMinLins can then lock the value to an exact number of lines.
 */
package com.evroren.mb.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evroren.mb.R
import com.evroren.mb.databinding.CustomDetailViewProfileBinding

class CustomViewDetailProfile(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var binding: CustomDetailViewProfileBinding

    init {
        // Inflated without a parent, so no XML layout params are built for the root. addView then
        // gives it LinearLayout defaults, which for this vertical layout mean full width and
        // wrap-content height.
        binding = CustomDetailViewProfileBinding.inflate(LayoutInflater.from(context))
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        try {
            // Attach view to this layout
            addView(binding.root)

            // Get label and minimum lines from attrs.xml
            context.obtainStyledAttributes(attrs, R.styleable.CustomDetailView).apply {
                try {
                    binding.tvLabel.text = getString(1)
                    binding.tvValue.setMinLines(
                        getInteger(
                            0,
                            1
                        )
                    )
                } finally {
                    recycle()
                }
            }
        } catch (_: Exception) {
        }
    }


    /**
     * The minimum and maximum are both set to line, so the value always occupies exactly that many
     * lines. With 2, longer text is cut after the second line and ends in an ellipsis.
     */
    fun setMinLins(line: Int) {
        binding.tvValue.setMinLines(line)
        binding.tvValue.maxLines = line
        binding.tvValue.ellipsize = TextUtils.TruncateAt.END
    }

    fun setText(value: String) {
        binding.tvValue.text = value
    }
}
