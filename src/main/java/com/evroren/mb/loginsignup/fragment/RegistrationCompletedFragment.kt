/*
 * Shows the registration success screen with an image loaded through Glide. Its button replaces
 * the fragment in the activity's container with LoginSignFragment. On start it also sets the host
 * activity's isStateWhere flag to false, and the cast there assumes the host is a
 * LoginSignUpActivity.
 */
package com.evroren.mb.loginsignup.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentRegistrationSuccessFailureBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity

class RegistrationCompletedFragment : BaseAppFragment<FragmentRegistrationSuccessFailureBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegistrationSuccessFailureBinding {
        return FragmentRegistrationSuccessFailureBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        (activity as LoginSignUpActivity).isStateWhere = false
        Glide.with(this).load(R.drawable.success).into(binding.successAnimation)
        binding.btnProceed.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {
                (requireActivity() as BaseActivity<*>).replaceFragment(R.id.loinContainer, requireActivity().supportFragmentManager, LoginSignFragment(), false, true)
            }
        }))
    }
}
