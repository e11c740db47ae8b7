/*
 * Shows the result screen after a fixed, tax-saving or recurring deposit request succeeds or
 * fails, filling its labels from a shared FDViewModel. The caller must set fDViewModel and
 * isSuccess before the view is created, because onViewCreated runs initView straight away. The
 * share button captures the whole dialog window, writes it to a PNG in the cache and hands it to a
 * share chooser through FileProvider. The close icon, back press and home button all finish the
 * hosting activity. The open button instead clears FDActivity's data and dismisses every dialog,
 * so the activity stays open for a new deposit.
 */
package com.evroren.mb.fixeddeposite

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.DialogFragmentFdcreatedSuccessBinding
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.InappRating
import com.evroren.mb.utils.StaticParameter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FdCreatedDialogFragment : DialogFragment() {

    /**
     * Inflated in onCreateView, so it must not be read before that callback.
     */
    lateinit var binding: DialogFragmentFdcreatedSuccessBinding

    /**
     * Created only on the success path, where the review flow starts 2000 ms after setup.
     */
    var inappRating: InappRating? = null

    /**
     * Lateinit: initView and the share click read it, so it must be assigned before onViewCreated.
     */
    lateinit var fDViewModel: FDViewModel

    /**
     * Defaults to true; false switches initView to the failure layout and failure headlines.
     */
    var isSuccess: Boolean = true


    /**
     * Sets the headline from isfd, then fills either the failure or the success details, then
     * fills nominee, tenure, payout and amount rows shared by both cases.
     */
    private fun initView() {
        // Any !! below that meets null throws into the empty catch and ends setup there, so later
        // labels stay at their layout defaults.
        binding.imClose.setOnClickListener {
            // Finishes the whole activity, not just this dialog.
            activity?.finish()
        }
        try {

                // Comparison ignores case; any value other than Tax or FD falls to the
                // recurring-deposit headline and button text.
                if (fDViewModel.isfd.equals("Tax", true)) {
                    binding.tvfdSuccess.text =
                        getString(R.string.txt_tax_fd_account_created)
                    // Tax-saving deposits get no button for opening another deposit.
                    binding.btnOpen.visibility = View.GONE
                }else if (fDViewModel.isfd.equals("FD", true)) {
                    binding.tvfdSuccess.text =
                        getString(R.string.txt_fd_account_created)

                } else {
                    binding.tvfdSuccess.text =
                        getString(R.string.txt_rd_account_created)
                    binding.btnOpen.text = getString(R.string.txt_open_rd)
                }

            // The failure path shows the server message in place of the reference number and hides
            // account, maturity, interest, rate and type rows.
            if (!isSuccess) {
                binding.topLaySuccess.setBackgroundColor(activity?.resources?.getColor(R.color.word_bar)!!)
                binding.tvReferenceNumber.text = fDViewModel.fdCreateResponseModel?.message
                binding.layAccountNumber.visibility = View.GONE
                binding.layMaturityAmount.visibility = View.GONE
                binding.layInterestAmount.visibility = View.GONE
                binding.layRateOfInterest.visibility = View.GONE
                binding.layMaturityDate.visibility = View.GONE
                binding.layDepositeAmount.visibility = View.VISIBLE
                binding.layAccountType.visibility = View.GONE
                binding.layInterestPayout.visibility = View.VISIBLE
                binding.layTenure.visibility = View.VISIBLE
                binding.layNominee.visibility = View.VISIBLE

                if (fDViewModel.isfd.equals("Tax", true)) {
                    binding.tvfdSuccess.text =
                        getString(R.string.txt_tax_fd_account_created_failed)
                }else
                if (fDViewModel.isfd.equals("FD", true)) {
                    binding.tvfdSuccess.text =
                        getString(R.string.txt_fd_creatation_failed)
                } else {
                    // A failed recurring deposit also hides the payout row and relabels the amount
                    // as an installment.
                    binding.layInterestPayout.visibility = View.GONE
                    binding.tvfdSuccess.text =
                        getString(R.string.txt_rd_creatation_failed)
                    binding.tvDepositAmountTxt.text = getString(R.string.txt_installment_amount)
                }
            } else {
                // The reference number comes from the transaction id; if it is missing, the id
                // slot is filled with an empty string.
                binding.tvReferenceNumber.text = String.format(
                    resources.getString(R.string.txt_refeence_no),
                    fDViewModel.fdresponse?.accountList?.txnId ?: ""
                )

                if (fDViewModel.isfd.equals("RD", true)) {
                    binding.tvDepositAmountTxt.text = getString(R.string.txt_installment_amount)
                    binding.tvInterestPayoutTxt.text = getString(R.string.txt_installment_date)

                }
                if (fDViewModel.isfd.equals("Tax", true)) {

                }
                // Posted on a view so the review flow runs on the UI thread after a 2000 ms delay.
                inappRating = InappRating(requireContext())
                binding.tvDepositAmountTxt.postDelayed({
                    inappRating?.startReviewFlow()
                }, 2000)
            }

            // Type 3 hides the nominee row, type 2 shows the typed name and type 1 shows the
            // fetched name; null or any other type leaves the label as it was.
            binding.layNominee.visibility = View.VISIBLE
            if (fDViewModel.nomineeSelectionType != null && fDViewModel.nomineeSelectionType == 3) {
                binding.layNominee.visibility = View.GONE
            } else if (fDViewModel.nomineeSelectionType != null && fDViewModel.nomineeSelectionType == 2) {
                binding.tvNomineeName.text = fDViewModel.addNomineeName ?: ""
            } else if (fDViewModel.nomineeSelectionType != null && fDViewModel.nomineeSelectionType == 1) {
                binding.tvNomineeName.text =
                    fDViewModel.fatchNomineeResponse?.nomineeResponse?.nomineeName ?: ""
            }

            binding.tvTenure.text = fDViewModel.displayTenure

            // Payout code "0", "3", null or empty shows at maturity, "1" monthly and "2"
            // quarterly; any other code keeps the layout text.
            if (fDViewModel.interestPayout.equals("0") || fDViewModel.interestPayout.isNullOrEmpty()) {
                binding.tvInterestPayout.text = getString(R.string.txt_at_Maturity)
            }
            if (fDViewModel.interestPayout.equals("3")) {
                binding.tvInterestPayout.text = getString(R.string.txt_at_Maturity)
            }
            if (fDViewModel.interestPayout.equals("1")) {
                binding.tvInterestPayout.text = getString(R.string.txt_monthly)
            }
            if (fDViewModel.interestPayout.equals("2")) {
                binding.tvInterestPayout.text = getString(R.string.txt_quarterly)
            }
            // For recurring deposits this row shows the auto-debit day and overrides any payout
            // text set above.
            if (fDViewModel.isfd.equals("RD", true)) {
                binding.tvInterestPayout.text = fDViewModel.autoDebitDayDisplay
            }


            // Throws if amount is null, and the catch then skips every later field.
            binding.tvDAmount.text = String.format(
                binding.tvDAmount.resources.getString(R.string.rs_txt),
                AppUtilities.rupeeFormat(fDViewModel.amount!!)
            )

            // The safe call means this label can be absent from the binding, and it is then
            // skipped.
            binding.tvDepositAmount?.let {
                it.text = String.format(
                    it.resources.getString(R.string.rs_txt),
                    AppUtilities.rupeeFormat(fDViewModel.amount!!)
                )
            }

            // Cleared first so that, if productName below is null and the !! throws, the type row
            // shows empty rather than layout text.
            binding.tvAcountType.text = ""

            binding.tvMaturityDate.text = fDViewModel.maturityResponse?.maturityDetailsResponse?.maturityDate
            binding.tvRateOfInterest.text = "${fDViewModel.maturityResponse?.maturityDetailsResponse?.interestRate} %"
            // A null payOutInterest throws here, leaving maturity amount, amount in words, account
            // number and type unfilled.
            binding.tvInterestAmount.text = String.format(
                    resources.getString(R.string.rs_txt), AppUtilities.rupeeFormat(fDViewModel.maturityResponse?.maturityDetailsResponse?.payOutInterest!!)
                    )
            binding.tvMaturityAmount.text = String.format(
                    resources.getString(R.string.rs_txt), AppUtilities.rupeeFormat(fDViewModel.maturityResponse?.maturityDetailsResponse?.maturityValue!!)
                    )
            // The amount in words is built from the integer value of amount.
            binding.tvAmountWord.text = String.format(
                resources.getString(R.string.rs_rupees_only),
                AppUtilities.convert(fDViewModel.amount!!.toInt())
            )
            // Failure responses may carry no account number, giving an empty label.
            binding.tvAccountNumber.text = fDViewModel.fdCreateResponseModel?.fdAccountNumber ?: ""
            binding.tvAcountType.text =
                AppUtilities.camelCaseString(
                    fDViewModel.maturityResponse?.maturityDetailsResponse?.productName!!
                )

            // Repeats the nominee-name choice made above for types 1 and 2, so it gives the same
            // text.
            if (fDViewModel.nomineeSelectionType != null && fDViewModel.nomineeSelectionType == 1) {
                binding.tvNomineeName.text =
                    fDViewModel.fatchNomineeResponse?.nomineeResponse?.nomineeName ?: ""
            } else if (fDViewModel.nomineeSelectionType != null && fDViewModel.nomineeSelectionType == 2) {
                binding.tvNomineeName.text = fDViewModel.addNomineeName ?: ""
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The hosting activity must be an FDActivity, because the casts below throw otherwise; only
     * IOException is caught. Each call overwrites the same images/image.png in the cache
     * directory.
     */
    private fun takeScreenShot(xView: View) {
        try {
            xView.isDrawingCacheEnabled = true
            // The bitmap is copied while the drawing cache is enabled, because turning the cache
            // off releases it.
            val bitmap = Bitmap.createBitmap(xView.drawingCache)
            xView.isDrawingCacheEnabled = false
            var file: File? = null
            file = File((activity as FDActivity).cacheDir, "images")
            file.mkdirs()
            val txtPath = "$file/image.png"
            val out = FileOutputStream(txtPath)
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()

            // Rebuilds the same path written above as a File for FileProvider.
            var imagePath =
                File(File((activity as FDActivity).cacheDir, "images"), "image.png")
            val newFile: Uri? =
                FileProvider.getUriForFile(requireContext(), "com.evroren.mb.provider", imagePath)
            val mIntent = Intent(Intent.ACTION_SEND)
            mIntent.type = "image/*"
            mIntent.putExtra(Intent.EXTRA_SUBJECT, "MB App")
            mIntent.putExtra(Intent.EXTRA_TEXT, "")
            mIntent.putExtra(Intent.EXTRA_STREAM, newFile)
            startActivity(Intent.createChooser(mIntent, "Share Image"))
        } catch (e: IOException) {
        }
    }

    /**
     * Back press finishes the activity instead of only dismissing the dialog, just like the close
     * icon.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@FdCreatedDialogFragment.activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding = DialogFragmentFdcreatedSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // BaseActivity.timer is called once on view creation and again on every touch-down; a
            // failure here is ignored so setup still continues.
            BaseActivity.timer(requireContext())
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        BaseActivity.timer(requireContext())
                    }
                    // Passes the event to the view's own handling; with no view it reports the
                    // event as consumed.
                    return v?.onTouchEvent(event) ?: true
                }
            })
        } catch (e: Exception) {

        }
        initView()

        // Click handling is turned off at once and AppUtilities.setClickEnableDisable is called
        // again after StaticParameter.clicktime ms to stop repeated shares.
        binding.imShare.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            // The decor view is used so the capture covers the whole dialog window, not just the
            // binding root.
            val v1: View = dialog!!.window!!.decorView
            takeScreenShot(v1)
            // Unlike initView, where the fallback is recurring deposit, any isfd other than FD or
            // RD is tracked as a tax-saving share.
            if (fDViewModel.isfd.equals("FD", true)) {
                MoEngageStaticHelper.trackEventNoProperties(
                    requireContext(),
                    MoEngageStaticHelper.fDSuccessShare
                )
            }else if (fDViewModel.isfd.equals("RD", true)) {
                MoEngageStaticHelper.trackEventNoProperties(
                    requireContext(),
                    MoEngageStaticHelper.rDSuccessShare
                )

            }else{
                MoEngageStaticHelper.trackEventNoProperties(
                    requireContext(),
                    MoEngageStaticHelper.tSFDSuccessShare
                )
            }


            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }
        binding.btnHome.setOnClickListener {
            activity?.finish()
        }
        // Failures while clearing FDActivity data are ignored, so the dialogs are still dismissed.
        binding.btnOpen.setOnClickListener {
            try {
                (activity as FDActivity).cleanAllData()
            } catch (e: Exception) {

            }
            AppUtilities.dismissAllDialogs(activity?.supportFragmentManager)
        }
    }
}
