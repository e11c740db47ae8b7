/*
 * Bottom sheet that previews three font scales (1.0, 1.2, 1.4) on a three-step seek bar. On setup
 * it reads the stored scale and computes preview factors relative to it. It then opens fully
 * expanded and marks the current step. Each change of step saves the new scale, restyles the
 * preview and notifies the callback. If any change was made, closing the sheet sets
 * DashBoardActivity.isDarkModeChnage and finishes the host activity. Nearly every step catches its
 * own exceptions and only prints them to standard output.
 */
package com.evroren.mb.settings.displaysetting

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.BottomSheetFontSizeAdjustBinding
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.utils.MySharedPreference
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FontSizeAdjustBottomSheetFragment(val callback: CallBack? = null) : BaseBottomSheetDialogFragment<BottomSheetFontSizeAdjustBinding>() {

    /**
     * Preview multipliers for the three steps; adjustScalingFactors rewrites them relative to the
     * stored scale before any preview is drawn.
     */
    var standardSize = 1.0f
    var largeSize = 1.2f
    var extraSize = 1.4f

    private var isFontSizeChanged = false  // Track if the user changed the font size

    /**
     * Divides each step by the current scale so the current step maps to 1.0. For example, with
     * 1.2 stored, extra becomes 1.4/1.2 ≈ 1.167 and standard becomes 1.0/1.2 ≈ 0.833. Any scale
     * other than exactly 1.2f or 1.4f keeps the plain factors.
     */
    private fun adjustScalingFactors(currentFontScale: Float) {
        try {
            when (currentFontScale) {
                1.4f -> {
                    extraSize = 1.0f
                    largeSize = 1.2f / 1.4f
                    standardSize = 1.0f / 1.4f
                }
                1.2f -> {
                    extraSize = 1.4f / 1.2f
                    largeSize = 1.0f
                    standardSize = 1.0f / 1.2f
                }
                else -> {
                    extraSize = 1.4f
                    largeSize = 1.2f
                    standardSize = 1.0f
                }
            }
        } catch (e: Exception) {
            println("Error adjusting scaling factors: ${e.message}")
        }
    }

    private fun applyFontScale(fontScale: Float) {
        try {
            // 14f is multiplied by the step's factor and assigned through textSize, which is in
            // sp; e.g. stored 1.4 and preview 1.0 gives 14 × (1.0/1.4) = 10.
            val updatedSize = calculateScaledSize(14f, fontScale)
            binding.textUsingSlideAdjust.textSize = updatedSize
            binding.howToAdjustText.textSize = updatedSize

            // The selected step's label turns black and the other two turn gray; a scale matching
            // none of the three leaves the colors unchanged.
            when (fontScale) {
                1.0f -> {
                    binding.labelSmall.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                    binding.labelMedium.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
                    binding.labelLarge.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
                }
                1.2f -> {
                    binding.labelMedium.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                    binding.labelSmall.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
                    binding.labelLarge.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
                }
                1.4f -> {
                    binding.labelLarge.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                    binding.labelMedium.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
                    binding.labelSmall.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
                }
            }
        } catch (e: Exception) {
            println("Error during font size application: ${e.message}")
        }
    }

    private fun calculateScaledSize(baseSize: Float, fontScale: Float): Float =
        try {
            baseSize * when (fontScale) {
                1.0f -> standardSize
                1.2f -> largeSize
                1.4f -> extraSize
                else -> standardSize
            }
        } catch (e: Exception) {
            println("Error calculating scaled size: ${e.message}")
            baseSize
        }

    /**
     * The flag is cleared before finishing, because a close tap calls this twice (from btnClose,
     * then from onDismiss after dismiss) and only the first call should act.
     */
    private fun handleDismissBehavior() {
        try {
            if (isFontSizeChanged) {
                isFontSizeChanged = false
                DashBoardActivity.isDarkModeChnage = true
                requireActivity().finish()
            }
        } catch (e: Exception) {
            println("Error handling dismiss behavior: ${e.message}")
        }
    }

    override fun initializeComponent() {
        try {
            val sharedPreference = MySharedPreference(requireContext())
            val currentFontScale = sharedPreference.getFontScale()

            adjustScalingFactors(currentFontScale)

            // design_bottom_sheet is the Material dialog's sheet container; forcing STATE_EXPANDED
            // shows the whole sheet at once.
            val bottomSheet = dialog?.findViewById<View>(com.evroren.mb.R.id.design_bottom_sheet)
            bottomSheet?.let { behaviourView ->
                try {
                    val behavior = BottomSheetBehavior.from(behaviourView)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Exception) {
                    println("Error setting BottomSheetBehavior: ${e.message}")
                }
            }

            // Progress is set before the listener below is attached, so this initial position is
            // not treated as a change and does not rewrite the preference.
            binding.seekBar.progress = when (currentFontScale) {
                1.0f -> 0
                1.2f -> 1
                1.4f -> 2
                else -> 0
            }

            applyFontScale(currentFontScale)

            binding.btnClose.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    try {
                        handleDismissBehavior()
                        dismiss()
                    } catch (e: Exception) {
                        println("Error during dismiss: ${e.message}")
                    }
                }
            }))

            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Inverse of the mapping above; any progress other than 1 or 2 falls back to
                    // 1.0f.
                    val newFontScale = when (progress) {
                        1 -> 1.2f
                        2 -> 1.4f
                        else -> 1.0f
                    }

                    try {
                        // Compared with the stored value rather than the previous progress, so
                        // settling on the already saved step does nothing.
                        if (newFontScale != sharedPreference.getFontScale()) {
                            isFontSizeChanged = true // Mark font size change
                            // Uses currentFontScale captured at setup, so the factors stay
                            // relative to the scale stored when the sheet opened, not the one just
                            // picked.
                            adjustScalingFactors(currentFontScale)
                            sharedPreference.setFontScale(newFontScale)
                            applyFontScale(newFontScale)
                            // When the sheet is opened from DisplayFragment, this updates that
                            // screen's label and stores the scale there as well.
                            callback?.newFontScaleCall(newFontScale)
                            println("Font size changed to $newFontScale.")
                        }
                    } catch (e: Exception) {
                        println("Error during progress change: ${e.message}")
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

        } catch (e: Exception) {
            println("Error during initialization: ${e.message}")
        }
    }

    /**
     * Runs on any dismissal, including back press or swipe-down, so a changed scale finishes the
     * activity even without the close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        try {
            super.onDismiss(dialog)
            handleDismissBehavior()
        } catch (e: Exception) {
            println("Error during onDismiss: ${e.message}")
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetFontSizeAdjustBinding =
        BottomSheetFontSizeAdjustBinding.inflate(inflater, container, false)

    interface CallBack {
        fun newFontScaleCall(newFontScale: Float)
    }
}
