/*
 * Shows a six-digit OTP entry dialog and connects it to Play services SMS retrieval and consent.
 * The companion object holds static state that the host activity and the fragment share: a result
 * launcher registered through initLauncher, a receiver registered through initSMSReceiver, and the
 * current OTP field, which onViewCreated assigns. A consent result writes the extracted code into
 * that field and sets isDirectCall, and the field's TextWatcher then submits the code through
 * OtpDialogCallBack without a button press. A 30-second countdown hides the resend link until it
 * finishes, and each resend restarts the countdown.
 */
package com.evroren.mb.otp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.DialogFragmentVerificationOtpBinding
import com.evroren.mb.otpreader.MySMSBroadcastReceiver
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.StaticParameter
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * The title goes into tvTitle, and the callback receives submitted codes and resend taps; with a
 * null callback, submit and resend only change the UI.
 */
class OtpDialogFragment(
    val title: String? = null, val otpDialogCallBack: OtpDialogCallBack? = null
) : DialogFragment() {
    /**
     * Holds the single running countdown; startCounter cancels the old one before replacing it,
     * and onDestroyView cancels and clears it so no tick writes to a destroyed view.
     */
    var countt: CountDownTimer? = null
    /**
     * Assigned in onCreateView; every listener and timer callback below reads it.
     */
    lateinit var binding: DialogFragmentVerificationOtpBinding

    companion object {
        /**
         * Must be assigned through initLauncher before anything calls launch on it; reading it
         * earlier throws because it is lateinit.
         */
        lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

        /**
         * One-shot flag that the consent result sets and the TextWatcher clears the first time it
         * sees a six-character code.
         */
        var isDirectCall = false
        /**
         * Set to true in onViewCreated and onResume, and to false in onStop.
         */
        var isShowScreen = false

        @SuppressLint("StaticFieldLeak")
        lateinit var otpTextView: TextView

        /**
         * AndroidX requires registration before the activity reaches STARTED; if registration
         * throws here, the catch swallows it and the launcher keeps any previous value or stays
         * unassigned.
         */
        fun initLauncher(context: AppCompatActivity) {
            try {
                activityResultLauncher = context.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Only RESULT_OK results that carry data reach the field; cancelled or
                        // empty results are ignored.
                        val data: Intent? = result.data
                        if (data != null) {
                            val message =
                                data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                            // Set before the text is written so that the TextWatcher submits a
                            // code that arrives through SMS consent, while typed codes still need
                            // the button.
                            // Writes only while a dialog view exists and is between onResume and
                            // onStop, so a late result cannot fill a hidden field.
                            if (this::otpTextView.isInitialized && isShowScreen) {
                                isDirectCall = true
                                otpTextView.text = AppUtilities.getOtpFromMessage(message!!)
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Starts user consent with a null sender, so any sender's message qualifies, and also
         * starts the retriever; the receiver is registered only after the retriever task succeeds.
         */
        fun initSMSReceiver(context: Context) {
            val client = SmsRetriever.getClient(context)
            client.startSmsUserConsent(null)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {/*sucess*/
                // Replaces the shared static receiver reference, which unregisterReceiver later
                // reads.
                MySMSBroadcastReceiver.smsReciver = MySMSBroadcastReceiver()
                val filter = IntentFilter()
                filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                // On API 34 and above an export flag is passed; the SEND permission argument
                // limits senders to apps holding that permission.
                if (Build.VERSION.SDK_INT > 33) {
                    context.registerReceiver(
                        MySMSBroadcastReceiver.smsReciver, filter,
                        "com.google.android.gms.auth.api.phone.permission.SEND",
                        null,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    context.registerReceiver(
                        MySMSBroadcastReceiver.smsReciver,
                        filter,
                        "com.google.android.gms.auth.api.phone.permission.SEND",
                        null
                    )
                }

                Logges.i("smsrecive", "recive sms method onSuccess")
            }
            task.addOnFailureListener {
                Logges.i("smsrecive", "recive sms method onFailure")
            }
        }

        /**
         * Unregisters the stored receiver and swallows any exception, such as the one thrown when
         * it was never registered with this context; the field is not cleared afterwards.
         */
        fun unregisterReceiver(context: Context) {
            try {
                val smsReciver = MySMSBroadcastReceiver.smsReciver
                if (smsReciver != null)
                    context.unregisterReceiver(smsReciver)
            } catch (e: Exception) {

            }
        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overrides back so that it goes through the yes/no confirmation instead of dismissing at
        // once.
        return object : Dialog(
            requireContext(),
            theme
        )
        {
            override fun onBackPressed() {
                cancelViewDialog()
            }
        }
    }


    /**
     * otpProceed gets the trimmed six-character code and tvErroMessage, where the implementer can
     * show a failure; reSendOtp runs when the resend link is tapped.
     */
    interface OtpDialogCallBack {
        fun otpProceed(otp: String, otpFailedTextView: TextView)
        fun reSendOtp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        binding = DialogFragmentVerificationOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        isShowScreen=true
        super.onResume()
    }

    override fun onStop() {
        isShowScreen=false
        super.onStop()
    }

    override fun onDestroyView() {
        countt?.cancel()
        countt = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called once when the view is created and again on every ACTION_DOWN below.
        BaseActivity.timer(requireContext())

        try {
            isShowScreen=true
            otpTextView= binding.etEnterOtp
            view.setOnTouchListener(object : View.OnTouchListener{
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when(event?.action){
                        MotionEvent.ACTION_DOWN->{
                            BaseActivity.timer(requireContext())
                        }
                    }
                    // Returns the view's own touch handling result, or true when the view is null.
                    return v?.onTouchEvent(event)?:true
                }

            })

        }catch (e:Exception){}


        binding.tvTitle.text = title
        binding.tvOtpMessage.text = getString(R.string.text_otp_message) +" "+ AppUtilities.maskMobileNoString(StaticParameter.mobileNumber)
        binding.btnProcced.setOnClickListener {
            // Paired with the delayed call below, which runs after StaticParameter.clicktime.
            AppUtilities.setClickEnableDisable(it)

            // Only exactly six characters after trimming are submitted; for example " 12345 "
            // trims to five and shows a toast instead.
            if (binding.etEnterOtp.text.toString().trim().length == 6) {
                otpDialogCallBack?.otpProceed(binding.etEnterOtp.text.toString().trim(),binding.tvErroMessage)
            }else{
                CommonDialog.showCustomToast(activity as AppCompatActivity,getString(R.string.aleart), getString(R.string.toast_enter_otp))
            }
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }
        binding.etEnterOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                try {
                    // Typed codes never auto-submit here because isDirectCall stays false unless
                    // the consent result set it.
                    if(!s.isNullOrEmpty() && s.toString().trim().length ==6){
                        if(isDirectCall){
                            isDirectCall=false
                            otpDialogCallBack?.otpProceed(s.toString().trim(),binding.tvErroMessage)
                        }
                    }
                } catch (e: Exception) {
                }

            }
        })

        // Clearing the field leaves zero characters, so the watcher does not fire a submit; the
        // countdown then restarts and hides this link again.
        binding.tvResendOtp.setOnClickListener {
            otpDialogCallBack?.reSendOtp()
            binding.etEnterOtp.setText("")
            startCounter()
            binding.etEnterOtp.requestFocus()
            val imm = activity?.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etEnterOtp, InputMethodManager.SHOW_IMPLICIT)
        }
        binding.imBack.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            cancelViewDialog()
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }

        startCounter()
        binding.etEnterOtp.requestFocus()
        val imm = activity?.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etEnterOtp, InputMethodManager.SHOW_IMPLICIT)


    }

    /**
     * Asks for confirmation and dismisses only on yes; both the back button and imBack use this
     * path.
     */
    fun cancelViewDialog() {
        CommonDialog.yesNoDialog(requireContext(), object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (isYesNo) {
                    dismiss()
                }
            }

        }, getString(R.string.alert_title), getString(R.string.alert_close_window), R.drawable.ic_alert)
    }

    /**
     * Hides and disables resend at once, then counts down 30 seconds in one-second ticks.
     */
    fun startCounter() {
        binding.tvResendOtp.isEnabled = false
        binding.tvResendOtp.visibility = View.GONE
        try {
            countt?.cancel()
        } catch (e: Exception) {
        }
        countt = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Integer division drops the remainder: 29,500 ms gives 29, which passes
                    // through twoDigit and shows after "00:".
                    val mesisUntil = millisUntilFinished / 1000
                    binding.tvTimer.text = "00:" + AppUtilities.twoDigit(mesisUntil.toString())
                } catch (e: Exception) {
                }
            }

            // When the countdown ends, the timer reads 00:00 and the resend link becomes visible
            // and enabled again.
            override fun onFinish() {
                try {
                    binding.tvTimer.text = "00:00"
                    binding.tvResendOtp.isEnabled = true
                    binding.tvResendOtp.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }
        }
        countt?.start()

    }

}
