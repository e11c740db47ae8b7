/*
 * Shows the outcome of a GST payment in a dialog. It reads the transfer fields from `tmap` and the
 * server response, then picks a success or failure layout by the response status code.
 * `initializeComponent` wires the buttons, loads a logo and then calls `initView`, which branches
 * to `GstSuccess` or `GstFailed` to fill the bound views. Share captures the `welcome` view as a
 * PNG in the activity cache and sends it through a FileProvider content URI. Close, home and back
 * each finish the host activity, while retry only calls `AppUtilities.dismissAllDialogs` on the
 * activity's fragment manager.
 */
package com.evroren.mb.gstpayments.dialogFragment

import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.GstDialogFragmentSuccessBinding
import com.evroren.mb.gstpayments.GSTPaymentsActivity
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.DoGstPaymentResponse
import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.InappRating
import com.evroren.mb.utils.MySharedPreference
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.TreeMap

/**
 * Both arguments are nullable with null defaults. Every `tmap` lookup below falls back to an empty
 * string, or to "0" for amount, so a missing key shows blank text instead of throwing.
 */
class SuccessGstDialogFragment(
    val tmap: TreeMap<String, Any>? = null,
    val doGstPaymentResponse: DoGstPaymentResponse? = null
) : BaseDialogFragment<GstDialogFragmentSuccessBinding>() {

    /**
     * Created only on the success path. On failure it stays null and no review flow is started.
     */
    var inappRating: InappRating? = null

    private fun GstSuccess() {
        binding.tvTransType.setText((tmap?.get("transferType") ?: "").toString())
        // The CPIN label shows the masked `toAccountNumber` entry. The A/C label below masks
        // `accountNumber` the same way.
        binding.txtCpinNo.text = "${resources.getString(R.string.cpin)}: ${AppUtilities.maskAccountString((tmap?.get("toAccountNumber") ?: "").toString())}"
        binding.txtAcNo.text = "${resources.getString(R.string.a_c)}: ${AppUtilities.maskAccountString((tmap?.get("accountNumber") ?: "").toString())}"
        binding.tvName.text = (tmap?.get("name") ?: "").toString()
        // The amount is formatted two ways: `rupeeFormat` feeds `tvAmount` and `tvAmtNo`, and
        // `convertDecimal` further down feeds `tvAmtMsg`. A missing amount is treated as "0".
        val rs = AppUtilities.rupeeFormat((tmap?.get("amount") ?: "0").toString(), true)
        val rs2 = getString(R.string.rs_txt).format(rs)
        binding.tvAmount.setText(rs2)
        binding.tvAmtNo.text = rs2
        binding.tvAmount.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        binding.tvStatus.setText("Success")
        binding.tvRemarks.visibility = View.VISIBLE
        binding.tvRemarks.setText((tmap?.get("remarks") ?: "").toString())
        // The remarks are set first and then overwritten, so a missing or empty remark shows "N/A"
        // instead of a blank line.
        if ((tmap?.get("remarks") ?: "").toString().isEmpty()) {
            binding.tvRemarks.setText("N/A")
        }
        val utr = resources.getString(R.string.utr_number)
        binding.txtCif.text = "$utr: ${doGstPaymentResponse?.uTRNumber}"
        binding.tvGstSuccess.text = getString(R.string.gst_payment_successful)
        binding.btnRetry.visibility = View.GONE
        // Overrides the white home-button colour set in `initializeComponent`. This works because
        // `initView` runs after that line.
        binding.btnHome.cardView.setCardBackgroundColor(resources.getColor(R.color.pumpkin_orange, null))
        binding.txtCif.setOnClickListener(
            OnClickListener(
                object : OnClickListener.CusOnClick {
                    override fun onClick(v: View?) {
                        BaseActivity.timer(requireContext())
                        CommonDialog.showSuccCustomToast(
                            requireContext(),
                            getString(R.string.success),
                            getString(R.string.txt_copy_utr)
                        )
                        // Copies the raw UTR from the response, not the labelled text shown in
                        // `txtCif`.
                        AppUtilities.copyCardNo(requireContext(), doGstPaymentResponse?.uTRNumber!!)
                    }

                }
            )
        )
        val am = AppUtilities.convertDecimal((tmap?.get("amount") ?: "0").toString())
        binding.tvDateTime.setText(doGstPaymentResponse?.dateTime ?: "")
        binding.tvAmtMsg.text = am
        inappRating = InappRating(requireContext())
        // Ask for an in-app review shortly after the result is shown
        binding.tvAmount.postDelayed({
            // The 1000 ms delay is queued on `tvAmount`'s message queue, so the review request
            // starts after the views have been filled.
            inappRating?.startReviewFlow()
        }, 1000)
    }

    private fun GstFailed() {
        binding.topLaySuccessFailure.setBackgroundColor(activity?.resources?.getColor(R.color.word_bar)!!)
        binding.tvTransType.setText((tmap?.get("transferType") ?: "").toString())
        binding.txtCpinNo.text = "${resources.getString(R.string.cpin)}: ${AppUtilities.maskAccountString((tmap?.get("toAccountNumber") ?: "").toString())}"
        binding.txtAcNo.text = "${resources.getString(R.string.a_c)}: ${AppUtilities.maskAccountString((tmap?.get("accountNumber") ?: "").toString())}"
        binding.tvName.text = (tmap?.get("name") ?: "").toString()
        val rs = AppUtilities.rupeeFormat((tmap?.get("amount") ?: "0").toString(), true)
        val rs2 = getString(R.string.rs_txt).format(rs)
        binding.tvAmount.setText(rs2)
        binding.tvAmtNo.text = rs2
        binding.tvStatus.setText("Failure")
        binding.tvRemarks.visibility = View.VISIBLE
        binding.tvRemarks.setText((tmap?.get("remarks") ?: "").toString())
        if ((tmap?.get("remarks") ?: "").toString().isEmpty()) {
            binding.tvRemarks.setText("N/A")
        }
        // On failure, `txtCif` shows the response message as the failure reason instead of a UTR.
        // Its compound drawables are cleared, and no copy listener is attached on this path.
        binding.txtCif.text = "${resources.getString(R.string.failure_reason)}:${doGstPaymentResponse?.message ?: ""}"
        binding.txtCif.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvGstSuccess.text = getString(R.string.gst_payment_failed)
        // Retry is shown only on failure. The success path hides it.
        binding.btnRetry.visibility = View.VISIBLE
        binding.btnHome.setColorText(R.color.black)
        binding.txtCif.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        val am = AppUtilities.convertDecimal((tmap?.get("amount") ?: "0").toString())
        binding.tvDateTime.setText(doGstPaymentResponse?.dateTime ?: "")
        binding.tvAmtMsg.text = am
    }

    private fun initView() {
        try {
            BaseActivity.timer(requireContext())
            // Only a status code of exactly 200 counts as success. Any other code, such as 201, or
            // a null response shows the failure layout. Any exception while filling views is
            // swallowed, which can leave the dialog partly filled.
            if (doGstPaymentResponse?.statusCode == 200) {
                GstSuccess()
            } else {
                GstFailed()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Order matters: the default white button colour and the listeners are set first, then
     * `initView` fills the views and may recolour the home button.
     */
    override fun initializeComponent() {
        BaseActivity.timer(requireContext())
        setImageUrlLogo()
        binding.btnHome.cardView.setCardBackgroundColor(resources.getColor(R.color.button_white_color, null))
        binding.imClose.setOnClickListener(
            OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    activity?.finish()
                }
            })
        )
        binding.imShare.setOnClickListener(
            OnClickListener(
                object : OnClickListener.CusOnClick {
                    override fun onClick(v: View?) {
                        BaseActivity.timer(requireContext())
                        takeScreenShot(binding.welcome)
                    }
                }
            )
        )
        binding.btnHome.setOnClickListener(
            OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    activity?.finish()
                }
            })
        )
        binding.btnRetry.setOnClickListener(
            OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    AppUtilities.dismissAllDialogs(activity?.supportFragmentManager)
                }
            })
        )
        initView()
    }

    /**
     * Loads the logo only when an icon model string is stored. Its `logoImageUrl` is appended to a
     * fixed base path. The app icon serves as both placeholder and error image.
     * `DiskCacheStrategy.ALL` caches both the source and the transformed image.
     */
    fun setImageUrlLogo() {
        val sharedPref = MySharedPreference(requireContext())
        val icone = sharedPref.getIconeModel()
        if (icone != null) {
            val iconData = Gson().fromJson(icone, IconModelResponse::class.java)
            Glide.with(requireContext())
                .load("https://mobile.example/apis/mbServices${iconData?.logoImageUrl}")
                .apply(RequestOptions.placeholderOf(R.drawable.appicon))
                .apply(RequestOptions.errorOf(R.drawable.appicon))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(binding.imgFrom)
        }
    }

    private fun takeScreenShot(v: View) {
        try {
            v.isDrawingCacheEnabled = true
            // `createBitmap` copies the drawing cache, so the bitmap stays valid after the cache
            // is disabled on the next line.
            val b: Bitmap = Bitmap.createBitmap(v.getDrawingCache())
            v.isDrawingCacheEnabled = false
            val mPath = File((activity as GSTPaymentsActivity).cacheDir, "images")
            mPath.mkdirs()
            // The file name is fixed, so each share overwrites the previous screenshot in
            // `cache/images`.
            val imageURI = "$mPath/image.png"
            val fOut = FileOutputStream(imageURI)
            // PNG is lossless, so the quality value 90 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 90, fOut)
            fOut.close()
            // Rebuilds the same directory as `mPath` to get a `File` for the provider.
            val imagePath = File((activity as GSTPaymentsActivity).cacheDir, "images")
            val newFile = File(imagePath, "image.png")
            // The authority string must match a FileProvider declared for the app, and the
            // `images` cache directory must be among its shared paths. Otherwise `getUriForFile`
            // throws.
            val contentUri = FileProvider.getUriForFile(
                requireContext(),
                "com.evroren.mb.provider", newFile
            )

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "MB App")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "")
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            // The chooser lets the user pick the target app. `EXTRA_STREAM` carries the content
            // URI.
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } catch (e: IOException) {
        }
    }

    /**
     * Back finishes the whole host activity, matching the close and home buttons.
     */
    override fun dialogBackPressed() {
        activity?.finish()
    }

    /**
     * Inflates without attaching to `container`, leaving the attachment to the dialog fragment
     * machinery.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GstDialogFragmentSuccessBinding {
        return GstDialogFragmentSuccessBinding.inflate(inflater, container, false)
    }
}
