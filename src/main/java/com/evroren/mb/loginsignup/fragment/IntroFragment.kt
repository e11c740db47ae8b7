/*
 * Shows an intro screen whose only action replaces the login container's content with a new
 * RegistrationLandingFragment. It keeps no state, and the host must be a BaseActivity because the
 * tap handler casts it.
 */
package com.evroren.mb.loginsignup.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentIntroBinding
import com.evroren.mb.listiner.OnClickListener

class IntroFragment : BaseAppFragment<FragmentIntroBinding>() {

    override fun initializeComponent() {

        binding.btnLetsDoIt.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            // Each tap passes a fresh RegistrationLandingFragment and the host's support fragment
            // manager to replaceFragment for the loinContainer view.
            override fun onClick(v: View?) {
                (activity as BaseActivity<*>).replaceFragment(
                    R.id.loinContainer,
                    (activity as BaseActivity<*>).getSupportFragmentManager(),
                    RegistrationLandingFragment(),
                    false,
                    true
                )
            }
        }))

    }

    /**
     * create binding
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIntroBinding {
        return FragmentIntroBinding.inflate(inflater, container, false)
    }
}
