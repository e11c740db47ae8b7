/*
 * Hosts the GST payment screens in a single container, choosing the first screen from the "type"
 * intent extra and routing the back button through a custom callback. It also sets up the OTP
 * screen's launcher. An SMS receiver is registered while the activity is started and removed when
 * it stops.
 */
package com.evroren.mb.gstpayments

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.ActivityLoginSignUpBinding
import com.evroren.mb.gstpayments.fragments.GstDetailedFragment
import com.evroren.mb.gstpayments.fragments.GstInformationFragment
import com.evroren.mb.gstpayments.fragments.OtpAuthenticationAdditionalFragment
import com.evroren.mb.gstpayments.transactions.TransactionHistoryFragment
import com.evroren.mb.otpreader.OtpInitClass

class GSTPaymentsActivity : BaseActivity<ActivityLoginSignUpBinding>() {
    override fun getViewModel(): ViewModel? {
        return null
    }

    override fun initView() {
        // A missing "type" extra falls back to 0, so the information screen opens. Any value other
        // than 0 or 1 places no fragment.
        val subTypeId = intent.getStringExtra("type")?.toInt() ?: 0
        when (subTypeId) {
            0 -> {
                replaceFragment(
                    R.id.loinContainer,
                    supportFragmentManager,
                    GstInformationFragment(),
                    false,
                    true
                )
            }

            1 -> {
                replaceFragment(
                    R.id.loinContainer,
                    supportFragmentManager,
                    TransactionHistoryFragment(),
                    false,
                    true
                )
            }

        }


        OtpAuthenticationAdditionalFragment.initLauncher(this)


        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (supportFragmentManager.backStackEntryCount > 0) {
                    val multipleViewFragment =
                        supportFragmentManager.findFragmentById(R.id.loinContainer)
                    // If a GstDetailedFragment is on top, back closes its dialog through
                    // cancelDialog and leaves the back stack as it is.
                    if (multipleViewFragment != null && multipleViewFragment is GstDetailedFragment) {
                        multipleViewFragment.cancelDialog()
                        return
                    }
                    supportFragmentManager.popBackStack()
                } else {
                    // When the back stack is empty, myBack decides how the activity exits.
                    myBack()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The receiver is unregistered before it is set up again, so each start begins with a
        // freshly registered receiver.
        OtpInitClass.unregisterReceiver(this)
        OtpInitClass.initSMSReceiver(this)

    }

    override fun onStop() {
        // An exception from unregistering is swallowed so that super.onStop still runs.
        try {
            OtpInitClass.unregisterReceiver(this)
        } catch (e: Exception) {

        }
        super.onStop()
    }
}
