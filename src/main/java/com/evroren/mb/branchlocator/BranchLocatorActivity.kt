/*
 * Hosts the branch locator screen. initView creates BranchLocatorViewModel, observes its
 * branchObserve code and then asks for nearby branches. When the code becomes 100, the activity
 * picks a fragment for loinContainer from the number of headers in nearByBranchList and sets the
 * matching title. onStart and onStop manage the SMS receiver through OtpInitClass.
 */
package com.evroren.mb.branchlocator

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.ActivityLoginSignUpBinding
import com.evroren.mb.gstpayments.fragments.OtpAuthenticationAdditionalFragment
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.otpreader.OtpInitClass

class BranchLocatorActivity : BaseActivity<ActivityLoginSignUpBinding>() {
    lateinit var viewModel :BranchLocatorViewModel

    /**
     * Returns null; the view model this screen uses is built separately in initView.
     */
    override fun getViewModel(): ViewModel? {
        return null
    }

    override fun initView() {
        binding.topHeader.visibility = View.VISIBLE
        // initVariable runs first, then the observer is attached, and only then is getNearByBranch
        // called, so the observer is in place before a result code is posted.
        viewModel = ViewModelProvider(this)[BranchLocatorViewModel::class.java]
        viewModel.initVariable(this)
        observerResponse()
        viewModel.getNearByBranch()

        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                finish()
            }
        }))
        OtpAuthenticationAdditionalFragment.initLauncher(this)
    }

    private fun observerResponse() {
        viewModel.branchObserve.observe(this) { value ->
            when(value) {
                100 -> {
                    // Resets the code to 0 right away, so a redelivered value does not handle the
                    // same result twice.
                    viewModel.branchObserve.postValue(0)
                    val responseBranch = viewModel.nearByBranchList
                    if (responseBranch?.header?.isNotEmpty()!!) {
                          // More than one header shows BranchLocatorFragment with the locator
                          // title. Exactly one header opens BranchAtmListFragment directly for
                          // header 0 with the other title. An empty header list shows nothing.
                          if (viewModel.nearByBranchList?.header?.size!! > 1 ) {
                              replaceFragment(
                                  R.id.loinContainer,
                                  supportFragmentManager,
                                  BranchLocatorFragment(viewModel),
                                  false,
                                  true
                              )
                              binding.tvWelcome.text = getString(R.string.title_branch_atm_locator)
                          } else {
                              replaceFragment(
                                  R.id.loinContainer,
                                  supportFragmentManager,
                                  BranchAtmListFragment(viewModel,viewModel.nearByBranchList?.header?.get(0)),
                                  false,
                                  true
                              )
                              binding.tvWelcome.text = getString(R.string.title_btr)
                          }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
            // Each onStart unregisters any receiver before registering one through
            // initSMSReceiver.
            OtpInitClass.unregisterReceiver(this)
        OtpInitClass.initSMSReceiver(this)
    }

    override fun onStop() {
        try {
            // Any exception from unregistering is swallowed, so super.onStop still runs.
            OtpInitClass.unregisterReceiver(this)
        }catch (e:Exception) {}
        super.onStop()
    }
}
