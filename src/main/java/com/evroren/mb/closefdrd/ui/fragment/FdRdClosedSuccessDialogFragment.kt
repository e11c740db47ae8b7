package com.evroren.mb.closefdrd.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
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
import com.evroren.mb.closefdrd.CloseFdRdActivity
import com.evroren.mb.databinding.DialogFragmentClosefdrdSuccessBinding
import com.evroren.mb.model.DepoistAccountInfoList
import com.evroren.mb.model.FdrdClosureDetailsModel
import com.evroren.mb.model.SubmitOtpResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.StaticParameter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shows the result of closing a deposit account as a full-screen dialog. Callers must assign every
 * lateinit field except binding before the view is created, because onViewCreated reads them at
 * once through initView and the close-button handler.
 */
class FdRdClosedSuccessDialogFragment : DialogFragment() {

    lateinit var binding: DialogFragmentClosefdrdSuccessBinding
    /**
     * statusCode picks the success or failure layout; message becomes the success title or the
     * failure reason.
     */
    lateinit var submitOtpResponse: SubmitOtpResponse
    /**
     * redemptionEarnings feeds both the rupee figure and the amount in words in either layout.
     */
    lateinit var fdrdClosureDetailsModel: FdrdClosureDetailsModel
    lateinit var closetype: String
    lateinit var fdAccountNumber: String
    lateinit var trxId: String
    lateinit var remark: String
    /**
     * accountNumber and maturityDate are displayed, and fullProductType chooses the FD or RD share
     * event.
     */
    lateinit var model: DepoistAccountInfoList
    var isSuccess = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Back on this dialog finishes the hosting activity instead of only dismissing the dialog.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                activity?.finish()
            }


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)

        binding = DialogFragmentClosefdrdSuccessBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // BaseActivity.timer runs once on creation and again on each touch-down; any exception
            // here is swallowed so initView still runs.
            BaseActivity.timer(requireContext())
            view.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                // Passes the event on to the view's own handling, or reports it consumed when v is
                // null.
                return@setOnTouchListener v?.onTouchEvent(event) ?: true
            }
        } catch (e: Exception) {
        }
        initView()
        // Disables the clicked view, shares a screenshot, logs an event, then calls
        // setClickEnableDisable again after StaticParameter.clicktime on the main thread.
        binding.imCross.setOnClickListener { v: View ->
            AppUtilities.setClickEnableDisable(v)

            // Captures the dialog's whole decor view rather than the fragment's root, and throws
            // if the dialog has no window.
            val v1 = dialog?.window!!.decorView
            takeScreenShot(v1)
            // Only a case-insensitive "FD" logs the FD event; every other value logs the RD event.
            if (model.fullProductType.equals("FD", ignoreCase = true)) {
                MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.closeFDSuccessShare)
            } else {
                MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.closeRDSuccessShare)
            }
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ AppUtilities.setClickEnableDisable(v) }, StaticParameter.clicktime)
        }
        binding.btnHome.setOnClickListener { view: View? ->
            activity?.finish()
        }
    }

    private fun initView() {
        // Only exactly 200 counts as success; any other code, including other 2xx values, shows
        // the failure layout.
        if (submitOtpResponse.statusCode == 200) {
            fdSuccess()
        } else {
            fdRdFailed()
        }

    }

    /**
     * Hides the closure rows, shows the masked account, balance and maturity date, and replaces
     * the reference line with the failure reason.
     */
    private fun fdRdFailed() {
        val str = getString(R.string.rs_txt)
        // The !! throws if the fragment is no longer attached to an activity.
        binding.topLaySuccess.setBackgroundColor(activity?.resources?.getColor(R.color.word_bar)!!)
        binding.tvCloserAmount.visibility = View.GONE
        binding.tvCloseAccount.visibility = View.GONE
        binding.tvCreditAccount.visibility = View.GONE
        binding.tvRemarks.visibility = View.GONE
        binding.tvAccountNumber.visibility = View.VISIBLE
        binding.tvAvailBalance.visibility = View.VISIBLE
        binding.tvMaturityDate.visibility = View.VISIBLE
        binding.tvAccountNumber.setText(AppUtilities.maskAccountString(model.accountNumber)!!)
        binding.tvAvailBalance.setText(String.format(str, AppUtilities.rupeeFormat(fdrdClosureDetailsModel.redemptionEarnings)))
        binding.tvMaturityDate.setText(model.maturityDate)
        val textToConvert: String = resources.getString(R.string.rs_rupees_only)
        // The words are built from redemptionEarnings.toInt(), while tvDAmount shows rupeeFormat's
        // output of the same value.
        val convertedText = String.format(textToConvert, AppUtilities.convert(fdrdClosureDetailsModel.redemptionEarnings.toInt()))
        binding.tvAmountWord.text = convertedText
        binding.tvDAmount.text = String.format(str, AppUtilities.rupeeFormat(fdrdClosureDetailsModel.redemptionEarnings))
        binding.tvfdSuccess.text = getString(R.string.txt_close_failur_title)
        val refStr = resources.getString(R.string.txt_failure_resion)
        binding.tvReferenceNumber.text = String.format(refStr, submitOtpResponse.message)
    }

    /**
     * Mirrors fdRdFailed: shows the closure amount, the masked closed and credit accounts and a
     * trxId reference, and hides the balance rows.
     */
    private fun fdSuccess() {

        binding.tvCloserAmount.visibility = View.VISIBLE
        val str = getString(R.string.rs_txt)
        val closeAmount = String.format(str, AppUtilities.rupeeFormat(fdrdClosureDetailsModel.redemptionEarnings))
        binding.tvCloserAmount.setText(closeAmount)
        binding.tvCloseAccount.visibility = View.VISIBLE
        binding.tvCloseAccount.setText(AppUtilities.maskAccountString(model.accountNumber)!!)
        binding.tvCreditAccount.visibility = View.VISIBLE
        binding.tvCreditAccount.setText(
            AppUtilities.maskAccountString(fdAccountNumber)!!)
        binding.tvRemarks.visibility = View.VISIBLE
        // An empty remark hides its row, and the text is still assigned.
        if (remark.isEmpty()) {
            binding.tvRemarks.visibility = View.GONE
        }
        binding.tvRemarks.setText(remark)
        val refStr = resources.getString(R.string.txt_refeence_no)
        binding.tvReferenceNumber.text = String.format(refStr, trxId)


        val textToConvert: String = resources.getString(R.string.rs_rupees_only)
        val convertedText = String.format(textToConvert, AppUtilities.convert(fdrdClosureDetailsModel.redemptionEarnings.toInt()))
        // Unlike the failure layout, the words line gets the closure-amount label as a prefix.
        binding.tvAmountWord.text = getString(R.string.txt_closer_amount) + " " + convertedText

        binding.tvDAmount.text = closeAmount
        binding.tvfdSuccess.text = submitOtpResponse.message
        binding.tvAccountNumber.visibility = View.GONE
        binding.tvAvailBalance.visibility = View.GONE
        binding.tvMaturityDate.visibility = View.GONE
    }

    // Saves the given view as an image in the cache and opens the share chooser for it
    private fun takeScreenShot(v: View) {
        // The drawing cache must be enabled for drawingCache to hold the rendered view; it is
        // turned off again once the bitmap exists.
        v.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(v.drawingCache)
        v.isDrawingCacheEnabled = false
        // The cast throws if the host is not CloseFdRdActivity or the fragment is detached.
        val mainDirectory = File((activity as CloseFdRdActivity?)!!.cacheDir, "images")
        mainDirectory.mkdirs()
        // A fixed file name means each share overwrites the previous image.
        val mPath = mainDirectory.toString() + "/" + "imageClose" + ".png"
        try {
            val fos = FileOutputStream(mPath)
            // PNG is lossless, so the quality value 90 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.close()
        } catch (e: IOException) {
            // If writing fails, nothing is shared.
            return
        }
        try {
            // Rebuilds the same path that was just written to mPath.
            val mainDirectory2 = File(
                (activity as CloseFdRdActivity?)!!.cacheDir, "images"
            )
            val newFile = File(mainDirectory2, "imageClose.png")
            val contentUri =
                FileProvider.getUriForFile(requireContext(), "com.evroren.mb.provider", newFile)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            val shareBody = "MB App"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "")
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            // Any failure in building or launching the chooser is swallowed silently.
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } catch (e: Exception) {
        }
    }
}
