/*
 * Builds the settings screen from the profile-setting binding and wires each row to a sub-screen,
 * a Flutter route, a dialog or a SettingsViewModel call. initializeComponent must run first: it
 * creates prf and viewModel, registers the click listeners and LiveData observers, and only then
 * calls setData, which dereferences prf with !!. Results come back as status codes on the view
 * model's LiveData; each observer acts on 200 (or 201) and posts 0 back so the code is consumed.
 * The AePS row and the biometric row are redrawn from viewModel.apesStatusModel and from
 * preferences after each change and again in onResume.
 */
package com.evroren.mb.settings.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.FragmentProfileSettingBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.bottomsheet.EnableDisableFingerPrintBottomSheetFragment
import com.evroren.mb.loginsignup.bottomsheet.LanguageBottomSheetFragment
import com.evroren.mb.loginsignup.bottomsheet.SuccessEnableDisableFingerPrintBottomSheetFragment
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.profile.updateAddress.ConfirmAddressDialogFragment
import com.evroren.mb.profile.updateAddress.EditAddressDialogFragment
import com.evroren.mb.profile.updateAddress.SuccessUpdateDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateAddressDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateCallBack
import com.evroren.mb.settings.displaysetting.DisplayFragment
import com.evroren.mb.tds.MyFlutterActivity
import com.evroren.mb.tds.MyFlutterFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.MyContextWrapper
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.CustomStringModel
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import java.util.TreeMap

class SettingsFragment(val treeMap: TreeMap<String, Any>? = null) :
    BaseAppFragment<FragmentProfileSettingBinding>() {

    /**
     * Last value returned by AppUtilities.isBiometricHardWareAvailable. bioMatricView reads it to
     * pick the row layout and enableDialog reads it to decide whether to open the bottom sheet.
     */
    var isBiomatric = 0
    /**
     * Held so successBioMetricDialog can dismiss the sheet once the view model reports success.
     */
    var enableDisableFingerPrint: EnableDisableFingerPrintBottomSheetFragment? = null

    var prf: MySharedPreference? = null
    lateinit var viewModel: SettingsViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentProfileSettingBinding {
        return FragmentProfileSettingBinding.inflate(inflater, parent, false)

    }

    var accountList: ArrayList<BaseAppFragment<*>> = arrayListOf()


    /**
     * Re-applies every label from the current resources, so it is run again after a language is
     * picked. It needs prf to be set already, because of the !! dereferences below.
     */
    fun setData() {
        MyContextWrapper.wrap(
            requireContext(), MySharedPreference(requireContext()).getLanguageCode()
        )
        binding.tvWelcome.text = getString(R.string.Setting)
        binding.tvLogin.text = getString(R.string.login)
        binding.txtChangeMpin.text = getString(R.string.change_mpin)
        binding.txtFingerPrintLogin.text = getString(R.string.fingerprint_login)
        binding.txtUpdatePersonalDetails.text = getString(R.string.update_personal_details)
        binding.txtSmsAlert.text = getString(R.string.sms_alerts)
        binding.txtLanguage.text = getString(R.string.txt_language)
        binding.tvAePSTrans.text = getString(R.string.txt_aeps_trans)
        aepsTrnsView()
        // Throws if prf has not been created yet. In this file prf is assigned in
        // initializeComponent before setData is called.
        if (prf?.isBiomatric()!!) {
            binding.tvText.text = getString(R.string.enabled)
        } else {
            binding.tvText.text = getString(R.string.disabled)
        }
        // Shows the name of the stored language code. For example, the code from getLanguageCode
        // is passed through CustomStringModel.getLanguageString.
        binding.txtLanguageS.text = CustomStringModel.getLanguageString(prf?.getLanguageCode()!!)
    }

    /**
     * The success sheet is shown before the entry sheet is dismissed, so the two are briefly open
     * together.
     */
    private fun successBioMetricDialog(isEnable: Boolean) {
        showBottomSheet(SuccessEnableDisableFingerPrintBottomSheetFragment(true, isEnable))
        enableDisableFingerPrint?.dismiss()
    }

    /**
     * Lays out the fingerprint row by hardware code. Code 1 shows and enables the row and mirrors
     * the stored preference. Code 2 hides the row. Codes 3 and 4 dim it to 0.6 alpha, disable it
     * and uncheck the toggle. Any other value leaves the row as it was.
     */
    fun bioMatricView() {
        isBiomatric = AppUtilities.isBiometricHardWareAvailable(requireContext())
        when (isBiomatric) {
            1 -> {
                binding.fingerprintLay.isEnabled = true
                binding.fingerprintLay.alpha = 1f
                // The switch itself is never user-editable. Its checked state changes only through
                // bioMatricView, after the bottom-sheet flow has finished.
                binding.btnAllToggle.isEnabled = false
                binding.fingerprintLay.visibility = View.VISIBLE
                binding.btnAllToggle.isChecked = MySharedPreference(requireContext()).isBiomatric()
                if(MySharedPreference(requireContext()).isBiomatric()) {
                    binding.tvText.text = getString(R.string.enabled)
                } else {
                    binding.tvText.text = getString(R.string.disabled)
                }

            }

            2 -> {
                binding.fingerprintLay.visibility = View.GONE
            }

            3 -> {
                binding.btnAllToggle.isChecked = false
                binding.fingerprintLay.isEnabled = false
                binding.fingerprintLay.alpha = 0.6f
                binding.btnAllToggle.isEnabled = false
            }

            4 -> {
                binding.btnAllToggle.isChecked = false
                binding.btnAllToggle.isChecked = false
                binding.fingerprintLay.isEnabled = false
                binding.fingerprintLay.alpha = 0.6f
                binding.btnAllToggle.isEnabled = false
            }

        }
    }

    /**
     * Order matters here. prf and viewModel must exist before any listener or observer can use
     * them, and setData is called only after prf is assigned.
     */
    override fun initializeComponent() {
        prf = MySharedPreference(requireContext())
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        viewModel.initVariable(requireContext())
        binding.imBack.setOnClickListener(OnClickListener {
            (requireContext() as BaseActivity<*>).onBackPressed()
        })
        binding.displayLay.setOnClickListener(OnClickListener {
            addFragment(R.id.loinContainer, DisplayFragment())
        })
        // Logs the initiated event with the customer CIF, or an empty string when there is no
        // login model, before it opens the change-MPIN screen.
        binding.changeMpinLay.setOnClickListener(OnClickListener {
            val tmap = TreeMap<String, Any>()
            tmap[MoEngageStaticHelper.keyCustomerID] =
                RunTimePerameter.loginModel?.cif ?: ""
            moengageCall(tmap, MoEngageStaticHelper.settingsChangeMPINInitiated)
            addFragment(R.id.loinContainer, ChangeMpinFragment())
        })
        binding.fingerprintLay.setOnClickListener(OnClickListener {
            enableDialog()
        })
        // The Flutter screen is chosen by the routeName extra. onResume refreshes the MFA row when
        // the user comes back from it.
        binding.figAuthLay.setOnClickListener(OnClickListener {
            val intent = Intent(requireContext(), MyFlutterActivity::class.java)
            intent.putExtra("routeName", "surakshasettingRoute")
            startActivity(intent)
        })

        // This only starts the request. The edit dialog opens later, when viewModel.status becomes
        // 200.
        binding.updatePersonaDetailsLay.setOnClickListener(OnClickListener {
            viewModel.getProfileDetails()
        })


        binding.smsAlertLay.setOnClickListener(OnClickListener {
            viewModel.viewAlertConfig()
        })

        binding.upiSettingsLay.setOnClickListener(OnClickListener {
            val intent = Intent(requireContext(), MyFlutterActivity::class.java)
            intent.putExtra("routeName", "upiSettingsRoute")
            startActivity(intent)
        })

        // LiveData replays its last value to new observers. Posting 0 after handling a 200 stops
        // the same result from being handled again.
        viewModel.aepsBiometricStatus.observe(this) { status ->
            if (status != null && status == 200) {
                viewModel.aepsBiometricStatus.postValue(0)
                aepsTrnsView()
                binding.txtAadhaar.setVisibility(View.VISIBLE)
            }
        }
        viewModel.aepsSuccStatus.observe(this) { status ->
            if (status != null && status == 200) {
                viewModel.aepsSuccStatus.postValue(0)
                // Flips the locally held flag to match the change the server accepted. A null
                // model or a flag of "0" becomes "1", and anything else becomes "0".
                viewModel.apesStatusModel?.flag = if (viewModel.apesStatusModel?.flag ?: "0" == "0") "1" else "0"
                // tgAeps still shows the state from before the change, because aepsTrnsView runs
                // after this call. A true value therefore means AePS has just been disabled, and
                // aepsSuccessDialog shows the disable toast.
                aepsSuccessDialog(binding.tgAeps.isChecked)
                aepsTrnsView()

                binding.txtAadhaar.visibility = View.VISIBLE
            }
        }

        // The row stays dimmed and disabled until getApesStatus answers through
        // aepsBiometricStatus and aepsTrnsView enables it.
        binding.aePsTransLay.isEnabled = false
        binding.aePsTransLay.alpha=0.6f
        viewModel.getApesStatus()
        binding.aePsTransLay.setOnClickListener(OnClickListener {
            enableDisableAepsDialog()
        })

        //Biometric
        bioMatricView()
        viewModel.biometricStatus.observe(this) { status ->
            if (status != null && status == 200) {
                viewModel.biometricStatus.postValue(0)
                // The toggle still holds the state from before the change when it is passed here.
                // bioMatricView then re-reads the preference.
                successBioMetricDialog(binding.btnAllToggle.isChecked)
                bioMatricView()
            }
        }

        // One observer handles two flows. A 200 opens the address editor, which chains to the
        // update dialog and then the confirm dialog. A 201 opens the SMS alert settings with
        // viewModel.viewAlertConfigModel.
        viewModel.status.observe(this) { status ->
            if (status != null && status == 200) {
                viewModel.status.postValue(0)
                showDialogFragment(
                    EditAddressDialogFragment(
                        viewModel.profileModel,
                        object : UpdateCallBack {
                            override fun updateEmail(email: String) {
                            }

                            override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                openUpdateFragment()
                            }
                        }, moegHeader = MoEngageStaticHelper.setting
                    )
                )

            } else if (status != null && status == 201) {
                viewModel.status.postValue(0)
                showDialogFragment(SmsAlertFragment(viewModel.viewAlertConfigModel))
            }
        }
        setData()
        binding.languageLay.setOnClickListener(OnClickListener {
            showBottomSheet(LanguageBottomSheetFragment(object :
                LanguageBottomSheetFragment.CallBackLanguage {
                // A failure in the analytics call or in the prf!! dereference is swallowed. When
                // that happens, setData is skipped and the labels keep the old language.
                override fun select() {
                    try {
                        var properties = MoEngageStaticHelper.properties
                        properties.addAttribute(
                            MoEngageStaticHelper.keyLanguageSelected,
                            CustomStringModel.getLanguageString(prf?.getLanguageCode()!!)
                        )
                        MoEngageStaticHelper.trackEvent(
                            getApplicationContext(),
                            MoEngageStaticHelper.appRegistrationLanguageSelected,
                            properties
                        )
                        setData()
                    } catch (e: Exception) {
                    }
                }
            }))
        })
    }

    /**
     * Treats an empty or missing masked Aadhaar number as having no linked Aadhaar. For example,
     * "" makes the row disabled and "Disabled" with the no-Aadhaar message, while a non-empty
     * number enables the row. In that case flag "1" shows Enabled and checks the toggle.
     */
    private fun aepsTrnsView(){
        if((viewModel.apesStatusModel?.maskedAadharNumber ?: "").length>0){
            binding.aePsTransLay.isEnabled = true
            binding.aePsTransLay.alpha=1f
            binding.txtAadhaar.text = String.format("${getString(R.string.txt_aadhaar_no)} ${viewModel.apesStatusModel?.maskedAadharNumber}")
            binding.tgAeps.isChecked=viewModel.apesStatusModel?.flag ?: "0" != "0"
            binding.txtText.text=if(viewModel.apesStatusModel?.flag ?: "0" =="0") getString(R.string.disabled) else getString(R.string.enabled)

        }else{
            binding.aePsTransLay.isEnabled = false
            binding.aePsTransLay.alpha=0.6f
            binding.txtAadhaar.text = String.format(getString(R.string.txt_aadhaar_no) +" "+getString(R.string.txt_no_aadhaar_msg))
            binding.txtText.text=getString(R.string.disabled)

        }

    }


    /**
     * Everything is derived from the current flag, with null treated as "0". For example, flag "0"
     * gives flag=1, the enable title, message and button, and a request to sendOtpAeps("1"). Flag
     * "1" produces the disable variants and sendOtpAeps("0").
     */
    private fun enableDisableAepsDialog() {
        val flag = if (viewModel.apesStatusModel?.flag ?: "0" == "0") 1 else 0
        val buttonText =
            if (viewModel.apesStatusModel?.flag
                    ?: "0" == "0"
            ) getString(R.string.txt_enable) else getString(R.string.disable)
        val title =
            if (viewModel.apesStatusModel?.flag
                    ?: "0" == "0"
            ) getString(R.string.title_aeps_enable) else getString(R.string.title_aeps_disable)
        val msg =
            if (viewModel.apesStatusModel?.flag
                    ?: "0" == "0"
            ) getString(R.string.txt_aeps_enable_msg) else getString(R.string.txt_aeps_disable_msg)
        CommonDialog.enableDisableDialog(
            context = requireContext(),
            callBackYesNo = object : CommonDialog.CallBackYesNo {
                override fun callBack(isYes: Boolean) {
                    if (isYes) {
                        viewModel.sendOtpAeps(if (flag == 1) "1" else "0")
                    }
                }

            },
            title = title,
            message = msg,
            yes = buttonText,
            type = flag
        )

        // The analytics event is sent as soon as the dialog is shown, whether or not the user
        // confirms. It records the requested new status, not the current one.
        val tmap = TreeMap<String, Any>()
        tmap[MoEngageStaticHelper.keyCustomerID] =
            RunTimePerameter.loginModel?.cif ?: ""
        if (flag == 0) {
            tmap[MoEngageStaticHelper.keyNewStatus] = "Disable"
        } else {
            tmap[MoEngageStaticHelper.keyNewStatus] = "Enable"
        }
        moengageCall(tmap, MoEngageStaticHelper.aePSTranEnableDisableInit)
    }

    /**
     * isEnable is the toggle state from before the change, so true leads to the disable toast
     * (type 0) and false to the enable toast (type 2). Afterwards every dialog on the activity is
     * closed.
     */
    private fun aepsSuccessDialog(isEnable: Boolean) {
        if (isEnable) {
            CommonDialog.showSuccToast(requireContext(), getString(R.string.txt_aeps_disable), 0)
        } else {
            CommonDialog.showSuccToast(requireContext(), getString(R.string.txt_aeps_enable), 2)
        }
        (requireContext() as BaseActivity<*>).dismissAllDialogs()
    }


    /**
     * Only hardware code 1 opens the sheet. Code 3 returns early, and any other code also does
     * nothing because no branch matches.
     */
    private fun enableDialog() {
        if (isBiomatric == 3) {
            return
        } else if (isBiomatric == 1) {
            enableDisableFingerPrint = EnableDisableFingerPrintBottomSheetFragment(
                object : EnableDisableFingerPrintBottomSheetFragment.CallBackData {
                    override fun getData(mPin: String) {
                        val jsonMap = TreeMap<String, Any>()
                        jsonMap["mpin"] = mPin
                        // Throws if no user id is stored in preferences.
                        jsonMap["userId"] = MySharedPreference(requireContext()).getUserId()!!
                        // Sends the inverse of the current toggle as the requested state. A
                        // checked toggle sends "false" to disable, and an unchecked toggle sends
                        // "true" to enable.
                        jsonMap["biometricStatus"] =
                            if (binding.btnAllToggle.isChecked) "false" else "true"
                        jsonMap["biometricPin"] =
                            MySharedPreference(requireContext()).getBiometricPin() ?: ""
                        viewModel.setBiometric(jsonMap)
                    }
                },
                isEnableCheck = binding.btnAllToggle.isChecked
            )
            showBottomSheet(enableDisableFingerPrint!!)
            val tmap = TreeMap<String, Any>()
            tmap[MoEngageStaticHelper.keyCustomerID] =
                RunTimePerameter.loginModel?.cif ?: ""
            if (!binding.btnAllToggle.isChecked) {
                moengageCall(tmap, MoEngageStaticHelper.settingsBiometricEnableInitiated)
            } else {
                moengageCall(tmap, MoEngageStaticHelper.settingsBiometricDisableInitiated)
            }
        }
    }

    /**
     * Copies each entry into the attribute object obtained from MoEngageStaticHelper.properties,
     * in TreeMap key order, and then tracks eventName with it. It needs the fragment to be
     * attached, because it calls requireContext.
     */
    fun moengageCall(tmap: TreeMap<String, Any>, eventName: String) {
        var properties = MoEngageStaticHelper.properties
        for ((key, value) in tmap) {
            properties.addAttribute(key, value)
        }
        MoEngageStaticHelper.trackEvent(
            requireContext(),
            eventName,
            properties
        )
    }

    /**
     * Re-reads both rows on every resume, so changes made in other screens or activities show up
     * when the user returns.
     */
    override fun onResume() {
        bioMatricView()
        setMfaEnableDisable()
        super.onResume()
    }

    /**
     * Treats a null model, or a null or false mfaEnabled, as disabled. Any exception from the
     * binding access is swallowed.
     */
    fun setMfaEnableDisable() {
        try {
            val responseSurakshaModel = MyFlutterFragment.responseSurakshaModel
            if (responseSurakshaModel?.mfaEnabled == true) {
                binding.txtTextFigAuth.text = getString(R.string.enabled)
                binding.tgAepsFigAuth.isChecked = true
            } else {
                binding.txtTextFigAuth.text = getString(R.string.disabled)
                binding.tgAepsFigAuth.isChecked = false
            }
        } catch (e: Exception) {
        }
    }


    /**
     * This is the last step of the address flow. On success it closes all open dialogs through the
     * activity and then shows the success dialog.
     */
    private fun confirmUpdateFragment(treeMap: TreeMap<String, Any>?) {
        showDialogFragment(
            ConfirmAddressDialogFragment(
                viewModel.profileModel,
                treeMap,
                object : UpdateCallBack {
                    override fun updateEmail(email: String) {

                    }

                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                        (requireContext() as BaseActivity<*>).dismissAllDialogs()
                        (requireContext() as BaseActivity<*>).showDialogFragment(
                            SuccessUpdateDialogFragment()
                        )
                    }
                }, moegHeader = MoEngageStaticHelper.setting
            )
        )
    }

    /**
     * This is the middle step of the address flow. The map entered in the update dialog is logged
     * and then passed unchanged to confirmUpdateFragment for confirmation.
     */
    internal fun openUpdateFragment() {
        showDialogFragment(
            UpdateAddressDialogFragment(
                viewModel.profileModel,
                object : UpdateCallBack {
                    override fun updateEmail(email: String) {
                    }

                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                        Logges.i("treemapis", treeMap.toString())
                        confirmUpdateFragment(treeMap)
                    }
                }, moegHeader = MoEngageStaticHelper.setting
            )
        )

    }


}
