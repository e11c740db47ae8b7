/*
 * Runs a three-step re-KYC flow: a StepView on top and a container that shows the customer-detail,
 * address or upload fragment held by ReKycHomeViewModel. changeFragment is where steps change. It
 * sets the StepView's selection and unlock flags, redraws it and swaps the fragment. StepView taps
 * reach it only for unlocked steps, and steps two and three also need the customer-detail view
 * model's isProceed. Step one opens when reKycCustomerObserve emits 1. Both back and the back icon
 * ask before closing.
 */
package com.evroren.mb.rekyc

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.customview.StepView
import com.evroren.mb.databinding.RekycHomeActivityBinding
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.otp.OtpDialogFragment

class ReKycHomeActivity : BaseOldActivity() {

  lateinit var binding: RekycHomeActivityBinding
  lateinit var reKycHomeViewModel: ReKycHomeViewModel

  /**
   * Branches are checked top to bottom, so tapping the step already selected matches the first
   * branch and does nothing, even when that step is 1, 2 or 3. Other numbers fall through with no
   * effect.
   */
  private val stepViewClickEvent: StepView.StepViewClickEvent = object : StepView.StepViewClickEvent {
    override fun callBackStepViewClickEvent(type: Int) {
      when (type) {
        binding.stepView.selectPosition -> {
          return
        }
        1 -> {
          if (binding.stepView.stepOne) changeFragment(type)
        }
        2 -> {
          if (binding.stepView.stepTwo){
            // Unlocking alone is not enough: with stepTwo true but isProceed false, a tap on 2
            // leaves the current step showing.
            val result = reKycHomeViewModel.customerDetailFragment.viewModel.isProceed!!
            if (result) changeFragment(type)
          }
        }
        3 -> {
          if (binding.stepView.stepThree){
            val result = reKycHomeViewModel.customerDetailFragment.viewModel.isProceed!!
            if (result) changeFragment(type)
          }
        }
      }
    }
  }

  private fun cancelDialog() {
    CommonDialog.yesNoDialog(
      this,
      object : CommonDialog.CallBackYesNo {
        override fun callBack(isYesNo: Boolean) {
          if (isYesNo) finish()
        }
      },
      getString(R.string.alert_title),
      getString(R.string.alert_close_window),
      R.drawable.ic_alert
    )
  }

  private fun observerViewModel() {
    // Only 1 acts. It is reset to 0 first because LiveData hands its latest value to a new
    // observer, and without the reset step one would open again when the activity observes anew.
    reKycHomeViewModel.reKycCustomerObserve.observe(this@ReKycHomeActivity, { responseData ->
      if (responseData != null) {
        if (responseData == 1) {
          reKycHomeViewModel.reKycCustomerObserve.postValue(0)
          changeFragment(1)
        }
      }
    })
  }

  /**
   * Updates the StepView flags and selection and redraws it, then replaces the fragment in
   * R.id.container. commitNow applies the swap before this returns. A value outside 1–3 changes
   * nothing.
   */
  fun changeFragment(stepType: Int) {
    when (stepType) {
      1 -> {
        binding.stepView.selectPosition = stepType
        binding.stepView.refreshView()
        supportFragmentManager.beginTransaction().replace(R.id.container, reKycHomeViewModel.customerDetailFragment)
          .commitNow()
      }
      2 -> {
        MoEngageStaticHelper.trackEventNoProperties(
          this@ReKycHomeActivity,
          MoEngageStaticHelper.reKYCAddress
        )
        binding.stepView.selectPosition = stepType
        // Reaching step two unlocks steps one and two, so later taps can go back to either.
        binding.stepView.stepOne = true
        binding.stepView.stepTwo = true
        binding.stepView.refreshView()
        supportFragmentManager.beginTransaction().replace(R.id.container, reKycHomeViewModel.addressFragment).commitNow()
      }
      3 -> {
        binding.stepView.selectPosition = 3
        // This sets only stepTwo. stepThree stays as it was until setCompleteLastStep runs.
        binding.stepView.stepTwo = true
        binding.stepView.refreshView()
        supportFragmentManager.beginTransaction().replace(R.id.container, reKycHomeViewModel.uploadFragment).commitNow()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = RekycHomeActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    reKycHomeViewModel = ViewModelProvider(this).get(ReKycHomeViewModel::class.java)
    // The view model is set up before the listener and observer below, which read its fragments
    // and LiveData.
    reKycHomeViewModel.initVariable(intent, this, supportFragmentManager)
    binding.stepView.setListener(stepViewClickEvent)

    observerViewModel()
    binding.imBack.setOnClickListener { cancelDialog() }
    OtpDialogFragment.initLauncher(this@ReKycHomeActivity)
    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          cancelDialog()
        }
      }
    )
  }

  override fun onStart() {
    super.onStart()
    // Unregistering before initSMSReceiver clears any receiver left from an earlier start before a
    // new one is set up.
    OtpDialogFragment.unregisterReceiver(applicationContext)
    OtpDialogFragment.initSMSReceiver(applicationContext)
  }

  override fun onStop() {
    // Any exception from unregistering is ignored, so super.onStop() still runs.
    try {
      OtpDialogFragment.unregisterReceiver(applicationContext)
    } catch (e: Exception) {
    }
    super.onStop()
  }

  /**
   * Marks the last step done and selects it without changing the fragment shown.
   */
  fun setCompleteLastStep() {
    binding.stepView.selectPosition = 3
    binding.stepView.stepThree = true
    binding.stepView.refreshView()
  }
}
