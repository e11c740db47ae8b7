/*
 * Shows an OTP entry dialog with a 30-second resend countdown, and reports start, submitted code,
 * resend and cancellation to the caller's OtpCallBack. The host activity must call initLauncher
 * before it is started, as registerForActivityResult requires, so that an SMS Retriever result can
 * reach the field. The companion holds the most recently bound input and error views, plus flags
 * shared between that launcher and the dialog. startCounter owns the single countt timer, which is
 * replaced on resend and cancelled in onDestroy.
 */
package com.evroren.mb.loginsignup.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.customview.OtpEditText
import com.evroren.mb.databinding.DialogFragmentOtpVerificationBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.listiner.OnClickListener.CusOnClick
import com.evroren.mb.otpreader.OtpInitClass
import com.evroren.mb.utils.AppUtilities
import com.google.android.gms.auth.api.phone.SmsRetriever

class OtpAuthenticationFragment(val callBack: OtpCallBack? = null, val mobileNumber: String? = null) :
    BaseDialogFragment<DialogFragmentOtpVerificationBinding>() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var otpTextView: OtpEditText
        lateinit var errorTextView: TextView
        var isDirectCall = false
        var isShowScreen: Boolean = false

        /**
         * Stores the launcher in OtpInitClass. On RESULT_OK with non-null data, it reads the SMS
         * text extra and clears OtpInitClass.isRead, even when the dialog isn't showing.
         */
        fun initLauncher(context: AppCompatActivity) {
            OtpInitClass.activityResultLauncher =
                context.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val intent: Intent? = result.data
                        if (intent != null) {
                            val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                            // Set before setText so afterTextChanged submits on its own once the
                            // code fills six characters.
                            // Writes into the field only while the dialog is between onResume and
                            // onStop, and only after one has bound its views.
                            if (::otpTextView.isInitialized && isShowScreen) {
                                isDirectCall = true
                                otpTextView.setText(AppUtilities.getOtpFromMessage(message!!))
                            }
                            OtpInitClass.isRead = false
                        }
                    }
                }
        }
    }

    /**
     * The countdown that is running, kept so that a restart or onDestroy can cancel it before it
     * writes to the views.
     */
    var countt: CountDownTimer? = null

    /**
     * start fires once the views are bound, otp carries the field's text on submit, reSend fires
     * on the resend tap, and cancel fires on back or the back arrow.
     */
    interface OtpCallBack {
        fun otp(otp: String)
        fun start()
        fun reSend()
        fun cancel()
    }

    override fun dialogBackPressed() {
        callBack?.cancel()
    }

    override fun initializeComponent() {
        callBack?.start()
        isShowScreen = true
        // From here the companion points at this instance's views, replacing any earlier dialog's.
        otpTextView = binding.etEnterOtp
        errorTextView = binding.tvErroMessage

        binding.tvOtpMessage.text =
            getString(R.string.text_otp_message) + "\n" + AppUtilities.maskMobileNoString(
                mobileNumber ?: ""
            )

        startCounter()

        binding.btnProceed.setOnClickListener(
            OnClickListener(object : CusOnClick {
                override fun onClick(view: View?) {
                    // Sends the untrimmed text; the button is enabled only once the trimmed text
                    // has six characters.
                    callBack?.otp(binding.etEnterOtp.text.toString())
                }
            })
        )


        binding.imgBack.setOnClickListener(
            OnClickListener(object : CusOnClick {
                override fun onClick(view: View?) {
                    callBack?.cancel()
                }
            })
        )

        binding.tvResendOtp.setOnClickListener(
            OnClickListener(object : CusOnClick {
                override fun onClick(view: View?) {
                    // An empty field hits the watcher's early return, so the button state is left
                    // to startCounter, which disables Proceed again.
                    binding.etEnterOtp.setText("")
                    callBack?.reSend()
                    startCounter()
                }
            })
        )

        binding.etEnterOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    if (s.isNullOrEmpty())
                        return
                    // Six trimmed characters enable Proceed. If the SMS path set isDirectCall, it
                    // is cleared first so the automatic submit fires once, while typed input only
                    // enables the button. Any other length, e.g. five digits after a deletion,
                    // dims and disables it.
                    if (s.toString().trim().length == 6) {
                        binding.btnProceed.isEnabled = true
                        binding.btnProceed.alpha = 1f
                        if (isDirectCall) {
                            isDirectCall = false
                            callBack?.otp(binding.etEnterOtp.text.toString())
                        }
                    } else {
                        binding.btnProceed.isEnabled = false
                        binding.btnProceed.alpha = 0.6f
                    }
                } catch (_: Exception) {
                }
            }
        })
    }

    /**
     * Re-arms SMS autofill when the dialog returns; onStop clears the flag so that results
     * arriving while hidden don't write into the field.
     */
    override fun onResume() {
        isShowScreen = true
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        isShowScreen = false
        super.onStop()
    }

    override fun onDestroy() {
        countt?.cancel()
        super.onDestroy()
    }

    /**
     * Hides Resend, disables Proceed, cancels any earlier timer and starts a fresh 30 s countdown
     * that ticks each second. The try guards errorTextView, a lateinit that throws if no dialog
     * has bound its views.
     */
    fun startCounter() {
        binding.tvResendOtp.visibility = View.GONE
        binding.btnProceed.isEnabled = false
        binding.btnProceed.alpha = 0.6f
        try {
            countt?.cancel()
            errorTextView.visibility = View.GONE
        } catch (_: Exception) {
        }
        countt = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                try {
                    binding.tvTimer.text = "00:00"
                    binding.tvResendOtp.visibility = View.VISIBLE
                } catch (_: Exception) {

                }
            }

            // Shows whole seconds left: 29500 ms gives 29, so the text is "00:" plus
            // twoDigit("29"). The timer never exceeds 30 s, so the minutes stay 00.
            override fun onTick(millisUntilFinished: Long) {
                try {
                    binding.tvTimer.text =
                        "00:" + AppUtilities.twoDigit((millisUntilFinished / 1000).toString())
                } catch (_: Exception) {
                }
            }
        }
        countt?.start()
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentOtpVerificationBinding {
        return DialogFragmentOtpVerificationBinding.inflate(inflater, container, false)
    }
}
