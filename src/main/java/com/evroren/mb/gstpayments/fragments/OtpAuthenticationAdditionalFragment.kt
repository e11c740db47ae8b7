/*
 * Shows a dialog where the user enters a six-digit OTP sent to a masked mobile number, with an
 * optional date-of-birth field, and reports each user action through OtpCallBack.
 * initializeComponent wires the views, copies three of them into companion fields and starts a
 * 30-second timer that hides the resend link until it finishes. initLauncher must be registered on
 * the activity beforehand; its result handler writes an SMS-read OTP into the companion
 * otpTextView and sets isDirectCall, so the text watcher can submit it without a tap. State shared
 * between the launcher and the dialog lives only in the companion object.
 */
package com.evroren.mb.gstpayments.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.customview.OtpEditText
import com.evroren.mb.databinding.DialogFragmentOtpVerificationAuthenticationBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.otpreader.OtpInitClass
import com.evroren.mb.utils.AppUtilities
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The caller receives start, cancel, otp and reSend events; mobileNumber is only displayed, and
 * additionalInfo equal to "true" means a date of birth must be entered.
 */
class OtpAuthenticationAdditionalFragment(
    val callBack: OtpCallBack? = null,
    val mobileNumber: String? = null, val additionalInfo: String? = null
) :
    BaseDialogFragment<DialogFragmentOtpVerificationAuthenticationBinding>() {

    /**
     * The running resend timer; it is replaced on each startCounter call and cancelled when the
     * view is destroyed.
     */
    var countt: CountDownTimer? = null
    val isShow: Boolean = false
    /**
     * Stays null until a date is picked, so otp() can receive a null dob.
     */
    var dateOfBirth: String? = null
    /**
     * Holds the picked date of birth; until a date is picked it is the creation time, which is
     * also where the picker first opens.
     */
    val calfrom: Calendar = Calendar.getInstance()

    override fun dialogBackPressed() {
        callBack?.cancel()
    }

    override fun initializeComponent() {
        callBack?.start()
        // These companion fields are reached by the activity-result handler in initLauncher, which
        // has no instance of this fragment; a later instance overwrites them.
        otpTextView = binding.etEnterOtp
        errorTextView = binding.tvErroMessage
        errTextView = binding.tvDobErroMsg
        binding.tvOtpMessage.text =
            getString(R.string.text_otp_message) + "\n" + AppUtilities.maskMobileNoString(
                mobileNumber ?: ""
            )
        // Runs after errorTextView is assigned because startCounter hides it.
        startCounter()
        try {
            // For null or empty additionalInfo, the layout keeps whatever visibility the XML gives
            // it.
            if (!additionalInfo.isNullOrEmpty()) {
                if (additionalInfo == "true") {
                    binding.layAdditionalinfo.visibility = View.VISIBLE
                } else {
                    binding.layAdditionalinfo.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }

        binding.btnProceed.setOnClickListener(
            OnClickListener(
                object : OnClickListener.CusOnClick {
                    override fun onClick(view: View?) {

                        errorTextView.visibility = View.GONE
                        errTextView.visibility = View.GONE
                        // The button is only enabled once the OTP is exactly six characters, so
                        // this normally sends a full code.
                        callBack?.otp(binding.etEnterOtp.text.toString(), dateOfBirth)

                    }
                }
            )
        )


        binding.imgBack.setOnClickListener(
            OnClickListener(
                object : OnClickListener.CusOnClick {
                    override fun onClick(view: View?) {
                        callBack?.cancel()
                    }
                }
            )
        )
        binding.tvResendOtp.setOnClickListener(
            OnClickListener(
                object : OnClickListener.CusOnClick {
                    override fun onClick(view: View?) {
                        // Clearing the field runs the watcher with empty text, which changes
                        // nothing, and startCounter then disables the button again.
                        binding.etEnterOtp.setText("")
                        errorTextView.visibility = View.GONE
                        errTextView.visibility = View.GONE
                        callBack?.reSend()
                        startCounter()
                    }
                }
            )
        )
        binding.editDOB.setOnClickListener(
            OnClickListener(
                object : OnClickListener.CusOnClick {
                    override fun onClick(view: View?) {
                        showPickerFrom()
                    }
                }
            )
        )

        binding.etEnterOtp?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    if (!s.isNullOrEmpty()) {
                        // Example: "12345" disables the button at 0.6 alpha, and "123456" enables
                        // it. Empty text skips both branches and leaves the button as it was.
                        if (s.toString().trim().length == 6) {
                            binding.btnProceed.isEnabled = true
                            binding.btnProceed.alpha = 1.0f
                            // An OTP read from the SMS is submitted right away unless the DOB is still needed
                            if (isDirectCall) {
                                // Cleared before submitting so that later edits to the field never
                                // auto-submit again.
                                isDirectCall = false
                                if (additionalInfo.isNullOrEmpty()) {
                                    errorTextView.visibility = View.GONE
                                    errTextView.visibility = View.GONE
                                    callBack?.otp(
                                        binding.etEnterOtp.text.toString(),
                                        dateOfBirth
                                    )
                                } else if (additionalInfo != "true") {
                                    errorTextView.visibility = View.GONE
                                    errTextView.visibility = View.GONE
                                    callBack?.otp(
                                        binding.etEnterOtp.text.toString(),
                                        dateOfBirth
                                    )
                                }

                            }
                        } else {
                            binding.btnProceed.isEnabled = false
                            binding.btnProceed.alpha = 0.6f

                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }


        })
        // Fills in an OTP that arrived before this view existed; the watcher then handles it like
        // an SMS read after the dialog opened.
        otpTextView.setText(otpText ?: "")
    }

    override fun onDestroyView() {
        // Stops ticks from writing to the binding after the view is gone.
        countt?.cancel()
        super.onDestroyView()
    }

    private fun showPickerFrom() {
        try {
            val today = Calendar.getInstance()
            val cal = Calendar.getInstance()
            cal.setTime(calfrom.getTime())
            val dialog = DatePickerDialog(
                requireContext(),
                myDateListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            val calendar = Calendar.getInstance()
            // Only the year is moved back, so the latest selectable date is today's month and day,
            // 18 years earlier.
            calendar.set(Calendar.YEAR, today.get(Calendar.YEAR) - 18)

            dialog.getDatePicker().maxDate = calendar.getTimeInMillis()
            dialog.show()
        } catch (e: Exception) {

        }
    }

    private val myDateListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            try {
                calfrom[Calendar.YEAR] = year
                // month is zero-based, as the Calendar constants expect, so it is stored as-is but
                // shown as month + 1 in dateOfBirth.
                calfrom[Calendar.MONTH] = month
                calfrom[Calendar.DAY_OF_MONTH] = day
                // The callback receives day/month/year, for example day 5 and month index 0 become
                // day "5" and month "1" before twoDigit. The field below instead shows a
                // US-English month abbreviation, such as 05-Jan followed by the year.
                dateOfBirth =
                    AppUtilities.twoDigit(day.toString()) + "/" + AppUtilities.twoDigit((month + 1).toString()) + "/" + year
                val dateFormat: DateFormat =
                    SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                binding.editDOB.setText(
                    "" + dateFormat.format(calfrom.getTime())
                )
            } catch (e: java.lang.Exception) {
            }
        }

    interface OtpCallBack {
        fun start()
        fun cancel()
        fun otp(otp: String, dob: String?)
        fun reSend()
    }

    fun startCounter() {

        // Each restart hides resend and disables Proceed until the timer ends or six digits are
        // entered.
        binding.tvResendOtp.visibility = View.GONE
        binding.btnProceed.isEnabled = false
        binding.btnProceed.alpha = 0.6f
        try {
            // Cancelling the previous timer prevents two timers from writing tvTimer and toggling
            // the resend link.
            countt?.cancel()
            errorTextView.visibility = View.GONE
        } catch (e: Exception) {
        }
        countt = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                try {
                    binding.tvTimer.text = "00:00"
                    binding.tvResendOtp.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }

            override fun onTick(milliseconds: Long) {
                try {
                    // Seconds left are truncated, for example 29400 ms gives 29 and shows "00:29";
                    // the label never shows minutes.
                    binding.tvTimer.text =
                        "00:" + AppUtilities.twoDigit((milliseconds / 1000).toString()) // set text
                } catch (e: Exception) {
                }
            }
        }
        countt?.start()
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogFragmentOtpVerificationAuthenticationBinding {
        return DialogFragmentOtpVerificationAuthenticationBinding.inflate(inflater, container, false)
    }

    companion object{

        /**
         * Static view references outlive the dialog, which is why the lint warning is suppressed
         * here.
         */
        @SuppressLint("StaticFieldLeak")
         lateinit var otpTextView: OtpEditText
         lateinit var errorTextView: TextView
         lateinit var errTextView: TextView
         var otpText: String? = null
         var isDirectCall = false
        /**
         * registerForActivityResult must be called on the activity before it is started, so this
         * has to run before any OTP consent request. It also clears any OTP left over from an
         * earlier read.
         */
        fun initLauncher(context: AppCompatActivity) {
            otpText = null
            OtpInitClass.activityResultLauncher = context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == AppCompatActivity.RESULT_OK && result.data != null) {
                    val extractedOtp =
                        result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    isDirectCall = true
                    otpText=AppUtilities.getOtpFromMessage(extractedOtp!!)
                    // The view may not exist yet; in that case otpText is kept and applied when
                    // initializeComponent runs.
                    if (::otpTextView.isInitialized) {
                        otpTextView.setText(otpText)
                    }

                    OtpInitClass.isRead = false
                }
            }
        }
    }
}
