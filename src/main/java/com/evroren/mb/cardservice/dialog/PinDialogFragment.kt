/*
 * Collects a PIN twice in a dialog and passes it to the host through CallBackPin once both entries
 * agree and AppUtilities.isPasswordMatcher accepts it. The first PinField (circleField) and the
 * confirmation field (circleFields) each get a completion listener. Each listener compares the two
 * trimmed texts, ignoring case. The confirmation can also be typed in a plain lineFields view,
 * whose TextWatcher copies every change into circleFields. The isEdit flag is shared between that
 * watcher and the confirmation listener, so text that came from lineFields is not written back
 * into it.
 */
package com.evroren.mb.cardservice.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.DialogFragmentVerificationPinChangeBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.pinview.PinField
import com.evroren.mb.tooltips.Tooltip
import com.evroren.mb.tooltips.TooltipAnimation
import com.evroren.mb.utils.AppUtilities

class PinDialogFragment : DialogFragment() {

    lateinit var binding: DialogFragmentVerificationPinChangeBinding
    /**
     * The lineFields watcher sets this to true whenever it pushes text into circleFields. The
     * confirmation listener clears it after skipping the copy back. While it is false, a mismatch
     * came from typing in circleFields itself.
     */
    var isEdit = false
    /**
     * The host assigns this. Both listeners check isInitialized first, so if it is left unset a
     * matching PIN does nothing.
     */
    lateinit var pinCallBack: CallBackPin
    /**
     * Shows the info layout in a tooltip above the anchor, placed inside cLay. It scales and fades
     * in over 400 ms and the user can cancel it. The tip is a tip_dimen_small square drawn in the
     * lightgrey colour.
     */
    private fun showCustomTooltip(anchor: View) {
        // Inflate the custom layout for the tooltip content
        val inflater = LayoutInflater.from(context)
        val tooltipView = inflater.inflate(R.layout.item_text_popup_cpin_info, null)

        val res = resources
        val padding = res.getDimensionPixelOffset(R.dimen.tooltip_padding)
        val strokeColor = ContextCompat.getColor(context!!, R.color.lightgrey)
        val tipWidth = res.getDimensionPixelSize(R.dimen.tip_dimen_small)
        // Looked up but not passed to the builder
        res.getDimensionPixelOffset(R.dimen.tip_radius)

        Tooltip.Builder(requireContext())
            .anchor(anchor, Tooltip.TOP)
            .animate(TooltipAnimation(TooltipAnimation.SCALE_AND_FADE, 400))
            .autoAdjust(true)
            .withPadding(padding)
            .withTip(Tooltip.Tip(tipWidth, tipWidth, strokeColor))
            .content(tooltipView) // Set the custom view as content
            .into(binding.cLay) // Attach the tooltip to the root layout
            .cancelable(true)
            .checkForPreDraw(true)
            .debug(true)
            .show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overrides back handling so that Back dismisses this fragment's dialog.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dialog?.dismiss() // Close the dialog on back press
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(
            STYLE_NORMAL,
            R.style.MyThemeDialog
        )
        binding = DialogFragmentVerificationPinChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            binding.imBack.setOnClickListener {
                dialog?.dismiss() // Close the dialog
            }

            // Every finger-down on the root view calls BaseActivity.timer. The event is still
            // handed to the view's own touch handling, and a null view counts as consumed.
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        BaseActivity.timer(requireContext())
                    }
                    return v?.onTouchEvent(event) ?: true
                }
            })
            binding.circleField.requestFocus()

        } catch (e: Exception) {
        }
        // Runs when the first field is full. If the confirmation is empty, it moves focus there
        // and returns false. If both texts match, it reports the PIN only when
        // isPasswordMatcher(3, pin) is true, yet it returns true on any match, even a rejected
        // one. A mismatch shows tvPin and the show/hide toggle. For example, " 1234" and "1234"
        // match after trimming.
        val circle = PinField.OnTextCompleteListener {
            if(binding.circleFields.text!!.isNotEmpty()) {
                if (binding.circleField.text.toString().trim()
                        .equals(binding.circleFields.text.toString().trim(), ignoreCase = true)
                ) {
                    if (this::pinCallBack.isInitialized) {
                        if(
                            AppUtilities.isPasswordMatcher(3,binding.circleField.text.toString().trim())
                        )
                       {
                            pinCallBack.getPin(binding.circleField.text.toString().trim())
                        }
                    }
                    return@OnTextCompleteListener true
                } else {
                    binding.tvPin.visibility = View.VISIBLE
                    binding.tgShowHide.visibility = View.VISIBLE
                    false
                }
            }else{
                binding.circleFields.requestFocus()
                return@OnTextCompleteListener false
            }
        }

        // Runs when the confirmation is full. Unlike the first listener, a matcher rejection shows
        // an error toast with cpin_sequential. On a mismatch, text typed straight into
        // circleFields is copied into lineFields so the visible view stays in step. If isEdit is
        // set, the text came from lineFields, so the copy is skipped and the flag reset; copying
        // would trigger the watcher again.
        val line = PinField.OnTextCompleteListener { enteredText ->
            if (binding.circleField.text.toString().trim()
                    .equals(binding.circleFields.text.toString().trim(), ignoreCase = true)
            ) {
                if (this::pinCallBack.isInitialized)
                {
                    if(
                        AppUtilities.isPasswordMatcher(3,binding.circleField.text.toString().trim())
                        )
                    {
                        pinCallBack.getPin(binding.circleField.text.toString().trim())

                    }else{
                        CommonDialog.showSuccCustomToast(requireContext(),
                            getString(R.string.txt_error),
                            getString(R.string.cpin_sequential),
                            0,
                            true
                        )
                    }
                }
                return@OnTextCompleteListener true
            } else {
                binding.tvPin.visibility = View.VISIBLE
                if (!isEdit) {
                    binding.lineFields.setText(enteredText)
                } else {
                    isEdit = false
                }
                binding.tgShowHide.visibility = View.VISIBLE
                false
            }
        }
        // When checked, shows the plain lineFields holding the current confirmation text and
        // focuses it. When unchecked, it returns to the masked circleFields. Only the confirmation
        // entry switches; the first field is untouched.
        binding.tgShowHide.setOnClickListener {
            if (binding.tgShowHide.isChecked) {
                binding.circleFields.visibility = View.GONE
                binding.lineFields.visibility = View.VISIBLE
                binding.lineFields.setText(binding.circleFields.text.toString())
                binding.lineFields.requestFocus()
            } else {
                binding.circleFields.visibility = View.VISIBLE
                binding.lineFields.visibility = View.GONE
                binding.circleFields.requestFocus()
            }
        }

        // The tag records whether the tooltip was opened. A click while it is "0" opens the
        // tooltip and sets "1". The next click only sets the tag back to "0" and leaves the
        // tooltip to its own cancel handling.
        binding.imageInfo.tag = "0"
        binding.imageInfo.setOnClickListener(
            OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    try {
                        if (binding.imageInfo.tag.equals("0")) {
                            binding.imageInfo.tag = "1"
                            showCustomTooltip(view!!)

                        } else {
                            binding.imageInfo.tag = "0"

                        }
                    } catch (e: Exception) {
                    }
                }
            })
        )
        binding.lineFields.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Each edit in lineFields is mirrored into circleFields. isEdit is set first so the
            // confirmation listener knows not to copy the text back.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEdit = true
                binding.circleFields.setText(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The completion listeners are attached only after the toggle, info button and watcher are
        // wired.
        binding.circleField.onTextCompleteListener = circle
        binding.circleFields.onTextCompleteListener = line
    }
    /**
     * The host implements this to receive the confirmed PIN, already trimmed.
     */
    interface CallBackPin{
        fun getPin(pi:String)

    }
}
