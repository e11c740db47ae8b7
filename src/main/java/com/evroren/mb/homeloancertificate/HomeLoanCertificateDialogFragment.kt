/*
 * Runs a dialog where the user picks a home loan account and a financial year, then downloads or
 * e-mails the interest certificate through HomeLoanViewModel. initializeComponent wires every
 * listener: the two year radio buttons and the account picker each feed validation(), whose result
 * buttonEnable applies to the Download and Send Email buttons. On releases before TIRAMISU, a
 * download first passes the storage permission check. If a permission is missing, the request
 * launcher resumes the download on grant or shows a settings prompt on denial. When the view
 * model's status reaches HTTP_OK, the e-mail text is refreshed and both buttons are enabled.
 */
package com.evroren.mb.homeloancertificate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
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
import com.evroren.mb.databinding.HomeLoanCertificateDialogFragmentBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.AhlAccountList
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import java.net.HttpURLConnection

/**
 * When ahlAccList is non-null, it replaces the view model's account list in initializeComponent.
 */
class HomeLoanCertificateDialogFragment(val ahlAccList : AhlAccountList? = null) :
    BaseDialogFragment<HomeLoanCertificateDialogFragmentBinding>() {
    lateinit var viewModel: HomeLoanViewModel

    /**
     * Index of the chosen account in the loan account list, or -1 before any pick; it is handed to
     * the picker sheet as its preselected row.
     */
    var position = -1
    /**
     * Registered as a field so it exists before the fragment starts. The download runs only if
     * every requested permission comes back granted; a denial may lead to the settings dialog.
     */
    var permissionsGalaryLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (!ArrayList(permissions.values).contains(false)) {
            afterReadStoragePermission()
        } else {
            rotationalPermissionGalary()
        }
    }
    @SuppressLint("StringFormatInvalid")
    override fun initializeComponent() {
        // The view model is scoped to this fragment, so it lives only as long as the dialog does.
        viewModel = ViewModelProvider(this)[HomeLoanViewModel::class.java]
        viewModel.initVariable(requireContext())

        // This assignment runs after initVariable, so a list passed at construction wins over
        // anything set there.
        if (ahlAccList != null) viewModel.ahlAccountList = ahlAccList

        binding.btnDownload.setOnClickListener(OnClickListener {
            try {
                BaseActivity.timer(requireContext())

                // From API 33 the download starts straight away with no storage request. On older
                // releases it starts here only if both permissions are already held; otherwise the
                // launcher asks for them and its callback starts the download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    afterReadStoragePermission()
                } else if (checkGalaryStoragePermission()) {
                    afterReadStoragePermission()
                }
            } catch (e: Exception) {
            }
        })
        binding.btnSendEmail.setOnClickListener(OnClickListener {
            BaseActivity.timer(requireContext())
            // The radio buttons map to a flag: "0" for the current year (rbtnC) and "1" for the
            // last year. afterReadStoragePermission uses the same mapping.
            viewModel.emailAhlCertificate(if (binding.rbtnC.isChecked) "0" else "1")
        })

        binding.imBack.setOnClickListener(OnClickListener {
                dismiss()
        })

        // Each radio click clears the other, so at most one year is checked. It then re-runs
        // validation so the buttons follow the new state.
        binding.rbtnC.setOnClickListener {
            binding.rbtnP.isChecked = false
            binding.tvMsg.setText(R.string.detail_interest_principal_c)
            buttonEnable(validation())
            updateTimer()
        }

        binding.rbtnP.setOnClickListener {
            binding.rbtnC.isChecked = false
            binding.tvMsg.setText(R.string.detail_interest_principal_p)
            buttonEnable(validation())
            updateTimer()
        }

        // The picker opens only for more than one account. With exactly one, that account is
        // preselected further down and the dropdown arrow is removed.
        binding.tvSelcetAccount.setOnClickListener(OnClickListener {
            if ((viewModel.ahlAccountList?.accountList?.size
                    ?: 0) > 1
            ) openAccountList(
                viewModel.ahlAccountList?.accountList as ArrayList<AccountInfoModel>,
                position
            )
        })

        setEmailText()
        // Both buttons start disabled until a year and an account are chosen.
        buttonEnable(false)

        viewModel.status.observe(this) {
            when (it) {
                HttpURLConnection.HTTP_OK -> {
                    // Resetting to 0 keeps the same OK from being handled twice, since LiveData
                    // redelivers its last value to a new observer.
                    viewModel.status.postValue(0)
                    setEmailText()
                    buttonEnable(true)
                }
            }
        }

        // With a single account there is nothing to choose: it is selected, shown masked and the
        // dropdown arrow is hidden.
        if (viewModel.ahlAccountList?.accountList?.size == 1) {
            viewModel.selAccountModel = viewModel.ahlAccountList?.accountList?.get(0)
            setAccountData()
            addRemove(false)
        }
        // Each label is a title line, then a blank line, then the period in parentheses. A missing
        // period leaves empty parentheses, or just the provisional-interest text inside them for
        // the current year.
        binding.rbtnC.text =
            getSpanString(getString(R.string.current_fy),
                "(" + getString(R.string.provisional_interest) + " " + (viewModel.ahlAccountList?.ahlCurrentPeriod
                    ?: "") + ")")

        binding.rbtnP.text =
            getSpanString(getString(R.string.last_fy),
                "(" + (viewModel.ahlAccountList?.ahlLastPeriod ?: "") + ")")
    }

    private fun openAccountList(list: ArrayList<AccountInfoModel>, pos: Int) {
        if (viewModel.ahlAccountList?.accountList?.isEmpty()!!) return
        if (!viewModel.ahlAccountList?.accountList?.isEmpty()!! && viewModel.ahlAccountList?.accountList?.size!! > 1) try {
            val sheet = AccountListDialogFragment()
            sheet.callBackAccountValue = object : AccountListDialogFragment.CallBackAccountValue {
                override fun selectedAccount(accountModel: AccountInfoModel) {
                    viewModel.selAccountModel = accountModel
                    // indexOf compares by equality and yields -1 if the account is not found. The
                    // stored index preselects the same row when the sheet opens again.
                    position = viewModel.ahlAccountList?.accountList?.indexOf(
                        accountModel)!!
                    setAccountData()
                    sheet.dismiss()
                }
            }
            sheet.position = pos
            sheet.accountlist = list
            sheet.title = getString(R.string.ac_loan_account)
            viewModel.showSheet(sheet)
        } catch (_: Exception) {
        }
    }

    private fun setAccountData() {
        try {
            // If maskAccountString returns null, the let is skipped and the text is set to null.
            // Otherwise the label sits on the first line and the masked number on the second.
            binding.tvSelcetAccount.text =
                AppUtilities.maskAccountString(
                    viewModel.selAccountModel?.accountNumber ?: ""
                )?.let {
                    getSpaString(getString(R.string.ac_loan_account), it)
                }
            buttonEnable(validation())
        } catch (e: Exception) {
        }
    }

    /**
     * Shows or removes the dropdown arrow at the end of the account field, hinting whether the
     * picker can be opened.
     */
    fun addRemove(isShow: Boolean) {
        if (isShow) {
            val drawable: Drawable = resources.getDrawable(R.drawable.ic_dropdown, null)
            binding.tvSelcetAccount.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null)
        } else {
            binding.tvSelcetAccount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    fun afterReadStoragePermission() {
        viewModel.downloadAhlCertificate(if (binding.rbtnC.isChecked) "0" else "1")
    }

    override fun dialogBackPressed() {
        dismiss()
    }

    /**
     * The email button is cleared first, then follows isEnable only when the logged-in user has an
     * e-mail address. The download button always follows isEnable.
     */
    fun buttonEnable(isEnable: Boolean) {
        binding.btnDownload.isEnabled = isEnable
        binding.btnSendEmail.isEnabled = false
        // Sending by e-mail is only possible when the user has an e-mail address
        if (!RunTimePerameter.loginModel?.email.isNullOrEmpty()) {
            binding.btnSendEmail.isEnabled = isEnable
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): HomeLoanCertificateDialogFragmentBinding =
        HomeLoanCertificateDialogFragmentBinding.inflate(inflater, container, false)

    /**
     * Returns true only when both permissions are already granted. Otherwise it launches the
     * request and returns false so the caller does not download now; the launcher callback
     * continues instead. An exception also yields false.
     */
    fun checkGalaryStoragePermission(): Boolean =
        try {
            if (!checkPermissionResultGalary()) {
                permissionsGalaryLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                false
            } else {
                true
            }
        } catch (e: Exception) {
            false
        }

    fun checkPermissionResultGalary(): Boolean {
        val read = ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE)
        val write = ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The second part goes on a new line only when it is non-empty; for example ("Loan", "XX12")
     * gives "Loan\nXX12". The NORMAL style span covers only the first part.
     */
    fun getSpaString(st1: String, st2: String): SpannableString {

        val st2 = if (st2.isNotEmpty()) "\n$st2" else ""
        val spanString = SpannableString(
            st1 + st2
        )
        spanString.setSpan(StyleSpan(Typeface.NORMAL),
            0,
            st1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanString
    }

    /**
     * Worked example: with str1 "Current FY" (10 characters), indices 0 to 10 get 14dp. From index
     * 11, just past the first newline, to the end of the text gets 11dp and grey; that range
     * includes the blank line and str2.
     */
    fun getSpanString(str1: String, str2: String): SpannableString {
        val text = "$str1\n\n$str2"
        val spannableString = SpannableString(text)

        val boldSpan = AbsoluteSizeSpan(14, true)
        val smallSpan = AbsoluteSizeSpan(11, true)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#666666"))

        spannableString.setSpan(boldSpan, 0, str1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(smallSpan, str1.length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(colorSpan, str1.length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    fun openPermissionDialog(message: String) {
        // A false answer opens this app's details page in system settings, in a new task.
        CommonDialog.yesNoDialog(requireContext(), object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (!isYesNo) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }, getString(R.string.title_info),
            message,
            R.drawable.ic_alert_info,
            "Cancel",
            "Go To Setting")
    }
    /**
     * Called after a denial. When the system will no longer show a rationale for READ, or then for
     * WRITE, a settings prompt appears. The early return keeps it to one dialog. The launcher
     * callback ignores the returned value.
     */
    fun rotationalPermissionGalary(): Boolean {
        if (!ActivityCompat.shouldShowRequestPermissionRationale((activity as AppCompatActivity),
                Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            //never ask again clicked
            val message = getString(R.string.txt_never_ask_again_storage)
            openPermissionDialog(message)
            return false
        }
        if (!ActivityCompat.shouldShowRequestPermissionRationale((activity as AppCompatActivity),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            //never ask again clicked
            val message = getString(R.string.txt_never_ask_again_storage)
            openPermissionDialog(message)
            return false
        }
        return true
    }

    fun setEmailText() {

        // Users without an e-mail address see a prompt. isMbLite users get plain text, and tapping
        // it does nothing. Other users get an HTML update link, and tapping it requests the
        // profile details.
        if (RunTimePerameter.loginModel?.email.isNullOrEmpty()) {

            (RunTimePerameter.loginModel?.isMbLite!!).let {
                binding.tvEmailMsg.text =
                    if (it) getString(R.string.txt_ac_email_update) else 
                        HtmlCompat.fromHtml(
                            String.format(getString(R.string.update_now)),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
            }

            binding.tvEmailMsg.setOnClickListener(OnClickListener {
                (RunTimePerameter.loginModel?.isMbLite!!).let {
                    if (it) return@OnClickListener
                    viewModel.getProfileDetails()
                }
                })

        } else {
            // With an e-mail on file, a masked form of it is inserted into the message instead.
            binding.tvEmailMsg.text =
                String.format(getString(R.string.in_case_email_yes),
                    DateUtilityClass.maskEmail(RunTimePerameter.loginModel?.email ?: ""))
        }
    }


    /**
     * True only when one year option is checked and an account has been selected.
     */
    fun validation(): Boolean {
        if (!binding.rbtnC.isChecked && !binding.rbtnP.isChecked) return false

        return viewModel.selAccountModel != null
    }

}
