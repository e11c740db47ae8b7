/*
 * Shows a dialog where the user picks an assessment year (current or next) with two radio buttons,
 * ticks quarters in a two-column grid, and then downloads or emails the TDS certificate through
 * TdsCertificateViewModel. The server reply is read back from the fragment arguments. It supplies
 * the year labels, the PAN text and the per-year quarter lists, which are cached in fields and
 * swapped into a new QuarterAdapter whenever the year changes. Every quarter tap runs
 * updateButtonState, which enables the buttons and picks the hint text. Before Android 13, a
 * download first passes a storage-permission check whose launcher callback either resumes the
 * download or offers the app settings screen. A status of 200 from the ViewModel refreshes the
 * email line and the send-email button.
 */
package com.evroren.mb.tds

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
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
import androidx.recyclerview.widget.GridLayoutManager
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.TdsCertificateDialogFragmentBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.TYear
import com.evroren.mb.model.TdsListModelResponse
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.utils.RunTimePerameter

/**
 * The default makes a no-argument constructor available. The reply lives in the arguments, which
 * the FragmentManager gives back to the fragment that it re-creates after a rotation or process death.
 */
class TdsCertificateDialogFragment(response: TdsListModelResponse? = null) :
    BaseDialogFragment<TdsCertificateDialogFragmentBinding>() {
    init { arguments = Bundle().apply { putSerializable("tdsListModelResponse", response) } }
    /**
     * Re-read from the arguments on every access rather than cached, so it is null when the
     * arguments or the key are missing.
     */
    val tdsListModelResponse: TdsListModelResponse? get() = arguments?.getSerializable("tdsListModelResponse") as TdsListModelResponse?
    lateinit var viewModel: TdsCertificateViewModel
    var selYearModel: TYear? = null
    /**
     * Filled from the reply in initializeComponent and handed to setQuarterAdapter by the radio
     * listener; updateButtonState also reads the size of the current-year list.
     */
    private var currentYearList: List<TYear>? = null
    private var nextYearList: List<TYear>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TdsCertificateDialogFragmentBinding {
        return TdsCertificateDialogFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * The ViewModel must receive the reply before the year labels and PAN text below are built
     * from it.
     */
    override fun initializeComponent() {
        viewModel = ViewModelProvider(this).get(TdsCertificateViewModel::class.java)
        viewModel.initVariable(requireContext())
        viewModel.setTdsListModelResponse(tdsListModelResponse)
        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                dismiss()
            }
        }))
        binding.rbtnC.text = getSpanString(
            getString(R.string.txt_current_year),
            "(${viewModel.getTdsListModelResponse()?.tdsQuarterDetails?.currentAssessmentYear ?: ""})"
        )
        binding.rbtnN.text = getSpanString(
            getString(R.string.txt_next_year),
            "(${viewModel.getTdsListModelResponse()?.tdsQuarterDetails?.nextAssessmentYear ?: ""})"
        )

        setEmailText()
        binding.tvPanMsg.text = HtmlCompat.fromHtml(
            String.format(
                getString(R.string.txt_pan_msg),
                viewModel.getTdsListModelResponse()?.pan ?: ""
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // From Android 13 the download goes ahead with no storage check. Earlier versions proceed
        // here only if both permissions are already held; otherwise the permission request is
        // launched and its callback starts the download. Exceptions are swallowed, so a failure
        // does nothing visible.
        binding.btnDownload.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                try {
                    BaseActivity.timer(requireContext())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        afterReadStoragePermission()
                    } else {
                        if (checkGalaryStoragePermission()) {
                            afterReadStoragePermission()
                        }
                    }
                } catch (e: Exception) {
                }
            }

        }))
        // Both buttons start disabled and dimmed; only a quarter selection, through
        // updateButtonState, brings them back.
        binding.btnDownload.isEnabled = false
        binding.btnDownload.alpha = 0.6f
        binding.btnSendEmail.isEnabled = false
        binding.btnSendEmail.alpha = 0.6f

        binding.btnSendEmail.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                BaseActivity.timer(requireContext())
                // The checked radio button decides the year; when rbtnC is not checked, the next
                // assessment year is used, even if neither button is checked.
                val fy = if (binding.rbtnC.isChecked) {
                    tdsListModelResponse!!.tdsQuarterDetails.currentAssessmentYear.toString()
                } else {
                    tdsListModelResponse!!.tdsQuarterDetails.nextAssessmentYear.toString()
                }

                // Joins the serverValue of each selected quarter with commas in list order, e.g.
                // selected values a and c give "a,c"; with no selection the string stays empty.
                var qnt = ""

                quarterAdapter?.getList()?.forEach { qunit ->
                    if (qunit.selectionItem) {
                        if (qnt.isNotEmpty()) {
                            qnt += ","
                        }
                        qnt += qunit.serverValue
                    }
                }
                viewModel.emailTdsCertificate(fy, qnt)

            }
        }))
        // Each branch unchecks the other button itself and rebuilds the grid from that year's
        // list, so the quarters shown always match the checked year.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbtnC -> {
                    binding.tvSelPeriod.visibility = View.VISIBLE
                    binding.rbtnN.isChecked = false
                    setQuarterAdapter(currentYearList)
                    updateTimer()
                }

                R.id.rbtnN -> {
                    binding.tvSelPeriod.visibility = View.VISIBLE
                    binding.rbtnC.isChecked = false
                    setQuarterAdapter(nextYearList)
                    updateTimer()
                }
            }
        }

        // These lists must be set before the visibility checks below, because those checks may
        // call setQuarterAdapter, which dereferences the list with !!.
        currentYearList = tdsListModelResponse?.tdsQuarterDetails?.currentYear
        nextYearList = tdsListModelResponse?.tdsQuarterDetails?.nextYear

        // When the current year is missing, its button is hidden and the next year is preselected.
        // Checking rbtnN also fires the group listener registered above, which builds the adapter
        // as well. When both years are present, nothing is preselected and the grid stays empty
        // until the user picks one.
        if (viewModel.getTdsListModelResponse()?.tdsQuarterDetails?.currentAssessmentYear.isNullOrEmpty().not() && viewModel.getTdsListModelResponse()?.tdsQuarterDetails?.currentAssessmentYear!!.isNotEmpty()) {
            binding.rbtnC.visibility = View.VISIBLE
        } else {
            binding.rbtnC.visibility = View.GONE
            binding.rbtnN.isChecked = true
            binding.tvSelPeriod.visibility = View.VISIBLE
            setQuarterAdapter(nextYearList)
        }


        if (viewModel.getTdsListModelResponse()?.tdsQuarterDetails?.nextAssessmentYear.isNullOrEmpty()
                .not() && viewModel.getTdsListModelResponse()!!.tdsQuarterDetails.nextAssessmentYear!!.isNotEmpty()
        ) {
            binding.rbtnN.visibility = View.VISIBLE
        } else {
            binding.rbtnN.visibility = View.GONE
            binding.rbtnC.isChecked = true
            binding.tvSelPeriod.visibility = View.VISIBLE
            setQuarterAdapter(currentYearList)
        }


        // Posting 0 after handling consumes the 200, so a later delivery of the same value is not
        // handled again; the email line and send button are then re-derived from the current login
        // model and selection.
        viewModel.status.observe(this) { status ->
            if (status == 200) {
                viewModel.status.postValue(0)
                setEmailText()
                buttonEnable(quarterAdapter?.getList()?.any { it.selectionItem == true } == true)
            }
        }

    }

    /**
     * A new adapter is created on every year switch; without an attached context it is null and
     * the grid is cleared. The grid always has two columns, and the final updateButtonState resets
     * the buttons for the new list.
     */
    private fun setQuarterAdapter(quarterList: List<TYear>?) {

        quarterAdapter = if (context != null) QuarterAdapter(
            quarterList!!,
            object : QuarterAdapter.OnClickListener {
                override fun onClick(position: Int) {
                    updateButtonState()
                }
            }) else null
        binding.rcvAdvance.adapter = quarterAdapter
        binding.rcvAdvance.layoutManager = GridLayoutManager(requireContext(), 2)
        updateButtonState()
    }

    /**
     * Download needs at least one selected quarter; send-email also needs a non-empty login email.
     * The hint is chosen in order: a selection shows the selected-quarter text; otherwise a
     * current year with fewer than 3 quarters (e.g. 2) shows the current-year text; otherwise the
     * next year shows its text; a fully listed current year hides the hint. With no year checked,
     * the hint is left unchanged.
     */
    private fun updateButtonState() {
        binding.btnDownload.isEnabled = quarterAdapter?.getList()?.any { it.selectionItem == true } == true
        binding.btnSendEmail.isEnabled = quarterAdapter?.getList()?.any { it.selectionItem == true } == true && !(RunTimePerameter.loginModel?.email.isNullOrEmpty())
        binding.btnDownload.alpha =if (quarterAdapter?.getList()?.any { it.selectionItem == true } == true) 1.0f else 0.6f
        binding.btnSendEmail.alpha =
            if (quarterAdapter?.getList()?.any { it.selectionItem == true } == true) 1.0f else 0.6f
        if (quarterAdapter?.getList()?.any { it.selectionItem == true } == true)
        {
            binding.tvMsg.visibility=View.VISIBLE
            binding.tvMsg.text=getString(R.string.txt_sel_quarter_msg)
        }
        else if(binding.rbtnC.isChecked && currentYearList!!.size<3)
        {
            binding.tvMsg.visibility=View.VISIBLE
            binding.tvMsg.text=getString(R.string.txt_c_quarter_msg)
        }
        else if(binding.rbtnN.isChecked)
        {
            binding.tvMsg.visibility=View.VISIBLE
            binding.tvMsg.text=getString(R.string.txt_n_quarter_msg)
        }else if(binding.rbtnC.isChecked)
        {
            binding.tvMsg.visibility=View.GONE
        }

    }

    /**
     * Builds a two-line label in which the first line is bold at 14dp and the rest is 11dp. For
     * "Current Year" (12 characters) and "(X)", the bold span covers 0 to 12 and the small span
     * covers 12 to 16, so the line break takes the small size.
     */
    private fun getSpanString(st1: String, st2: String): SpannableString {
        val spannable = SpannableString(st1 + "\n" + st2)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, st1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val boldSpan: CharacterStyle = AbsoluteSizeSpan(14, true)
        val smallSpan: CharacterStyle = AbsoluteSizeSpan(11, true)
        spannable.setSpan(boldSpan, 0, st1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(smallSpan, st1.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun dialogBackPressed() {
        dismiss()
    }

    var permissionsGalaryLauncher: ActivityResultLauncher<Array<String>>
    private var quarterAdapter: QuarterAdapter? = null

    /**
     * Registering here, during construction, satisfies the rule that result launchers be
     * registered before the fragment is created. The local flag is true when any permission came
     * back false, so the download runs only when none was refused, including when the result map
     * is empty.
     */
    init {
        permissionsGalaryLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String?, Boolean> ->
                val allAreGranted = ArrayList(
                    result
                        .values
                ).contains(false)
                if (!allAreGranted) {
                    afterReadStoragePermission()
                } else {
                    rotationalPermissionGalary()
                }
            }
    }

    /**
     * True only when both read and write storage permissions are granted.
     */
    private fun checkPermissionResultGalary(): Boolean {
        val read_gallery =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        val write_gallery =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        return read_gallery == PackageManager.PERMISSION_GRANTED && write_gallery == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true only when both permissions are already held. Otherwise it launches the request
     * and returns false, so the caller skips the download for now. An exception also yields false.
     */
    fun checkGalaryStoragePermission(): Boolean {
        var permissionGrant = false
        try {
            if (!checkPermissionResultGalary()) {
                // A denial is handled in the launcher callback, which shows the settings prompt
                // when the permission can no longer be requested.
                permissionsGalaryLauncher.launch(
                    arrayOf<String>(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            } else {
                permissionGrant = true
            }
        } catch (e: Exception) {
        }
        return permissionGrant
    }

    /**
     * A false rationale answer after a refusal is treated as "never ask again" and leads to the
     * settings prompt. Read is checked before write, so at most one dialog appears; when both
     * permissions would show a rationale, nothing is shown and true is returned.
     */
    fun rotationalPermissionGalary(): Boolean {
        //read gallery
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity as AppCompatActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val message: String = getString(R.string.txt_never_ask_again_storage)
            openPermissionDialog(message)
            return false
        }
        //write gallery
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity as AppCompatActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val message: String = getString(R.string.txt_never_ask_again_storage)
            openPermissionDialog(message)
            return false
        }

        return true
    }

    /**
     * Only a false answer from the dialog callback opens this app's details page in system
     * settings; the package URI selects this app.
     */
    private fun openPermissionDialog(message: String) {
        CommonDialog.yesNoDialog(requireContext(), object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (!isYesNo) {
                    //go to settings permission
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.setData(uri)
                    startActivity(intent)
                }
            }
        }, getString(R.string.title_info), message, R.drawable.ic_alert_info, "Cancel", "Go To Setting")
    }

    /**
     * True only when a year button is checked and selYearModel is non-null.
     */
    fun validation(): Boolean {
        if (binding.rbtnC.isChecked || binding.rbtnN.isChecked) {
            if (selYearModel != null) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * Disables send-email first so it stays off without a login email; otherwise it follows
     * isEnable. Alpha and the download button are left as they are.
     */
    fun buttonEnable(isEnable: Boolean) {
        binding.btnSendEmail.isEnabled = false
        if (RunTimePerameter.loginModel?.email.isNullOrEmpty().not()) {
            binding.btnSendEmail.isEnabled = isEnable
        }
    }

    /**
     * Without a login email, lite accounts get plain text, while others get an HTML prompt whose
     * tap asks the ViewModel for profile details; lite taps are ignored. With an email, the masked
     * address is inserted into the template.
     */
    fun setEmailText() {
        if (RunTimePerameter.loginModel?.email.isNullOrEmpty()) {
            if (RunTimePerameter.loginModel?.isMbLite!!) {
                binding.tvEmailMsg.text = getString(R.string.txt_ac_email_update)
            } else {
                binding.tvEmailMsg.text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.update_now)
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            binding.tvEmailMsg.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    if (RunTimePerameter.loginModel?.isMbLite!!) {
                        return
                    }
                    viewModel.getProfileDetails()
                }

            }))

        } else {
            binding.tvEmailMsg.text = String.format(
                getString(R.string.in_case_email_yes),
                DateUtilityClass.maskEmail(RunTimePerameter.loginModel?.email))
        }
    }

    /**
     * Builds the year and the quarter string exactly as the send-email handler does, then hands
     * them to the ViewModel download.
     */
    fun afterReadStoragePermission() {
        val fy = if (binding.rbtnC.isChecked) {
            tdsListModelResponse!!.tdsQuarterDetails.currentAssessmentYear.toString()
        } else {
            tdsListModelResponse!!.tdsQuarterDetails.nextAssessmentYear.toString()
        }

        var qnt = ""
        quarterAdapter?.getList()?.forEach { qunit ->
            if (qunit.selectionItem) {
                if (qnt.isNotEmpty()) {
                    qnt += ","
                }
                qnt += qunit.serverValue
            }
        }

        viewModel.downloadTdsCertificate(fy, qnt)
    }
}
