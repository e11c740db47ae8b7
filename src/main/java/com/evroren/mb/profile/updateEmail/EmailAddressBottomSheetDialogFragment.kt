/*
 * Bottom sheet that collects a new email address, either typed or chosen from the device's Google
 * accounts, and hands it to ConfirmUpdateViewModel.updateEmail together with the caller's
 * CallBackData. Before submitting, both paths compare the candidate, ignoring case, against a
 * reference address. When they match, an error toast is shown instead. Typed input is gated by a
 * TextWatcher: it shows the verify button only for non-empty text and enables it only when
 * AppUtilities.isValidEmail accepts the trimmed input. Picked accounts arrive through an
 * activity-result launcher created when the fragment is constructed.
 */
package com.evroren.mb.profile.updateEmail

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.BottomSheetChangeEmailFragmentBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.profile.updateAddress.ConfirmUpdateViewModel
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.android.gms.common.AccountPicker
import com.moengage.core.Properties
import java.util.Locale

/**
 * callBack is passed untouched to every updateEmail call. unmaskedEmail, when given, takes
 * precedence over the login model's email as the reference address.
 */
class EmailAddressBottomSheetDialogFragment(val callBack: CallBackData?=null, val unmaskedEmail: String?=null,
                                            val moegHeader:String?="") : BaseBottomSheetDialogFragment<BottomSheetChangeEmailFragmentBinding>() {
    lateinit var viewModel: ConfirmUpdateViewModel
    interface CallBackData {
        fun getData(email: String)
    }

    override fun createBinding(
        inflater: LayoutInflater,

        container: ViewGroup?
    ): BottomSheetChangeEmailFragmentBinding {

        return BottomSheetChangeEmailFragmentBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        // The view model is scoped to this fragment and is given the context before any click can
        // reach updateEmail.
        viewModel= ViewModelProvider(this).get(ConfirmUpdateViewModel::class.java)
        viewModel.initVariable(requireContext())
        binding.imlogo.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                updateTimer()
                dismiss()
            }
        }))
        // The button starts disabled and dimmed, and only the TextWatcher below enables it.
        setEnable(false)
        binding.btnVerify.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                updateTimer()

                // The reference address is the one passed at construction, otherwise the session's
                // login email. When neither exists there is nothing to compare, so the input is
                // submitted directly.
                val email=unmaskedEmail ?: RunTimePerameter.loginModel?.email
                if (email==null)
                {
                    viewModel.updateEmail(binding.etNewEmail.text.toString(),callBack)
                }else {
                    if (binding.etNewEmail.text.toString().trim().uppercase(Locale.getDefault()) == email.uppercase(Locale.getDefault())) {
                        CommonDialog.showSuccCustomToast(
                            requireContext(),
                            getString(R.string.txt_error),
                            getString(R.string.email_same),
                            0,
                            true
                        )
                    } else {
                        viewModel.updateEmail(binding.etNewEmail.text.toString(),callBack)
                    }
                }
            }
        }))

        binding.tvexistEmail.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                updateTimer()
                // The customer id falls back to an empty string without a login model, so the
                // event is still tracked before the picker opens.
                property.addAttribute(MoEngageStaticHelper.keyCustomerID, RunTimePerameter.loginModel?.cif ?: "")
                MoEngageStaticHelper.trackEvent(requireContext(),MoEngageStaticHelper.settingsEmailSelFromDevice,property)
                openEmailPicker()
            }
        }))
        binding.etNewEmail.requestFocus()

        binding.etNewEmail.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    // Empty text hides both the verify button and the error message. Any text
                    // makes the button visible, and validation() decides whether it is enabled.
                    if (p0 == null || p0.isEmpty()) {
                        binding.btnVerify.visibility = View.GONE
                        binding.tvErroMessage.visibility=View.GONE
                    } else {
                        binding.btnVerify.visibility = View.VISIBLE
                        setEnable(validation())
                    }
                }catch (e:Exception){

                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

    }

    fun openEmailPicker() {
        // Only Google-type accounts are offered, and the chooser is shown even when there is just
        // one account, so the user always makes an explicit choice.
        val intent = AccountPicker.newChooseAccountIntent(
            AccountPicker.AccountChooserOptions.Builder()
                .setAllowableAccountsTypes(listOf("com.google"))
                .setAlwaysShowAccountPicker(true)
                .build()
        )
        launcher.launch(intent)
    }

    /**
     * A single Properties instance is reused by every tap on tvexistEmail and receives the
     * customer id before each tracked event.
     */
    val property: Properties = MoEngageStaticHelper.getProperties()

    // Receives the account chosen in the Google account picker and submits it as the new email
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logges.i("FileException", "result code " + result.resultCode)
            // Cancelled pickers are ignored. The launcher is created as a property because the
            // Activity Result API only accepts registration before the fragment is started.
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                try {
                    // For Google accounts the account name is the email address. It goes through
                    // the same reference-address and case-insensitive check as the verify button,
                    // and the trimmed value is what gets submitted.
                    val accountName = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                    val emailAddress = unmaskedEmail ?: RunTimePerameter.loginModel?.email
                    if (emailAddress==null)
                    {
                        viewModel.updateEmail(accountName.toString().trim(),callBack)
                    }
                    else {
                        if (accountName.toString().trim().uppercase(Locale.getDefault()) == emailAddress.uppercase(Locale.getDefault())) {
                            CommonDialog.showSuccCustomToast(
                                requireContext(),
                                getString(R.string.txt_error),
                                getString(R.string.email_same),
                                0,
                                true
                            )
                        } else {
                            viewModel.updateEmail(accountName.toString().trim(),callBack)
                        }
                    }
                    Logges.i("accountName", " $accountName")
                } catch (e: Exception) {
                    Logges.i("FileException", " ${e.message}")
                }

            }
        }

    /**
     * Makes the error message visible on every keystroke and returns whether the trimmed text is a
     * valid email. setEnable(true) hides the message again, so it stays on screen only while the
     * input is invalid.
     */
    private fun validation():Boolean{
        binding.tvErroMessage.visibility= View.VISIBLE
        return AppUtilities.isValidEmail(binding.etNewEmail.text.toString().trim())
    }

    /**
     * The disabled state keeps the button at 60% opacity and leaves the error message as it is.
     * The enabled state restores full opacity and hides the message.
     */
    fun setEnable(isEnable:Boolean){
        if (isEnable){
            binding.btnVerify.isEnabled=true
            binding.btnVerify.alpha=1f
            binding.tvErroMessage.visibility= View.GONE
        }else{
            binding.btnVerify.isEnabled=false
            binding.btnVerify.alpha=.6f
        }
    }
}
