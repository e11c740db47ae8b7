/*
 * A dialog that lets the user pick an account and then download or email an interest certificate
 * for it, in one of two modes keyed "C" and "P". The view model loads one account list per mode
 * and reports progress through integer codes on two LiveData fields. The observers here react to
 * those codes by selecting an account, updating the UI and resetting the code to 0. Each radio
 * button's tag holds, as a string, the index of the selected account in that mode's list.
 * setAccountData, showAll and the account sheet read and write that index. Download on devices
 * below Android 13 first goes through a storage-permission request.
 */
package com.evroren.mb.intrestcertificate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.IntrestCertificateDialogFragmentBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.moengage.core.Properties

/**
 * moegHeader is put in front of every analytics event name sent from this dialog, so an empty
 * header sends the bare event names.
 */
class InterestCertificateDialogFragment constructor(val moegHeader: String? = "") :
    BaseDialogFragment<IntrestCertificateDialogFragmentBinding>() {
    /**
     * Created in initializeComponent; every other method assumes that call has already run.
     */
    lateinit var viewModel: IntrestCertificateViewModel
    /**
     * Size of the list for the active mode, set whenever a selection is shown. A value of 1 hides
     * the drop-down arrow and stops the account sheet from opening.
     */
    var listsize = 0
    var position = -1

    var permissionsGalaryLauncher: ActivityResultLauncher<Array<String>>

    init {
        // The launcher must be registered before the fragment reaches STARTED, so it is set up
        // here rather than inside a click handler. The download runs only when every requested
        // permission comes back granted. A denial that can no longer be asked for shows the
        // settings dialog.
        permissionsGalaryLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (!permissions.values.contains(false)) {
                    afterReadStoragePermission()
                } else {
                    rotationalPermissionGalary()
                }
            }
    }

    /**
     * Called for codes 204 and 500: clears the account label, dims and disables both action
     * buttons, and hides the combine checkbox.
     */
    private fun disableAll() {
        binding.tvSelcetAccount.text = ""
        binding.btnDownload.isEnabled = false
        binding.btnDownload.alpha = 0.6f
        binding.btnSendEmail.isEnabled = false
        binding.btnSendEmail.alpha = 0.6f
        binding.cbCreditAll.visibility = View.GONE
    }

    /**
     * pos is passed to the sheet as its current position. On a pick, the chosen model's index in
     * the active mode's list is written to that mode's tag, so later tab switches and showAll see
     * the new selection. Any exception while building or showing the sheet is swallowed.
     */
    private fun openAccountList(list: ArrayList<AccountInfoModel>, pos: Int) {
        try {
            val sheet = AccountListDialogFragment()
            sheet.callBackAccountValue = object : AccountListDialogFragment.CallBackAccountValue {
                @SuppressLint("StringFormatMatches")
                override fun selectedAccount(accountModel: AccountInfoModel) {
                    viewModel.selAccountModel = accountModel
                    if (binding.rbtnC.isChecked)
                        binding.rbtnC.tag =
                            viewModel.interestAccountList?.interestCertificateModel?.indexOf(accountModel)!!
                                .toString() + ""
                    else binding.rbtnP.tag =
                        viewModel.interestAccountListP?.interestCertificateModel?.indexOf(accountModel)!!
                            .toString() + ""
                    setAccountData()
                    sheet.dismiss()
                }
            }
            sheet.position = pos
            sheet.accountlist = list
            sheet.title = getString(R.string.select_account)
            viewModel.showSheet(sheet)
        } catch (_: Exception) {
        }
    }

    /**
     * Puts the account group on the first line and the masked account number on the line below,
     * then refreshes the checkbox and enables Download. Send Email is enabled only when the
     * logged-in email is non-empty. Otherwise it is left in whatever state it already had.
     */
    private fun setAccountData() {
        try {
            binding.tvSelcetAccount.text = AppUtilities.maskAccountString(
                viewModel.selAccountModel?.accountNumber ?: ""
            )
                ?.let { getSpanString(viewModel.selAccountModel?.group ?: "", it) }
            showAll()
            binding.btnDownload.isEnabled = true
            binding.btnDownload.alpha = 1f
            val email = RunTimePerameter.loginModel?.email
            if (email?.isNotEmpty() == true) {
                binding.btnSendEmail.isEnabled = true
                binding.btnSendEmail.alpha = 1f
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Shows a drop-down arrow at the end of the account label when isShow is true and clears all
     * compound drawables otherwise. Callers pass false only when the list has exactly one entry.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun addRemove(isShow: Boolean) {
        if (isShow) {
            val img = resources.getDrawable(R.drawable.ic_dropdown, null)
            binding.tvSelcetAccount.setCompoundDrawablesWithIntrinsicBounds(
                null, null, img, null
            )
        } else {
            binding.tvSelcetAccount.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }

    /**
     * Builds the request from current UI state. isCombined is the string "true" only when the
     * combine checkbox is both visible and checked, and the mode is "C" when rbtnC is checked and
     * "P" otherwise.
     */
    fun afterReadStoragePermission() {
        var isCombined = "false"
        if (binding.cbCreditAll.visibility == View.VISIBLE && binding.cbCreditAll.isChecked)
            isCombined = "true"
        viewModel.downloadInterestCertificate(if (binding.rbtnC.isChecked) "C" else "P", isCombined)
    }

    /**
     * Returns true only when both storage permissions are already held, so the caller can download
     * at once. Otherwise it launches the request and returns false, and the download then happens
     * in the launcher callback. An exception also yields false.
     */
    fun checkGalaryStoragePermission(): Boolean {
        try {
            if (!checkPermissionResultGalary()) {
                permissionsGalaryLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                return false
            } else {
                return true
            }

        } catch (_: Exception) {

        }

        return false
    }

    /**
     * Both read and write external storage must be granted for this to return true.
     */
    fun checkPermissionResultGalary(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
        val result1 =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
    }

    override fun dialogBackPressed() {
        dismiss()
    }

    /**
     * Joins st1 and st2 with a newline, leaving out the newline when st2 is empty, and puts a
     * Typeface.NORMAL StyleSpan over st1's characters only. For example, "Savings" and "XXXX1234"
     * give "Savings\nXXXX1234" with the span over the first 7 characters.
     */
    fun getSpanString(st1: String, st2: String): SpannableString {
        val st2New = if (st2.isNotEmpty()) "\n$st2"
        else ""
        val newst = st1 + st2New
        val spannableString = SpannableString(newst)
        val boldSpan = StyleSpan(Typeface.NORMAL) // style
        spannableString.setSpan(boldSpan, 0, st1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Sets up the view model, observers, click handlers and email message, then requests the "C"
     * list. A single Properties object is shared by the download and email handlers.
     */
    override fun initializeComponent() {
        viewModel = ViewModelProvider(this)[IntrestCertificateViewModel::class.java]
        viewModel.initVariable(requireContext())
        observerApiData()
        val properties: Properties = MoEngageStaticHelper.getProperties()
        properties.addAttribute(MoEngageStaticHelper.keyCustomerID,
            RunTimePerameter.loginModel?.cif ?: "")
        properties.addAttribute(MoEngageStaticHelper.keyAccNo,
            viewModel.selAccountModel?.accountNumber ?: "")
        properties.addAttribute(MoEngageStaticHelper.keyExcludeSavAccount,
            viewModel.interestAccountList?.excludeSavCheckbox ?: "")
        properties.addAttribute(MoEngageStaticHelper.keyYear, "")
        properties.addAttribute(MoEngageStaticHelper.keyAction, "download")
        // Before tracking, each click overwrites the shared attributes with the current customer,
        // account, exclude flag and mode, so the event reflects the state at click time.
        binding.btnDownload.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                try {
                    BaseActivity.timer(requireContext())
                    val valid = validation()
                    if (valid) try {
                        // From Android 13 (TIRAMISU) the download starts with no
                        // storage-permission check. Below that it starts here only if permission
                        // is already held; otherwise the permission callback starts it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) afterReadStoragePermission() else if (checkGalaryStoragePermission()
                        ) afterReadStoragePermission()
                    } catch (_: Exception) {
                    }

                    properties.addAttribute(MoEngageStaticHelper.keyCustomerID,
                        RunTimePerameter.loginModel?.cif ?: "")
                    properties.addAttribute(MoEngageStaticHelper.keyAccNo,
                        viewModel.selAccountModel?.accountNumber ?: "")
                    properties.addAttribute(MoEngageStaticHelper.keyExcludeSavAccount,
                        viewModel.interestAccountList?.excludeSavCheckbox ?: "")
                    properties.addAttribute(MoEngageStaticHelper.keyYear,  if (binding.rbtnC.isChecked) "C" else "P")
                    properties.addAttribute(MoEngageStaticHelper.keyAction, "Download")
                    MoEngageStaticHelper.trackEvent(
                        requireContext(),
                        moegHeader + MoEngageStaticHelper.InterestCertificateDownloadSucc, properties
                    )
                } catch (_: Exception) {
                }
            }
        }))
        //Disable
        binding.btnDownload.isEnabled = false
        binding.btnDownload.alpha = 0.6f

        //SendEmail
        binding.btnSendEmail.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                BaseActivity.timer(requireContext())
                val valid = validation()
                if (valid) {
                    var isCombined = "false"
                    if (binding.cbCreditAll.visibility == View.VISIBLE && binding.cbCreditAll.isChecked) isCombined =
                        "true"
                    viewModel.emailInterestCertificate(
                        if (binding.rbtnC.isChecked) "C" else "P",
                        isCombined
                    )
                }
                properties.addAttribute(MoEngageStaticHelper.keyCustomerID,
                    RunTimePerameter.loginModel?.cif ?: "")
                properties.addAttribute(MoEngageStaticHelper.keyAccNo,
                    viewModel.selAccountModel?.accountNumber ?: "")
                properties.addAttribute(MoEngageStaticHelper.keyExcludeSavAccount,
                    viewModel.interestAccountList?.excludeSavCheckbox ?: "")
                properties.addAttribute(MoEngageStaticHelper.keyYear,  if (binding.rbtnC.isChecked) "C" else "P")
                properties.addAttribute(MoEngageStaticHelper.keyAction, "Email")
                MoEngageStaticHelper.trackEvent(requireContext(), moegHeader + MoEngageStaticHelper.InterestCertificateSendEmailSucc, properties)
            }
        }))
        //Disable
        binding.btnSendEmail.isEnabled = false
        binding.btnSendEmail.alpha = 0.6f

        //Back Button
        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                BaseActivity.timer(requireContext())
                dismiss()
            }
        }))


        //Click on Current Tab
        binding.rbtnC.setOnClickListener { view: View? ->
            BaseActivity.timer(requireContext())
            binding.rbtnP.setChecked(false)
            if (viewModel.interestAccountList?.interestCertificateModel == null || viewModel.interestAccountList?.interestCertificateModel?.isEmpty() == true) viewModel.getInterestAccountList(
                "C"
            ) else {
                viewModel.selAccountModel =
                    viewModel.interestAccountList?.interestCertificateModel?.get(
                        binding.rbtnC.tag.toString().trim().toInt()
                    )
                setAccountData()
                listsize = viewModel.interestAccountList?.interestCertificateModel?.size ?: 0
                if (listsize == 1) addRemove(false) else addRemove(
                    true
                )
            }
        }
        //Click on PassTab
        binding.rbtnP.setOnClickListener { view: View? ->
            BaseActivity.timer(requireContext())
            binding.rbtnC.setChecked(false)
            if (viewModel.interestAccountListP?.interestCertificateModel == null || viewModel.interestAccountListP?.interestCertificateModel?.isEmpty() == true) viewModel.getInterestAccountList(
                "P"
            )
            else {
                viewModel.selAccountModel =
                    viewModel.interestAccountListP?.interestCertificateModel?.get(
                        binding.rbtnP.tag.toString().trim().toInt()
                    )
                setAccountData()
                listsize = viewModel.interestAccountListP?.interestCertificateModel?.size ?: 0
                if (listsize == 1) addRemove(
                    false
                ) else addRemove(true)
            }
        }
        //Open Account List
        binding.tvSelcetAccount.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                BaseActivity.timer(requireContext())
                if (listsize == 1) return
                if (binding.rbtnC.isChecked) {
                    if (viewModel.interestAccountList?.interestCertificateModel == null || viewModel.interestAccountList?.interestCertificateModel?.isEmpty() == true) return
                    else openAccountList(
                        viewModel.interestAccountList?.interestCertificateModel!!,
                        binding.rbtnC.tag.toString().trim().toInt()
                    )
                } else if (binding.rbtnP.isChecked) {
                    if (viewModel.interestAccountListP?.interestCertificateModel == null || viewModel.interestAccountListP?.interestCertificateModel?.isEmpty() == true) return
                    else openAccountList(
                        viewModel.interestAccountListP?.interestCertificateModel!!,
                        binding.rbtnP.tag.toString().trim().toInt()
                    )
                }
            }
        }))
        // Code 100 is handled by resetting status to 0, showing the masked login email in the
        // message and enabling Send Email. The reset keeps the same 100 from being handled again
        // when the observer sees the value a second time.
        viewModel.status.observe(this) { `val` ->
            if (`val` == 100) {
                viewModel.status.postValue(0)
                binding.tvEmailMsg.text = String.format(
                    getString(R.string.in_case_email_yes),
                    DateUtilityClass.maskEmail(RunTimePerameter.loginModel?.email)
                )
                binding.btnSendEmail.isEnabled = true
                binding.btnSendEmail.alpha = 1f
            }
        }
        val email = RunTimePerameter.loginModel?.email
        // With no email on file, mbLite users get a plain message. Other users get an HTML
        // message, and tapping it requests profile details, which the view model can answer with
        // status 100.
        if (email == null || email.isEmpty()) {
            if (RunTimePerameter.loginModel?.isMbLite!!) {
                binding.tvEmailMsg.text =
                    getString(R.string.txt_ac_email_update)
            } else {
                binding.tvEmailMsg.text =
                    HtmlCompat.fromHtml(
                        java.lang.String.format(getString(R.string.update_now)),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }
            binding.tvEmailMsg.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    if (RunTimePerameter.loginModel?.isMbLite ==  true) return
                    viewModel.getProfileDetails()
                }
            }))
        } else binding.tvEmailMsg.text = String.format(
            getString(R.string.in_case_email_yes),
            DateUtilityClass.maskEmail(RunTimePerameter.loginModel?.email)
        )
        // Both tabs start at index 0 before the first load. The 101 code then checks "C" and
        // selects its first account.
        binding.rbtnC.tag = "0"
        binding.rbtnP.tag = "0"
        viewModel.getInterestAccountList("C")
    }

    /**
     * Every handled code is reset to 0 at once, so the same value posted again still triggers the
     * observer. Codes 101 and 102 each select the first entry of the "C" or "P" list, check that
     * tab and store index "0". Codes 204 and 500 disable the UI. Any other value is ignored.
     */
    fun observerApiData() {
        viewModel.accountObserver.observe(this) { `val` ->
            when (`val`) {
                101 -> {
                    viewModel.accountObserver.postValue(0)
                    if (!viewModel.interestAccountList?.interestCertificateModel?.isEmpty()!!) {
                        viewModel.selAccountModel =
                            viewModel.interestAccountList?.interestCertificateModel?.get(0)
                        binding.rbtnC.tag = "0"
                        binding.rbtnC.isChecked = true
                        setAccountData()
                        listsize = viewModel.interestAccountList?.interestCertificateModel?.size ?: 0
                        if (listsize == 1) addRemove(false) else addRemove(true)
                    }
                }

                102 -> {
                    viewModel.accountObserver.postValue(0)
                    if (!viewModel.interestAccountListP?.interestCertificateModel?.isEmpty()!!) {
                        viewModel.selAccountModel =
                            viewModel.interestAccountListP?.interestCertificateModel?.get(0)
                        binding.rbtnP.tag = "0"
                        binding.rbtnP.isChecked = true
                        setAccountData()
                        listsize = viewModel.interestAccountListP?.interestCertificateModel?.size ?: 0
                        if (listsize == 1) addRemove(false) else addRemove(true)
                    }
                }

                204, 500 -> {
                    viewModel.accountObserver.postValue(0)
                    disableAll()
                }
            }
        }
    }

    /**
     * Shows a yes/no dialog with the given message. The app's system settings screen is opened
     * only when the callback receives false. FLAG_ACTIVITY_NEW_TASK is added to that intent.
     */
    fun openPermissionDialog(message: String) {
        CommonDialog.yesNoDialog(
            requireContext(),
            object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (!isYesNo) {
                        val i =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        i.setData(
                            Uri.fromParts(
                                "package",
                                requireContext().packageName,
                                null
                            )
                        )
                        startActivity(i)
                    }
                }
            },
            getString(R.string.title_info),
            message,
            R.drawable.ic_alert_info,
            "Cancel",
            "Go To Setting"
        )
    }

    /**
     * Called after any denial. When the system would not show a rationale for read storage, or
     * failing that for write storage, the settings dialog is shown and false is returned. true is
     * returned only when a rationale would be shown for both. The launcher callback ignores the
     * return value.
     */
    fun rotationalPermissionGalary(): Boolean {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity as AppCompatActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val permission = getString(R.string.txt_never_ask_again_storage)
            openPermissionDialog(permission)
            return false
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity as AppCompatActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val permission = getString(R.string.txt_never_ask_again_storage)
            openPermissionDialog(permission)
            return false
        }
        return true
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): IntrestCertificateDialogFragmentBinding {
        return IntrestCertificateDialogFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Decides whether the combine checkbox is shown for the active tab. It is hidden when that
     * tab's excludeSavCheckbox is "NO". Otherwise it is visible only while the first account (tag
     * "0") is selected; for example, tag "2" hides it. If neither tab is checked, visibility is
     * left unchanged.
     */
    fun showAll() {
        BaseActivity.timer(requireContext())
        if (binding.rbtnC.isChecked) {
            if (viewModel.interestAccountList?.excludeSavCheckbox == "NO") {
                binding.cbCreditAll.visibility = View.GONE
                return
            }
            if (binding.rbtnC.tag.toString().trim().toInt() != 0) binding.cbCreditAll.visibility =
                View.GONE else binding.cbCreditAll.visibility = View.VISIBLE
        } else if (binding.rbtnP.isChecked) {
            if (viewModel.interestAccountListP?.excludeSavCheckbox == "NO") {
                binding.cbCreditAll.visibility = View.GONE
                return
            }
            if (binding.rbtnP.tag.toString().trim().toInt() != 0) binding.cbCreditAll.visibility =
                View.GONE else binding.cbCreditAll.visibility = View.VISIBLE
        }
    }

    /**
     * Passes when either list has at least one entry, whichever tab is active. So a non-empty "P"
     * list lets an action go ahead even while "C" is checked with an empty list.
     */
    fun validation(): Boolean {
        BaseActivity.timer(requireContext())
        if (viewModel.interestAccountList?.interestCertificateModel?.isNotEmpty() == true)
            return true
        if (viewModel.interestAccountListP?.interestCertificateModel?.isNotEmpty() == true)
            return true
        return false
    }
}
