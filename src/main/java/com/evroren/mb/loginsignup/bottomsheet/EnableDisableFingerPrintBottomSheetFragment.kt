/*
 * Collects the user's MPIN so biometric login can be turned on or off, with the title, message and
 * button wording chosen by isEnableCheck. The entered text goes to callBack.getData in two ways:
 * when the button is tapped, or as soon as the field reaches six characters. The button starts
 * disabled, turns on at six characters and turns off again at five. What is done with the PIN is
 * left entirely to the caller.
 */
package com.evroren.mb.loginsignup.bottomsheet

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.BottomSheetDisableFingerprintBinding
import com.evroren.mb.listiner.OnClickListener

class EnableDisableFingerPrintBottomSheetFragment(
        val callBack: CallBackData? = null,
        val isEnableCheck: Boolean? = false) :
        BaseBottomSheetDialogFragment<BottomSheetDisableFingerprintBinding>() {

    override fun initializeComponent() {

        // The button stays greyed out and unclickable until a full PIN is typed.
        setEnable(false)

        binding.btnDisable.setOnClickListener(
                OnClickListener(
                        object : OnClickListener.CusOnClick {
                            override fun onClick(view: View?) {
                                // Sends the raw field text. If the sixth digit already triggered
                                // getData, tapping the button calls it a second time with the same
                                // PIN.
                                callBack?.getData(binding.editCurrentMpin.text.toString())
                            }
                        }
                )
        )

        // isEnableCheck tells whether biometric login is on now (Settings passes its switch), so
        // true shows the disable wording. Passing null throws here. The default false shows the
        // enable wording, as on the login page.
        if (!isEnableCheck!!) {
            binding.tvMessage.text = getString(R.string.enable_fingerprint_msg)
            binding.tvWelcome.text = getString(R.string.enable_fingerprint)
            binding.btnDisable.setText(getString(R.string.enable_fingerprint))
        } else {
            binding.tvMessage.text = getString(R.string.disable_fingerprint_msg)
            binding.tvWelcome.text = getString(R.string.disable_fingerprint)
            binding.btnDisable.setText(getString(R.string.disable_fingerprint))
        }

        // Puts the cursor in the PIN field so typing can start at once.
        binding.editCurrentMpin.requestFocus();

        binding.editCurrentMpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only lengths 5 and 6 change anything. Typing "12345" then "6" enables the button
                // and submits "123456". Deleting back to "12345" disables it again. Any other
                // length leaves the button as it was, so going from six characters straight to
                // four keeps it enabled.
                try {

                    // A complete six-digit MPIN enables the button and submits it right away
                    when (s.toString().length) {

                        5 -> {
                            setEnable(false)
                        }
                        6 -> {
                            setEnable(true)
                            callBack?.getData(binding.editCurrentMpin.text.toString())
                        }
                    }

                } catch (e: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * Disabling also dims the button to 60% opacity, so its state can be seen as well as felt.
     */
    fun setEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.btnDisable.isEnabled = true
            binding.btnDisable.alpha = 1f
        } else {
            binding.btnDisable.isEnabled = false
            binding.btnDisable.alpha = .6f
        }
    }

    /**
     * getData receives the field text as typed, with no further checks in this class.
     */
    interface CallBackData {
        fun getData(pin: String)
    }

    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): BottomSheetDisableFingerprintBinding {
        return BottomSheetDisableFingerprintBinding.inflate(inflater, container, false)
    }
}
