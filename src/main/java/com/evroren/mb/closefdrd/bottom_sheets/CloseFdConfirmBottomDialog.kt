/*
 * Shows the closure figures for a fixed or recurring deposit, lets the user choose a credit
 * account and accept the terms, and then starts closure through the hosting activity's view model.
 * The host must set model, fdresponse and fdrdClosureDetailsModel before the view is created,
 * because onViewCreated reads them right away. The proceed button stays disabled until
 * validation() passes. On proceed, the shared responseSurakshaModel decides the route: an Mpin
 * screen launched for a result, a biometric prompt, or a direct verifyAndSendOtp call. onStart
 * stretches the sheet to full height and expands it after layout.
 */
package com.evroren.mb.closefdrd.bottom_sheets

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.evroren.mb.R
import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.closefdrd.CloseFdRdActivity
import com.evroren.mb.closefdrd.CloseFdRdViewModel
import com.evroren.mb.databinding.BottomSheetClosefdBinding
import com.evroren.mb.fixeddeposite.WebViewTermDialogFragment
import com.evroren.mb.model.DepoistAccountInfoList
import com.evroren.mb.model.FdAccountListResponse
import com.evroren.mb.model.FdrdClosureDetailsModel
import com.evroren.mb.model.ValidateMfaRes
import com.evroren.mb.tds.MyFlutterActivity
import com.evroren.mb.tds.MyFlutterFragment
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey

class CloseFdConfirmBottomDialog : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetClosefdBinding
    lateinit var model: DepoistAccountInfoList
    lateinit var selAccountModel: AccountInfoModel
    lateinit var closeFdRdViewModel: CloseFdRdViewModel
    lateinit var fdresponse: FdAccountListResponse
    lateinit var fdrdClosureDetailsModel: FdrdClosureDetailsModel
    /**
     * Index of the chosen credit account, passed to the account picker so it can mark the current
     * choice; -1 means nothing has been picked there yet.
     */
    var position = -1
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Holds the last status code from AppUtilities.isBiometricHardWareAvailable; only
     * bioMatricView writes it.
     */
    var isBiomatric = 0
    /**
     * Registered in onViewCreated, which runs before the fragment is started, as the
     * activity-result API requires.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private fun handleProceedClick() {
        val depositamount = MyFlutterFragment.responseSurakshaModel?.module2FADetailsList?.lastOrNull()?.amount?.toDoubleOrNull()
        println("check the amount: "+ depositamount + "  " + model?.originalAmount)
        // If responseSurakshaModel is null, the safe call yields null, the comparison with true
        // fails, and the flow takes the direct OTP branch.
        if (MyFlutterFragment.responseSurakshaModel?.isMfaEnable("CFD", model.originalAmount) == true) {
            // Only the exact string "Mpin" opens the Flutter Mpin route; any other mode, including
            // null, goes to the biometric prompt.
            if (MyFlutterFragment.responseSurakshaModel?.modeOfAuthentication == "Mpin") {
                val intent = Intent(requireContext(), MyFlutterActivity::class.java)
                intent.putExtra("routeName", "mpinRoute")
                activityResultLauncher.launch(intent)
            } else {
                bioMatricView()
            }
        } else {
            // The button is enabled only after validation() confirms selAccountModel is
            // initialised, so this read does not reach an unset lateinit.
            closeFdRdViewModel.verifyAndSendOtp(false,model, selAccountModel!!.accountNumber,
                binding.etRemark.text.toString().trim(),)
        }
    }

    /**
     * Returns null on any exception, which openDialog treats the same as a missing key.
     */
    private fun getCipher(): Cipher? {
        return try {
            Cipher.getInstance("AES/CBC/PKCS7Padding")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the entry "KEY_NAME" from AndroidKeyStore without a password; this file never creates
     * it. If the entry is absent, the cast of null fails, and the catch turns that into a null
     * result.
     */
    private fun getSecretKey(): SecretKey? {
        return try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.getKey("KEY_NAME", null) as SecretKey
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The cipher is initialised with the keystore key before the prompt, so authentication is tied
     * to that key. Any failure here shows a short message instead of a prompt.
     */
    private fun openDialog() {
        try {
            val cipher = getCipher()
            val secretKey = getSecretKey()
            // When either value is null, the method only logs; the user sees no prompt and no
            // toast.
            if (cipher != null && secretKey != null) {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            } else {
                println("Cipher or SecretKey is null. Cannot proceed with authentication.")
            }
        } catch (e: Exception) {
            println("Error opening biometric prompt: ${e.message}")
            Toast.makeText(requireContext(), "Biometric authentication is unavailable.", Toast.LENGTH_SHORT).show()
        }
    }


    private fun setupBiometricPrompt() {
        try {
            // The prompt is built only on API 28 and up, where mainExecutor exists. Below that,
            // biometricPrompt stays unset, so the later authenticate call throws and openDialog's
            // catch shows the toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                biometricPrompt = BiometricPrompt(this, requireActivity().mainExecutor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        // Errors, including the user tapping the Cancel button, are only logged,
                        // so the sheet stays open and the user can press proceed again.
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            super.onAuthenticationError(errorCode, errString)
                            println("Biometric authentication error: $errString")
                        }

                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            println("Biometric authentication failed.")
                        }

                        // On success, the stored biometric token is sent with the deposit, the
                        // chosen credit account and the trimmed remark; the result's CryptoObject
                        // is not read.
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)
                            println("Biometric authentication succeeded.")

                            val mysharedpreference = MySharedPreference(requireContext())

                               closeFdRdViewModel.validateMfaApi(mysharedpreference.getBiometricToken(),

                                model,selAccountModel, binding.etRemark.text.toString().trim()
                            )                         }
                    })
            }

            // The biometric library requires negative-button text when device-credential fallback
            // is not allowed, which is why "Cancel" is set here.
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric Authentication")
                .setSubtitle("Authenticate to proceed")
                .setDescription("Use your fingerprint or biometric credentials to continue.")
                .setNegativeButtonText("Cancel")
                .build()
        } catch (e: Exception) {
            println("Error in setting up biometric prompt: ${e.message}")
        }
    }

    /**
     * Only status 1 leads to a prompt; codes 2 to 4 are just logged. The prompt is rebuilt on
     * every call.
     */
    fun bioMatricView() {
        try {
            val biometricStatus = AppUtilities.isBiometricHardWareAvailable(requireContext())
            isBiomatric = biometricStatus
            when (biometricStatus) {
                1 -> {
                    setupBiometricPrompt() // sets up the biometric prompt
                    // promptInfo is still unset only if its builder threw inside
                    // setupBiometricPrompt.
                    if (::promptInfo.isInitialized) {
                        openDialog() // Open biometric prompt only if promptInfo is initialized
                    } else {
                        println("Biometric prompt is not initialized.")
                    }
                }

                2 -> println("Biometric hardware not available.")
                3 -> println("Biometric hardware not configured.")
                4 -> println("Unknown biometric error.")
            }
        } catch (e: Exception) {
            println("Error in biometric view setup: ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is done in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetClosefdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val d: Dialog? = dialog
        if (d != null) {
            // The !! throws if the dialog holds no view with id scTop.
            val param = d.findViewById<View>(com.evroren.mb.R.id.scTop)!!.layoutParams
            param.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // onStart runs after onViewCreated, so view is non-null by the time viewExpand reads it.
        viewExpand()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseActivity.timer(requireContext())
        activityResultLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // The Mpin screen returns a ValidateMfaRes as JSON under "resultText". If the
                // result is not OK or the text is missing, nothing further happens.
                val receivedText = data?.getStringExtra("resultText")
                "Received: $receivedText"
                if (receivedText != null) {
                    val validateMfaRes = Gson().fromJson(receivedText, ValidateMfaRes::class.java)
                    closeFdRdViewModel.verifyAndSendOtp(false,
                        model, selAccountModel.accountNumber, binding.etRemark.text.toString().trim(),validateMfaRes
                    ) }
            }
        }
        // All setup below shares one try with an empty catch, so once a statement throws, the
        // statements after it do not run.
        try {
            // The match ignores case, so "rd" and "Rd" also switch the title; any other product
            // type keeps the layout's title.
            if (model.fullProductType.equals("RD", true)) {
                binding.tvWelcome.text = getString(R.string.txt_close) + " " + getString(
                    R.string.title_recurring_deposit
                )
            }
            binding.imlogoRd.setOnClickListener { dismiss() }

            // Must be assigned before any listener or result callback uses the view model; a host
            // that is not a CloseFdRdActivity throws here.
            closeFdRdViewModel = (activity as CloseFdRdActivity).viewModel
            // Each amount is first formatted by rupeeFormat and then inserted into this resource's
            // format string.
            val amountPlaceHolder = getString(R.string.rs_txt)

            //tv_AvlAmt   tv_InterestAccrued  tvPreCloserAdjustment   tvClosureAmount  tvAccountNo   tvAccountType
            val tvAvlAmt: String =
                String.format(amountPlaceHolder, AppUtilities.rupeeFormat(model.availBalance))
            val tvInterestAccrued: String = String.format(
                amountPlaceHolder,
                AppUtilities.rupeeFormat(fdrdClosureDetailsModel.accruedInterest)
            )

            val tvPreCloserAdjustment: String = String.format(
                amountPlaceHolder, AppUtilities.rupeeFormat(fdrdClosureDetailsModel.penalties)
            )

            val tvClosureAmount: String = String.format(
                amountPlaceHolder,
                AppUtilities.rupeeFormat(fdrdClosureDetailsModel.redemptionEarnings)
            )


            binding.tvAvlAmt.setText("$tvAvlAmt")

            binding.tvInterestAccrued.setText("$tvInterestAccrued")
            binding.tvInterestAccrued.setSpanColor()

            //for negative value----
            if (fdrdClosureDetailsModel.penalties != null) {
                // A positive penalty is shown with a leading minus, so a penalty of 150 appears as
                // "-" followed by the formatted amount. Zero or a negative value is shown as is,
                // and a null penalty leaves the field's layout text.
                if (fdrdClosureDetailsModel.penalties!!.toDouble() > 0.0) binding.tvPreCloserAdjustment.setText(
                    "-$tvPreCloserAdjustment"
                ) else binding.tvPreCloserAdjustment.setText(
                    tvPreCloserAdjustment
                )
            }

            binding.tvClosureAmount.setText("$tvClosureAmount")
            binding.tvClosureAmount.setTextColor()

            binding.tvAccountNo.setText(
                "" + com.evroren.mb.utils.AppUtilities.maskAccountString(model.accountNumber))

            // With exactly one account it is selected automatically and the dropdown icon is
            // removed. With zero accounts, accInfo[0] throws, and the empty catch skips the
            // remaining setup.
            if (fdresponse.accountList.accInfo.size < 2) {
                selAccountModel = fdresponse.accountList.accInfo[0]
                binding.spiAccountList.text = AppUtilities.maskAccountString(fdresponse.accountList.accInfo[0].accountNumber)
                binding.spiAccountList.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvAccountType.text = selAccountModel.group
            }
            binding.cardLay.setOnClickListener {
                // The picker opens only when there is more than one account to choose from.
                if (fdresponse.accountList.accInfo.size > 1) {
                    val accountListDialogFragment = AccountListDialogFragment()
                    accountListDialogFragment.callBackAccountValue = object :
                        AccountListDialogFragment.CallBackAccountValue {
                        override fun selectedAccount(accountModel: AccountInfoModel) {
                            selAccountModel = accountModel
                            // indexOf matches by equality and returns -1 if the model is not in
                            // the list.
                            position = fdresponse.accountList.accInfo.indexOf(accountModel)
                            binding.spiAccountList.text = AppUtilities.maskAccountString(accountModel.accountNumber)
                            binding.tvAccountType.text = selAccountModel.group
                            accountListDialogFragment.dismiss()
                            setEnableButton(validation())
                        }
                    }
                    accountListDialogFragment.position = position
                    accountListDialogFragment.accountlist = fdresponse.accountList.accInfo
                    accountListDialogFragment.title = getString(R.string.txt_select_account)
                    closeFdRdViewModel.showSheet(accountListDialogFragment)
                }
            }
            binding.tvIagree.setOnClickListener {
                val fm = childFragmentManager
                val ft: FragmentTransaction = fm.beginTransaction()
                val newFragment = WebViewTermDialogFragment()
                newFragment.termConditionCallBack = object : WebViewTermDialogFragment.TermConditionCallBack {
                    override fun callBack() {
                        // Ticking the box also fires the checked-change listener, so
                        // setEnableButton runs twice with the same result.
                        binding.cbIagreeRd.isChecked = true
                        setEnableButton(validation())
                    }
                }
                newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
                newFragment.show(ft, "dialog1")
            }

            binding.cbIagreeRd.setOnCheckedChangeListener { buttonView, isChecked ->
                setEnableButton(validation())
            }
            binding.btProceedRdDetails.setOnClickListener {
                println("inside button closed fd")
                println("inside button closed fd and object " + MyFlutterFragment.responseSurakshaModel)
                handleProceedClick()

            }
            // The button starts disabled even after the one-account auto-selection, until the
            // terms box is ticked.
            setEnableButton(false)

        } catch (e: Exception) {
        }
    }
    fun setEnableButton(isEnable: Boolean) {
        // A disabled button is drawn at 60% opacity as a visual cue, in addition to being
        // disabled.
        if (!isEnable) binding.btProceedRdDetails.alpha =
            0.6f else binding.btProceedRdDetails.alpha = 1f
        binding.btProceedRdDetails.isEnabled = isEnable
    }

    fun validation(): Boolean {
        // Both a chosen credit account and a ticked terms box are required; the account check
        // comes first so an unset lateinit is never read.
        if (!this::selAccountModel.isInitialized) return false
        if (!binding.cbIagreeRd.isChecked) return false
        return true
    }


    fun viewExpand() {
        val parentView = view
        // Posted so it runs after layout, when the measured height is known. The peek height is
        // set to the full height and the sheet is then forced to expanded, so it opens without a
        // partly collapsed state.
        parentView!!.post {
            val parent = parentView.getParent() as View
            // The cast holds because the bottom-sheet dialog hosts the content inside a
            // CoordinatorLayout child that carries a BottomSheetBehavior.
            val params: CoordinatorLayout.LayoutParams = parent.getLayoutParams() as CoordinatorLayout.LayoutParams
            val behavior: CoordinatorLayout.Behavior<*>? = params.behavior
            (behavior as BottomSheetBehavior<*>?)!!.setPeekHeight(parentView.getMeasuredHeight())
            val dialog: Dialog? = this.dialog
            val bottomSheet: View? = dialog!!.findViewById(R.id.scTop)
            BottomSheetBehavior.from(bottomSheet!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
