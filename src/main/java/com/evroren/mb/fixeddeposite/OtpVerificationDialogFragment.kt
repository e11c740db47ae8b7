/*
 * Shows the OTP entry dialog for creating a deposit through the shared FDViewModel, which the
 * caller must assign to fDViewModel before the view is created because onViewCreated reads it at
 * once. A code reaches verifyAndCreateFD in one of two ways: the proceed button, or the text
 * watcher after the SMS result callback has filled otpTextView and set isDirectCall. The outcome
 * comes back through fdCreateResponseObserver, which opens FdCreatedDialogFragment or shows an
 * error, and the value is then reset to 0. A 30-second CountDownTimer keeps the resend link
 * disabled and is cancelled in onDestroyView.
 */
package com.evroren.mb.fixeddeposite

import android.annotation.SuppressLint
import android.app.Dialog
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
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.DialogFragmentVerificationOtpBinding
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.StaticParameter

class OtpVerificationDialogFragment() : DialogFragment() {

    companion object {
        /**
         * Only the SMS result callback sets this, and the text watcher clears it. An auto-filled
         * code is therefore submitted once automatically, while a typed code waits for the proceed
         * button.
         */
        var isDirectCall = false

        @SuppressLint("StaticFieldLeak")
        lateinit var otpTextView: TextView
        fun initLauncher(context: AppCompatActivity) {
            // The launcher is stored in OtpDialogFragment's static field, and only results with
            // RESULT_OK are handled. registerForActivityResult must run before the activity
            // reaches STARTED, so call this while the activity is being created.
            OtpDialogFragment.activityResultLauncher = context.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            )
            { result ->
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    val intent = result.data
                    Logges.i("smsrecive", "lunch data ${intent}")
                    if (intent != null) {
                        val message =
                            intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")!!
                        isDirectCall = true
                        // Setting the text fires the watcher below, which sees isDirectCall true
                        // and submits the extracted code if it is six characters after trimming.
                        otpTextView.text = AppUtilities.getOtpFromMessage(message)
                        Logges.i("smsrecive", "lunch $message")
                    }
                }
            }
        }

    }

    lateinit var binding: DialogFragmentVerificationOtpBinding

    lateinit var fDViewModel: FDViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding =
            DialogFragmentVerificationOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun cancelViewDialog() {
        // Dismisses only on a yes answer; both the back key and the back icon end up here.
        CommonDialog.yesNoDialog(requireContext(), (object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (isYesNo)
                    dismiss()
            }

        }), getString(R.string.alert_title), getString(R.string.alert_close_window), R.drawable.ic_alert)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overrides back handling on the dialog itself, so the back key asks for confirmation
        // instead of closing straight away.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                cancelViewDialog()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseActivity.timer(requireContext())
        try {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        BaseActivity.timer(requireContext())
                    }
                    // Hands the event to the view's own handling; when v is null the event is
                    // reported as consumed.
                    return v?.onTouchEvent(event) ?: true
                }
            })

        } catch (e: Exception) {
        }
        otpTextView = binding.etEnterOtp
        binding.etEnterOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // The text is trimmed before counting, so "123456 " still passes. Shorter or
                    // longer input does nothing.
                    if (s != null && s.isNotEmpty() && s.toString().trim().length == 6) {
                        if (isDirectCall) {
                            isDirectCall = false
                            fDViewModel.verifyAndCreateFD(s.toString().trim())
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
        // isfd is compared ignoring case. A value matching none of the three checks keeps the
        // layout's default title and sends no event, and "FD" also keeps the default title.
        if (fDViewModel.isfd.equals("Tax", true)) {
            binding.tvTitle.text = getString(R.string.txt_tax_sever_fd)
            MoEngageStaticHelper.trackEventNoProperties(requireContext(),MoEngageStaticHelper.tSFDOtp)
        }
        if (fDViewModel.isfd.equals("RD", true)) {
            binding.tvTitle.text = getString(R.string.title_recurring_deposit)
            MoEngageStaticHelper.trackEventNoProperties(requireContext(),MoEngageStaticHelper.rDOtp)
        }
        if (fDViewModel.isfd.equals("FD", true)) {
            MoEngageStaticHelper.trackEventNoProperties(requireContext(),MoEngageStaticHelper.fDOtp)
        }
        val txtmessage =
            getString(R.string.text_otp_message) + " " + AppUtilities.maskMobileNoString(StaticParameter.mobileNumber)
        binding.tvOtpMessage.text = txtmessage
        binding.btnProcced.setOnClickListener {
            // The offline check comes before the timer is cancelled, so a tap with no connection
            // leaves the countdown running.
            if (!AppUtilities.checkForInternet(requireContext())) {
                (activity as FDActivity).altDailogCommonDialog(
                    getString(R.string.internet_connection),
                    1
                )
                return@setOnClickListener
            }
            // Cancelling first and then calling onFinish directly shows 00:00 and enables resend
            // at once, with no later ticks updating the timer text.
            countt?.cancel()
            countt?.onFinish()
            // The delayed post below re-enables the button after StaticParameter.clicktime,
            // whether or not the code was valid.
            AppUtilities.setClickEnableDisable(it)
            // Only exactly six trimmed characters are submitted. Any other length shows a toast,
            // and resend stays enabled because the timer was already finished above.
            if (binding.etEnterOtp.text.toString().trim().length ==6)
                fDViewModel.verifyAndCreateFD(binding.etEnterOtp.text.toString().trim())
            else {
                CommonDialog.showCustomToast(
                    activity as AppCompatActivity,
                    getString(R.string.aleart),
                    getString(R.string.toast_enter_otp)
                )
            }
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }

        binding.tvResendOtp.setOnClickListener {
            if (!AppUtilities.checkForInternet(requireContext())) {
                (activity as FDActivity).altDailogCommonDialog(
                    getString(R.string.internet_connection),
                    1
                )
                return@setOnClickListener
            }
            AppUtilities.setClickEnableDisable(it)
            // Clearing the field fires the watcher with empty text, which it ignores.
            binding.etEnterOtp.setText("")
            fDViewModel.fdInitialize()
            // Restarting the countdown disables resend again for another 30 seconds.
            startCounter()
        }
        binding.imBack.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            cancelViewDialog()
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }
        // Starts the countdown as soon as the view exists, so resend is unavailable for the first
        // 30 seconds.
        startCounter()
        // 1 = FD created, 2 = creation failed, 0 = reset to initial state
        fDViewModel.fdCreateResponseObserver.observe(viewLifecycleOwner) {
            try {
                // Each handled outcome posts 0 afterwards. LiveData redelivers its latest value to
                // a new observer, and without the reset a recreated view would reopen the result
                // window or error a second time.
                if (it == 1) {
                    openSuccessWindow(true)
                    fDViewModel.fdCreateResponseObserver.postValue(0)
                } else if (it == 2) {
                    openSuccessWindow(false)
                    fDViewModel.fdCreateResponseObserver.postValue(0)
                } else if (it == FdConstant.otpInvalid) {
                    fDViewModel.fdCreateResponseObserver.postValue(0)
                    binding.tvErroMessage.text = fDViewModel.commonErrorMessage
                    binding.tvErroMessage.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows the result dialog as a child of this fragment, handing it the same view model, with
     * issuccess choosing the success or failure display.
     */
    fun openSuccessWindow(issuccess: Boolean) {
        val ft = childFragmentManager.beginTransaction()

        val editNameDialogFragment: FdCreatedDialogFragment =
            FdCreatedDialogFragment().apply {
                this.fDViewModel = this@OtpVerificationDialogFragment.fDViewModel
                isSuccess = issuccess
            }
        editNameDialogFragment.setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        editNameDialogFragment.show(ft, "dialog1")
    }

    /**
     * Null before the first startCounter and after onDestroyView, which is why every use goes
     * through a safe call.
     */
    var countt: CountDownTimer? = null
    /**
     * Any running timer is cancelled before a new one is created, so repeated resend taps never
     * leave two timers writing to tvTimer.
     */
    fun startCounter() {
        binding.tvResendOtp.isEnabled = false
        try {
            countt?.cancel()
        } catch (e: Exception) {
        }
        // 30000 ms in total, ticking every 1000 ms.
        countt = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                try {
                    binding.tvTimer.text = "00:00"
                    binding.tvResendOtp.isEnabled = true
                } catch (e: Exception) {
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    binding.tvTimer.text =
                        "00:" + AppUtilities.twoDigit((millisUntilFinished / 1000).toString())
                } catch (e: Exception) {
                }
            }

        }.start()
    }

    /**
     * Cancelling here stops ticks from touching binding after the view is gone. Nulling the field
     * lets later safe calls skip the dead timer.
     */
    override fun onDestroyView() {
        countt?.cancel()
        countt = null
        super.onDestroyView()
    }
}
