/*
 * Bottom sheet that tells the user a verification message was sent to the given email and asks the
 * passed-in ConfirmUpdateViewModel to check that address's status, handing itself over on each
 * call. The check runs once after a delay of thirty clicktime units, whenever scTop is tapped, and
 * on every resume after the first, such as coming back from another app. The pending delayed check
 * is cancelled when the view is destroyed.
 */
package com.evroren.mb.profile.updateEmail

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.BottomSheetEmailAuthonticationFragmentBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.profile.updateAddress.ConfirmUpdateViewModel
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.StaticParameter

class EmailAuthonticationBottomSheetDialogFragment(
    val email: String?=null,
    val viewModel: ConfirmUpdateViewModel?=null
) : BaseBottomSheetDialogFragment<BottomSheetEmailAuthonticationFragmentBinding>() {
        override fun createBinding(
        inflater: LayoutInflater,

        container: ViewGroup?
    ): BottomSheetEmailAuthonticationFragmentBinding {

        return BottomSheetEmailAuthonticationFragmentBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        binding.imlogo.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                updateTimer()
                dismiss()
            }
        }))

        // The resource is used as a format string with the email as its argument, and the result
        // is parsed as HTML so markup in the resource is rendered.
        binding.emailMsg.text= HtmlCompat.fromHtml(String.format(this.getString(R.string.email_authentication_msg),email), HtmlCompat.FROM_HTML_MODE_LEGACY)

        checkHandler.postDelayed({

            Logges.i("mail","$email")
            viewModel?.checkEmailStatus(email?:"",this)
        }, StaticParameter.clicktime*30)
        binding.scTop.setOnClickListener {
            updateTimer()
            viewModel?.checkEmailStatus(email?:"",this)
        }
    }


    /**
     * Stays false until the first onResume, so the resume that follows creation does not duplicate
     * the delayed check scheduled in initializeComponent.
     */
    var isCall=false

    /**
     * Bound to the main looper, so the delayed status check runs on the UI thread.
     */
    private val checkHandler = Handler(Looper.getMainLooper())
        override fun onResume() {
        if (isCall){
            Logges.i("OnResumeEmail","$email")
            viewModel?.checkEmailStatus(email?:"",this)
        }
            isCall=true
        super.onResume()
        }

    override fun onDestroyView() {
        // Passing null removes every pending callback, including the delayed status check, so it
        // cannot run against a destroyed view.
        checkHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
