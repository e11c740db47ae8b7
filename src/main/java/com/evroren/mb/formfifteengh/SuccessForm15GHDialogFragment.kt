/*
 * Shows the outcome of a form submission and lets the user share a screenshot of it. The caller
 * passes the submission result and a form type. initView picks FormSuccess or FormFailed from the
 * status code, and each of them picks its headline by whether the trimmed type equals "Form 15G".
 * A tap on imCross captures the welcome view to a cached PNG and offers it through a share
 * chooser.
 */
package com.evroren.mb.formfifteengh

import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.DialogFragmentFromSuccessBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.SubmitFormDetails
import com.evroren.mb.utils.InappRating
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SuccessForm15GHDialogFragment(val submitFormDetails: SubmitFormDetails? = null,val type: String? = null): BaseDialogFragment<DialogFragmentFromSuccessBinding>() {
    override fun dialogBackPressed() {
        dismiss()
    }
     var inappRating: InappRating? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentFromSuccessBinding {
        return DialogFragmentFromSuccessBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        binding.btnYes.setOnClickListener(OnClickListener{
            dismiss()
        })
        binding.imCross.setOnClickListener(OnClickListener{
            takeScreenShot(binding.welcome)
        })
        initView()
        inappRating =   InappRating(requireContext())
        // Posted on btnYes, so startReviewFlow runs about 2000 ms after initializeComponent.
        binding.btnYes.postDelayed({
            inappRating?.startReviewFlow()
        }, 2000)
    }

    private fun initView(){
        try {
            // A null result or any status other than 200 takes the failure path. For example,
            // statusCode 500 shows the server's message through FormFailed.
            if (submitFormDetails !=null &&  submitFormDetails.statusCode == 200){
            FormSuccess()
          } else{
            FormFailed()
            }
            // BaseActivity.timer runs after either branch. An exception from it or from either
            // branch is swallowed by the catch below.
            BaseActivity.timer(requireContext())
        }catch (e:   Exception){
        }
    }
    private fun FormFailed() {
        // The !! throws when the fragment has no context, and initView's catch absorbs that
        // exception.
        binding.topLaySuccess.setBackgroundColor(context?.getResources()?.getColor(R.color.word_bar, null)!!)
        binding.tvfdSuccess.setText(getString(R.string.from_15gh_Fail))
        // Any type other than exactly "Form 15G" after trimming, including null, swaps in the _h
        // headline. For example, " Form 15G " keeps the first string.
        if( type?.trim()?.toString() !=  "Form 15G" ){
            binding.tvfdSuccess.setText(getString(R.string.from_15gh_Fail_h))
        }
        binding.imSucc.setImageResource(R.drawable.ic_form_fail)
        // On failure the body shows the server's message, which may be null.
        binding.tvForm15Succ.setText(submitFormDetails?.message)
    }


    private fun FormSuccess() {
        binding.tvfdSuccess.setText(getString(R.string.from_15gh_Succ))
        if( type?.trim()?.toString() !=  "Form 15G" ){
            binding.tvfdSuccess.setText(getString(R.string.from_15gh_Succ_h))
        }
        binding.imSucc.setImageResource(R.drawable.ic_from_succ)
        binding.tvForm15Succ.setText(R.string.from_15gh_Succ_msg)
    }

    private fun takeScreenShot(v: View) {
        try {
            v.setDrawingCacheEnabled(true)
            // The drawing cache is copied into a new bitmap before caching is switched off.
            val b: Bitmap  = Bitmap.createBitmap(v.getDrawingCache())
            v.setDrawingCacheEnabled(false)

            val imagesFolder = File(requireContext().cacheDir, "images")
            imagesFolder.mkdirs()

            // Each share overwrites the same images/image.png in the cache directory.
            val file = File(imagesFolder, "image.png")
            val fout = FileOutputStream(file)



            b.compress(Bitmap.CompressFormat.PNG, 90, fout)
            fout.close()

            // The authority must match a FileProvider declared in the manifest whose paths cover
            // cache/images. Otherwise getUriForFile throws IllegalArgumentException.
            val imagePath = FileProvider.getUriForFile(
                requireContext(), "com.evroren.mb.provider", file
            )
            val shareIntent  = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "MB App"
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, "")
            shareIntent.putExtra(Intent.EXTRA_STREAM, imagePath)
            startActivity(Intent.createChooser(shareIntent , "Share Image"))


        } catch (e: IOException) {
        }
    }
}
