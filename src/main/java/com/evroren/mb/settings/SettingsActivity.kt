/*
 * Hosts the settings screen: view setup creates the SettingsViewModel, shows SettingsFragment in
 * the container and prepares the OTP fragment's launcher. An SMS receiver is registered in onStart
 * and unregistered in onStop.
 */
package com.evroren.mb.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.ActivityLoginSignUpBinding
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.otpreader.OtpInitClass
import com.evroren.mb.settings.fragment.SettingsFragment
import com.evroren.mb.settings.fragment.SettingsViewModel

class SettingsActivity : BaseActivity<ActivityLoginSignUpBinding>() {
    lateinit var viewModel: SettingsViewModel
    override fun initView() {
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        replaceFragment(R.id.loinContainer, supportFragmentManager, SettingsFragment(), false, true)
        OtpAuthenticationFragment.initLauncher(this)

    }

    override fun onStart() {
        super.onStart()
        // Clears any earlier registration before registering again on each start.
        OtpInitClass.unregisterReceiver(this@SettingsActivity)
        OtpInitClass.initSMSReceiver(this@SettingsActivity)
    }

    override fun onStop() {
        // An exception from unregistering is swallowed so super.onStop still runs.
        try {
            OtpInitClass.unregisterReceiver(this@SettingsActivity)
        } catch (e: Exception) {
        }
        super.onStop()
    }
    override fun getViewModel(): ViewModel = viewModel
}
