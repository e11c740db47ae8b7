/*
 * Hosts a tabbed screen whose pages are fragments held by CloseFdRdViewModel. onCreate gets the
 * view model and passes it the intent, this activity and the fragment manager. It then observes
 * fdRdDepositObserve, and the pager is built only when that emits 1. The OTP SMS receiver is
 * registered on every start and unregistered on stop, and its launcher is set up once at creation.
 */
package com.evroren.mb.closefdrd

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evroren.mb.R
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.closefdrd.ui.main.SectionsPagerAdapter
import com.evroren.mb.otp.OtpDialogFragment
import com.google.android.material.tabs.TabLayout

class CloseFdRdActivity : BaseOldActivity() {

    /**
     * Public so fragments shown by this activity, such as the deposit details sheet, can reach the
     * shared view model through it.
     */
    lateinit var viewModel: CloseFdRdViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_close_fd_rd)

        viewModel = ViewModelProvider(this)[CloseFdRdViewModel::class.java]
        viewModel.initVariable(intent,this, supportFragmentManager)

        observerResponse()

        findViewById<AppCompatImageView>(R.id.imBack).setOnClickListener { finish() }

        OtpDialogFragment.initLauncher(this)

    }
    fun observerResponse(){
        viewModel.fdRdDepositObserve.observe(this) {
            // Only the value 1 builds the pager; null and any other value leave the tabs empty.
            if (it != null && it == 1) {
                setViewPagerData()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // Clears any earlier registration before registering again, so repeated starts do not
        // stack receivers.
        OtpDialogFragment.unregisterReceiver(applicationContext)
        OtpDialogFragment.initSMSReceiver(applicationContext)
    }

    override fun onStop() {
        try {
            OtpDialogFragment.unregisterReceiver(applicationContext)
        } catch (e: Exception) {
        }
        super.onStop()
    }

    fun setViewPagerData() {
        // One tab per fragment supplied by the view model.
        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        sectionsPagerAdapter.allListFragment = viewModel.allListFragment
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = findViewById(R.id.tabs)
        // Tabs are generated from the adapter's pages, so this must follow setting the adapter.
        tabs.setupWithViewPager(viewPager)
    }
}
