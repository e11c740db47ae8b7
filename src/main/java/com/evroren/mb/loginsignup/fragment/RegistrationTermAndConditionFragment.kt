/*
 * Shows the registration terms screen and, once the user agrees, moves on to binding a SIM card.
 * Ticking the checkbox enables the continue button. Tapping it asks for the phone permission that
 * fits the Android version and for SEND_SMS through the host BaseActivity, then calls getSimInfo.
 * getSimInfo reads the device's SIMs with SmsService. With one SIM it binds that SIM on the shared
 * LoginSignUpViewModel, and with two it opens SelectSimCardFragment so the user picks one. The
 * view model comes from the LoginSignUpActivity host, so it must be set in initializeComponent
 * before any SIM lookup runs.
 */
package com.evroren.mb.loginsignup.fragment

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.WebViewPdfDialogFragment
import com.evroren.mb.databinding.FragmentRegiterTermConditionBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.sms.SmsService
import com.evroren.mb.tranction.Logges
import com.google.gson.Gson
import org.json.JSONObject

class RegistrationTermAndConditionFragment : BaseAppFragment<FragmentRegiterTermConditionBinding>() {

    lateinit var viewModel: LoginSignUpViewModel

    /**
     * Asks for READ_PHONE_NUMBERS through the host activity. The result comes from
     * chekPermissionSingle, and the caller uses it to decide whether to go on. When allow() runs,
     * it still checks SEND_SMS before reading SIMs, and a denial leaves the screen unchanged.
     */
    fun checkPhoneNumber(): Boolean {
        return (requireContext() as BaseActivity<*>).chekPermissionSingle(getString(R.string.txt_never_ask_again_phone_state),
            Manifest.permission.READ_PHONE_NUMBERS,
            object : BaseActivity.PermissionCallBack {
                override fun allow() {
                    if (checkSendSmsPermission()) {
                        getSimInfo()
                    }
                }

                override fun deny() {}

            })
    }

    /**
     * Does the same as checkPhoneNumber but for READ_PHONE_STATE, which the continue button asks
     * for on Android 10 and below.
     */
    fun checkPhoneState(): Boolean {
        return (requireContext() as BaseActivity<*>).chekPermissionSingle(getString(R.string.txt_never_ask_again_phone_state),
            Manifest.permission.READ_PHONE_STATE,
            object : BaseActivity.PermissionCallBack {
                override fun allow() {
                    if (checkSendSmsPermission()) {
                        getSimInfo()
                    }
                }

                override fun deny() {}

            })
    }

    /**
     * SEND_SMS is the last permission in the chain, so its allow() goes straight to the SIM
     * lookup.
     */
    fun checkSendSmsPermission(): Boolean {
        return (requireContext() as BaseActivity<*>).chekPermissionSingle(getString(R.string.txt_never_ask_again_sim),
            Manifest.permission.SEND_SMS,
            object : BaseActivity.PermissionCallBack {
                override fun allow() {
                    getSimInfo()
                }

                override fun deny() {}

            })
    }

    /**
     * Every failure shows the same "SIM not found" alert, ending in "!" for a null result or "."
     * for an exception. A maintainer can tell the two cases apart by that last character.
     */
    fun getSimInfo() {
        try {
            val obj = SmsService()
            val simInfo = obj.getSIMInfo(requireActivity())
            Logges.i("getSIMInfo", Gson().toJson(simInfo))
            // A null result means SmsService found no SIM data, so the method stops here before
            // length() is called.
            if (simInfo == null) {
                BaseActivity.alertDialog(requireContext(),
                    getString(R.string.txt_sim_not_found) + "!")
                return
            }
            // A single SIM is bound directly; with two SIMs the user picks one
            when (simInfo.length()) {
                1 -> {
                    // With one SIM the slot is 1, which matches array index 0.
                    // SelectSimCardFragment uses the same numbering.
                    viewModel.simSlot = 1
                    val json: JSONObject = simInfo.getJSONObject(0)
                    viewModel.simBindingInit(json)

                }

                2 -> {
                    addFragment(R.id.loinContainer, SelectSimCardFragment(simInfo))
                }

                else -> {
                    // Reached when the array has zero entries or more than two, since only one or
                    // two SIMs can be chosen.
                    BaseActivity.alertDialog(requireContext(), getString(R.string.txt_sim_not_found))
                }
            }
        } catch (e: Exception) {
            BaseActivity.alertDialog(requireContext(),
                getString(R.string.txt_sim_not_found) + ".")

        }
    }

    override fun initializeComponent() {
        // The host must be LoginSignUpActivity. The fragment shares that activity's view model
        // instead of creating its own.
        viewModel = (activity as LoginSignUpActivity).viewModel
        try {
            setImageSize()
            binding.imgAppLog.setImageResource(R.drawable.ic_loding_sim)
        } catch (_: Exception) {
        }

        binding.imgBack.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }

        }))


        binding.btnAgreeContinue.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {

                    // Above Android 10 the phone number permission is requested instead of phone state
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (checkPhoneNumber() && checkSendSmsPermission()) {

                            getSimInfo()
                        }
                    } else {
                        if (checkPhoneState() && checkSendSmsPermission()) {
                            getSimInfo()
                        }
                    }

            }

        }))

        // The button starts disabled and only the checkbox listener below enables it.
        setEnableButton(false)
        binding.tvIagree.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                showTermAndConition()
            }

        }))


         // Unticking the box disables the button again, so Continue works only while the box is
         // ticked.
         binding.cbIagree.setOnCheckedChangeListener { _, isChecked ->
                setEnableButton(isChecked)
        }


        // Records an analytics event each time this screen initialises.
        MoEngageStaticHelper.trackEventNoProperties(
            getApplicationContext(),
            MoEngageStaticHelper.appRegistrationTermsConditionInvoked
        );
    }

    /**
     * A disabled button is drawn at 0.6 alpha so it looks inactive, and an enabled one at full
     * opacity.
     */
    fun setEnableButton(isEnable : Boolean) {
        if (!isEnable) {
            binding.btnAgreeContinue.alpha = 0.6F
        } else {
            binding.btnAgreeContinue.alpha = 1F
        }
        binding.btnAgreeContinue.isEnabled = isEnable
    }
    fun setImageSize() {
        try {
            // The image is a square whose side is the screen width divided by 1.8. For example, a
            // 1080 px wide screen gives a 600 px square.
            val width: Double = (resources.displayMetrics.widthPixels / 1.8)
            val layoutParams = binding.imgAppLog.layoutParams
            layoutParams.height = width.toInt()
            layoutParams.width = width.toInt()
            binding.imgAppLog.layoutParams = layoutParams
        } catch (_: Exception) {
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegiterTermConditionBinding {
        return FragmentRegiterTermConditionBinding.inflate(inflater, container, false)
    }

    /**
     * Opens the terms document in a dialog and then records a success event for showing it.
     */
    fun showTermAndConition() {
        showDialogFragment(
            WebViewPdfDialogFragment(
                "https://www.bank.example/terms-and-conditions",
                getString(R.string.txt_term)
            )
        )

        MoEngageStaticHelper.trackEventNoProperties(getApplicationContext(),MoEngageStaticHelper.appRegistrationTermsConditionInvokeSuccess);
    }

}
