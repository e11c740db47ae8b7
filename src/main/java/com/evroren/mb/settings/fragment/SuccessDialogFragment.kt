/*
 * Shows a success image in a dialog and then sends the user on. The close button opens
 * LoginSignUpActivity, while the back handling opens DashBoardActivity. Both paths call
 * finishAffinity on the host, closing the activities below it in the task so the user cannot go
 * back to them. Both also cast the context to AppCompatActivity, so the dialog must be hosted by
 * one.
 */
package com.evroren.mb.settings.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.AlertMpinChangeSuccessfullyBinding
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity

class SuccessDialogFragment : BaseDialogFragment<AlertMpinChangeSuccessfullyBinding>() {
    override fun dialogBackPressed() {
        startActivity(Intent(requireContext(),DashBoardActivity::class.java))
        (requireContext() as AppCompatActivity).finishAffinity()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AlertMpinChangeSuccessfullyBinding {
        return AlertMpinChangeSuccessfullyBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        Glide.with(requireContext())
            .load(R.drawable.success)
            .into(binding.imgSuccess)

        // The close path leads to the login screen, unlike the back press, which leads to the
        // dashboard.
        binding.btnClose.setOnClickListener(OnClickListener({
          val intent = Intent(requireContext(), LoginSignUpActivity::class.java)
            startActivity(intent)
            (requireContext() as AppCompatActivity).finishAffinity()
        }))
    }
}
