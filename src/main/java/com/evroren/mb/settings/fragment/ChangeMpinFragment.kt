/*
 * Shows the MPIN change form as a screen inside a BaseActivity host, with three fields: the
 * current MPIN, the new one, and a repeat of the new one. One TextWatcher reruns a length-only
 * validation() on every edit to enable or dim the change button. The button reruns validation with
 * the value checks on before passing the current and new values to SettingsViewModel.changeMpin.
 * An info icon opens a pin-info tooltip and tracks its own state with a "0"/"1" view tag. Back
 * goes through the host's myBack, and the forget link leaves for LoginSignUpActivity and calls
 * finishAffinity.
 */
package com.evroren.mb.settings.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.FragmentChangeMpinBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.tooltips.Tooltip
import com.evroren.mb.tooltips.TooltipAnimation
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter

class ChangeMpinFragment : BaseAppFragment<FragmentChangeMpinBinding>() {

    /**
     * Assigned in initializeComponent, where the listeners that call changeMpin are attached, so
     * no click can reach it earlier.
     */
    lateinit var viewModel: SettingsViewModel

    /**
     * Builds a tooltip from item_text_popup_pin_info anchored on the given view with Tooltip.TOP.
     * It is placed into binding.cLay and uses padding, tip size and a light grey tip colour taken
     * from resources.
     */
    private fun showCustomTooltip(anchor: View) {
        val context = context
        val inflater = LayoutInflater.from(context)
        // The view is inflated with no parent because it is handed to the builder as content.
        val customView = inflater.inflate(R.layout.item_text_popup_pin_info, null)

        val padding = resources.getDimensionPixelOffset(R.dimen.tooltip_padding)
        val backgroundColor = context?.let { ContextCompat.getColor(it, R.color.lightgrey) }
        val tipSize = resources.getDimensionPixelSize(R.dimen.tip_dimen_small)

        Tooltip.Builder(requireContext())
            .anchor(anchor, Tooltip.TOP)
            .animate(TooltipAnimation(TooltipAnimation.SCALE_AND_FADE, 400))
            .autoAdjust(true)
            .withPadding(padding)
            .content(customView)
            .cancelable(true)
            .checkForPreDraw(true)
            .withTip(Tooltip.Tip(tipSize, tipSize, backgroundColor!!))
            .into(binding.cLay)
            .debug(true)
            .show()
    }

    override fun initializeComponent() {
        // Starts disabled and dimmed to 0.6 until every field has at least 6 characters.
        binding.btnChangeMpin.isEnabled = false
        binding.btnChangeMpin.alpha = 0.6f

        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        viewModel.initVariable(requireContext())

        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            // The host activity must be a BaseActivity, or this cast throws.
            override fun onClick(view: View?) {
                (activity as BaseActivity<*>).myBack()
            }
        }))

        // Tag "0" means the tooltip is not shown yet
        binding.imageInfo.tag = "0"
        binding.imageInfo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                try {
                    // The tag becomes "1" before showing, and a tap while it is "1" only resets it
                    // to "0" without touching the tooltip. Example: the first tap shows a tooltip,
                    // the second only resets the tag, and the third shows a new one. An exception
                    // while building it is swallowed with the tag already set to "1".
                    if (binding.imageInfo.tag.equals("0")) {
                        binding.imageInfo.tag = "1"
                        showCustomTooltip(view!!)
                    } else {
                        binding.imageInfo.tag = "0"
                    }
                } catch (ex: Exception) {

                }

            }
        }))

        binding.btnChangeMpin.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // Passing true adds the value checks. On a full pass only the current and new
                // values are sent; the repeat field is only compared.
                if (validation(true)) {
                    viewModel.changeMpin(
                        binding.editCurrentMpin.text.toString(),
                        binding.editNewMpin.text.toString()
                    )
                }
            }
        }))

        binding.tvForgetMpin.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                val intent = Intent(requireContext(), LoginSignUpActivity::class.java)
                // Set before startActivity, so the flag already holds when LoginSignUpActivity is
                // launched. The cast below needs requireContext() to be an Activity.
                RunTimePerameter.forgetMpin = true
                requireContext().startActivity(intent)
                (requireContext() as Activity).finishAffinity()
            }
        }))

        // Any field's edit rechecks all three through the same watcher.
        binding.editCurrentMpin.addTextChangedListener(watcher)
        binding.editNewMpin.addTextChangedListener(watcher)
        binding.editCardPin.addTextChangedListener(watcher)
    }

    /**
     * Created with the fragment instance, so it exists before initializeComponent adds it. It uses
     * the default false, so typing never triggers toasts, and any exception is swallowed.
     */
    val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                validation()
            } catch (e: Exception) {
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    // Length checks only toggle the button; with isCallFrom the value checks run and show messages
    fun validation(isCallFrom: Boolean? = false): Boolean {
        // Each field needs at least 6 characters. Example: current "123456", new "654321" and
        // repeat "65432" fail at the third check, so the button stays dimmed and false is
        // returned.
        if (binding.editCurrentMpin.text.toString().length < 6) {
            binding.btnChangeMpin.isEnabled = false
            binding.btnChangeMpin.alpha = 0.6f
            return false
        } else if (binding.editNewMpin.text.toString().length < 6) {
            binding.btnChangeMpin.isEnabled = false
            binding.btnChangeMpin.alpha = 0.6f
            return false
        } else if (binding.editCardPin.text.toString().length < 6) {
            binding.btnChangeMpin.isEnabled = false
            binding.btnChangeMpin.alpha = 0.6f
            return false
        } else {

            // A null argument throws here. The checks in order: new differs from current, repeat
            // equals new, and isPasswordMatcher(5, trimmed new) holds. A failure shows a message
            // and returns false but leaves the button enabled.
            if(isCallFrom!!){
                if (binding.editCurrentMpin.text.toString() ==
                    binding.editNewMpin?.text.toString()
                ) {
                    CommonDialog.showCustomToast(
                        requireContext(),
                        getString(R.string.aleart),
                        getString(R.string.txt_newold_mpin_msg_diff)
                    )
                    return false
                } else if (binding.editCardPin.text.toString() !=
                    binding.editNewMpin?.text.toString()
                ) {
                    CommonDialog.showCustomToast(
                        requireContext(),
                        getString(R.string.aleart),
                        getString(R.string.txt_newold_mpin_msg_not_match)
                    )
                    return false
                } else if (!AppUtilities.isPasswordMatcher(5, binding.editNewMpin.text.toString().trim())) {
                    CommonDialog.showSuccCustomToast(
                        requireContext(),
                        getString(R.string.txt_error),
                        getString(R.string.pin_sequential),
                        0,
                        true
                    )
                    return false
                }
            }

                // Reached when the lengths pass and the value checks are either off or all passed.
                binding.btnChangeMpin.isEnabled = true
                binding.btnChangeMpin.alpha = 1.0f


        }
        return true
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): FragmentChangeMpinBinding {
        // attachToParent is false, so container is only used for layout parameters here.
        return FragmentChangeMpinBinding.inflate(inflater, container, false)
    }
}
