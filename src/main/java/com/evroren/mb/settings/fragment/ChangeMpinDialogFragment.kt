/*
 * Lets a user change their MPIN from a dialog with three fields: the current MPIN, the new one,
 * and a repeat of the new one in editCardPin. Every edit runs validation(), which only checks
 * lengths and enables or dims the change button. Pressing the button runs validation again with
 * the value checks on, and only a full pass sends the current and new values to
 * SettingsViewModel.changeMpin. The back icon and the dialog back press both dismiss the dialog,
 * while the forget link leaves for LoginSignUpActivity.
 */
package com.evroren.mb.settings.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.FragmentChangeMpinBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter

class ChangeMpinDialogFragment : BaseDialogFragment<FragmentChangeMpinBinding>() {

    /**
     * Assigned in initializeComponent. The click handlers that use it are attached there too, so
     * they can only run after it is set.
     */
    lateinit var viewModel: SettingsViewModel

    override fun dialogBackPressed() {
        dismiss()
    }

    override fun initializeComponent() {
        // Starts disabled and dimmed to 0.6 so an empty form cannot be submitted. The watcher
        // lifts this once every field reaches 6 characters.
        binding.btnChangeMpin.isEnabled = false
        binding.btnChangeMpin.alpha = 0.6f

        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        viewModel.initVariable(requireContext())

        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))

        binding.btnChangeMpin.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // Runs before validation, so it is called on every press, including presses that
                // then fail the checks.
                BaseActivity.timer(requireContext())

                // Passing true turns on the value checks. Only the current and new fields are
                // sent; the repeat field is only compared.
                if (validation(true)) {
                    viewModel.changeMpin(
                        binding.editCurrentMpin.text.toString(),
                        binding.editNewMpin.text.toString()
                    )
                }
            }
        }))

        binding.tvForgetMpin?.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                val intent = Intent(requireContext(), LoginSignUpActivity::class.java)
                // The flag is set before startActivity, so it already holds when
                // LoginSignUpActivity is launched. The cast that follows needs requireContext() to
                // be an Activity.
                RunTimePerameter.forgetMpin = true
                requireContext().startActivity(intent)
                (requireContext() as Activity).finishAffinity()
            }
        }))

        // One shared watcher means an edit to any field rechecks the whole form.
        binding.editCurrentMpin.addTextChangedListener(watcher)
        binding.editNewMpin.addTextChangedListener(watcher)
        binding.editCardPin.addTextChangedListener(watcher)
    }

    /**
     * Initialized with the fragment, so it exists before initializeComponent attaches it. It calls
     * validation() with the default false, so typing never shows a toast. Any exception from
     * validation is swallowed.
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
        // The first field shorter than 6 characters dims the button and returns false. Example:
        // current "123456" and new "12345" stop at the second check, and the button is disabled.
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

            // A null argument would throw here; the default is false. The checks run in order: new
            // must differ from current, the repeat must equal new, and isPasswordMatcher(5,
            // trimmed new) must hold. A failure returns false without touching the button, so it
            // stays enabled from the last typing pass.
            if (isCallFrom!!) {
                if (binding.editCurrentMpin.text.toString() ==
                    binding.editNewMpin.text.toString()
                ) {
                    CommonDialog.showCustomToast(
                        requireContext(),
                        getString(R.string.aleart),
                        getString(R.string.txt_newold_mpin_msg_diff)
                    )
                    return false
                } else if (binding.editCardPin.text.toString() !=
                    binding.editNewMpin.text.toString()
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


            binding.btnChangeMpin.isEnabled = true
            binding.btnChangeMpin.alpha = 1.0f


        }
        return true
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): FragmentChangeMpinBinding {
        // attachToParent is false, so the returned root is not added to container here.
        return FragmentChangeMpinBinding.inflate(inflater, container, false)
    }
}
