/*
 * Hosts ProfileFragment in the login and sign-up layout container and flags HomeFragment to
 * refresh its cards. It prepares the OTP launcher and keeps an SMS receiver registered only
 * between onStart and onStop.
 */
package com.evroren.mb.profile

import androidx.lifecycle.ViewModel
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.ActivityLoginSignUpBinding
import com.evroren.mb.home.ui.home.HomeFragment
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.otpreader.OtpInitClass
import com.evroren.mb.profile.fragment.ProfileFragment

class ProfileActivity : BaseActivity<ActivityLoginSignUpBinding>() {
    override fun getViewModel(): ViewModel {
        return null!!
    }

    override fun initView() {
        HomeFragment.isCardRefresh = true
       replaceFragment(R.id.loinContainer,supportFragmentManager,ProfileFragment(),false,true)

        OtpAuthenticationFragment.initLauncher(this)

    }

    override fun onStart() {
        super.onStart()
        // Any earlier registration is removed before a new receiver is set up.
        OtpInitClass.unregisterReceiver(this@ProfileActivity)
        OtpInitClass.initSMSReceiver(this@ProfileActivity)
    }

    override fun onStop() {
        // Failures while unregistering are ignored, so super.onStop still runs.
        try{
            OtpInitClass.unregisterReceiver(this@ProfileActivity)
        }catch (e:Exception){}
        super.onStop()
    }
}
