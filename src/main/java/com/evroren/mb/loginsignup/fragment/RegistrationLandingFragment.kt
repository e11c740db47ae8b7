/*
 * Shows the registration landing screen of the login and sign-up flow. It fills the version label,
 * a logo built from stored icon data, the current language, a privacy-policy viewer, and buttons
 * that start registration or account opening. The activity's shared LoginSignUpViewModel must be
 * fetched in initializeComponent before setImageUrlLogo and updateUIVisibility run, because both
 * read it. An update listener on the activity's UpdateManager can turn the version label into a
 * tap target that starts a flexible in-app update and tracks a MoEngage event.
 */
package com.evroren.mb.loginsignup.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evroren.mb.R
import com.evroren.mb.appupdate.UpdateManager
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.WebViewDialogFragment
import com.evroren.mb.commonfragment.WebViewPdfDialogFragment
import com.evroren.mb.databinding.FragmentRegistrationLandingBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.listiner.OnClickListener.CusOnClick
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import com.evroren.mb.loginsignup.bottomsheet.LanguageBottomSheetFragment
import com.evroren.mb.loginsignup.bottomsheet.SelectAccountTypeBottomSheetFragment
import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.CustomStringModel
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.gson.Gson
import com.moengage.core.Properties

/**
 * moegHeader is only used as a prefix of the update event name in showUpdate; the language
 * callback recreates the fragment with the default empty header.
 */
class RegistrationLandingFragment(val moegHeader: String? = "") :
    BaseAppFragment<FragmentRegistrationLandingBinding>() {
    lateinit var viewModel: LoginSignUpViewModel
    /**
     * One Properties instance is created with the fragment and reused, so each tap on the version
     * label adds the customer attribute to the same object before tracking.
     */
    val property: Properties = MoEngageStaticHelper.getProperties()

    /**
     * The host must be a BaseActivity or the cast throws; if its mUpdateManager is null, the safe
     * calls skip both registrations and the update icon never appears.
     */
    fun checkUpdate() {
        (requireActivity() as BaseActivity<*>).mUpdateManager?.addUpdateInfoListener(object :
            UpdateManager.UpdateInfoListener {
            // A received version code is the only signal that shows the update icon; staleness
            // days and download progress are only logged.
            override fun onReceiveVersionCode(code: Int) {
                Logges.i("updateCodeR", "code $code")
                showUpdate()
            }

            override fun onReceiveStalenessDays(days: Int) {
                Logges.i("updateCodeR", "days $days")
            }
        })

        (requireActivity() as BaseActivity<*>).mUpdateManager
            ?.addFlexibleUpdateDownloadListener { l: Long, l1: Long ->
                Logges.i(
                    "updateCodeR",
                    "flexy $l / $l1"
                )
            }
    }

    /**
     * Both links must differ from the "no_url" marker for the three account-opening views to show;
     * for example, a URL in savingLink with "no_url" in createFDLink hides all three. When
     * enrollDeviceModel is null, nothing changes and the views keep their layout visibility.
     * Posting through runOnUiThread lets this run from any thread.
     */
    private fun updateUIVisibility() {
        val enrollDeviceModel = viewModel.enrollDeviceModel
        if (enrollDeviceModel != null) {
            val linkAvailable = ((enrollDeviceModel.savingLink != "no_url") && (enrollDeviceModel.createFDLink != "no_url"))
            requireActivity().runOnUiThread(Runnable {
                binding.txtNotHaveAccount.setVisibility(if (linkAvailable) View.VISIBLE else View.GONE)
                binding.txtNotHaveAccountMsg.setVisibility(if (linkAvailable) View.VISIBLE else View.GONE)
                binding.btnLetsDoIt.setVisibility(if (linkAvailable) View.VISIBLE else View.GONE)
            })
        }
    }

    override fun initializeComponent() {
        val prf = MySharedPreference(requireContext())

        binding.txtVersion.text = "V 2.19.4"

        // The cast requires a LoginSignUpActivity host; the fragment uses that activity's view
        // model, so data loaded there is visible here, and it must be assigned before the calls
        // below.
        viewModel = (activity as LoginSignUpActivity).viewModel

        setImageUrlLogo()
        checkUpdate()

        updateUIVisibility()

        // The terms fragment is added on top in loinContainer, so this screen stays beneath it.
        binding.btnGetSetGo.setOnClickListener(OnClickListener(object : CusOnClick {
            override fun onClick(view : View?) {
                (activity as BaseActivity<*>).addFragment(
                    R.id.loinContainer,
                    RegistrationTermAndConditionFragment()
                )
            }
        }))
        binding.btnLetsDoIt.setOnClickListener(OnClickListener(object : CusOnClick {
            override fun onClick(view : View?) {
                if (viewModel.enrollDeviceModel != null) {
                    // A createFDLink containing "http" leads to the account-type bottom sheet; any
                    // other value opens savingLink in a full-screen web dialog instead.
                    if (viewModel.enrollDeviceModel?.createFDLink!!.contains("http")
                    ) showBottomSheet(SelectAccountTypeBottomSheetFragment())
                    else {
                        val ft = activity?.supportFragmentManager!!.beginTransaction()
                        val dialogFragment = WebViewDialogFragment(false)
                        dialogFragment.setLinkUrl(viewModel.enrollDeviceModel?.savingLink!!)
                        dialogFragment.setStyle(
                            DialogFragment.STYLE_NORMAL,
                            R.style.MyThemeDialog
                        )
                        // After the dialog is shown, three events are sent in this order: account
                        // open invoked, saving account invoked, and saving account success.
                        dialogFragment.show(ft, "dialog1")

                        // MoEngage tracking
                        MoEngageStaticHelper.trackEventNoProperties(
                            getApplicationContext(),
                            MoEngageStaticHelper.accountOpenInvoked
                        )
                        MoEngageStaticHelper.trackEventNoProperties(
                            getApplicationContext(),
                            MoEngageStaticHelper.accountOpenSavingAccountInvoked
                        )
                        MoEngageStaticHelper.trackEventNoProperties(
                            getApplicationContext(),
                            MoEngageStaticHelper.accountOpenSavingAccountInvokedSuccess
                        )
                    }
                }
            }
        }))
        // The colour is read with a null theme, so only the resource value itself is used.
        binding.btnLetsDoIt.cardView.setCardBackgroundColor(getResources().getColor(R.color.button_white_color,null))

        // The label shows the language name mapped from the stored language code.
        binding.txtLanguage.text =CustomStringModel.getLanguageString(prf.getLanguageCode()!!)
        binding.txtLanguage.setOnClickListener(OnClickListener(object : CusOnClick {
            override fun onClick(view : View?) {
                // When a language is picked, the event carries the new language name, using "en"
                // as the code when none is stored. This fragment is then replaced with a fresh
                // instance so its texts are inflated again in the chosen language.
                showBottomSheet(LanguageBottomSheetFragment(object : LanguageBottomSheetFragment.CallBackLanguage {
                    override fun select() {
                        try {
                            val properties = MoEngageStaticHelper.getProperties()
                            properties.addAttribute(
                                MoEngageStaticHelper.keyLanguageSelected,
                                CustomStringModel.getLanguageString(prf.getLanguageCode() ?: "en")
                            )
                            MoEngageStaticHelper.trackEvent(
                                getApplicationContext(),
                                MoEngageStaticHelper.appRegistrationLanguageSelected,
                                properties
                            )
                            (activity as BaseActivity<*>).replaceFragment(
                                R.id.loinContainer,
                                (activity as BaseActivity<*>).supportFragmentManager,
                                RegistrationLandingFragment(),
                                false,
                                true
                            )
                            // This still runs on the instance being replaced, not on the new one.
                            updateUIVisibility()
                        } catch (e: Exception) {
                        }
                    }
                }))
            }
        }))
        // The policy opens in the PDF web-view dialog with the localized title.
        binding.txtPrivacyPolicy.setOnClickListener(OnClickListener(object : CusOnClick {
            override fun onClick(view : View?) {
                showDialogFragment(
                    WebViewPdfDialogFragment(
                        "https://www.lender.example/privacy-policy",
                        getString(R.string.privacy_policy)
                    )
                )
            }
        }))
    }

    /**
     * Fires only when updateApp holds 102. The value is first reset to 0 so a redelivered 102 does
     * not start another update; the 0 that then reaches this observer does nothing. A new
     * UpdateManager replaces the activity's before the flexible update starts.
     */
    fun openUpdate() {
        viewModel.updateApp.observe(this, Observer { viewModelledApp ->
            Logges.i("checkUpdateApp", "viewModelledApp " + viewModelledApp)
            if (viewModelledApp != null) {
                if (viewModelledApp.toInt() == 102) {
                    viewModel.updateApp.postValue(0)
                    (requireActivity() as BaseActivity<*>).mUpdateManager =
                        UpdateManager.Builder(requireActivity() as BaseActivity<*>)
                    (requireActivity() as BaseActivity<*>).mUpdateManager?.mode(AppUpdateType.FLEXIBLE)
                        ?.start()
                }
            }
        })
    }

    /**
     * The stored icon JSON is parsed with Gson and its logoImageUrl is appended to the fixed
     * service base path. Glide shows the app icon while loading and on failure, and caches images
     * on disk with DiskCacheStrategy.ALL. With no stored JSON, the logo keeps its layout image
     * until updateImageData emits.
     */
    fun setImageUrlLogo() {
        val preference = MySharedPreference(requireContext())
        val iconeModel = preference.getIconeModel()
        if (iconeModel != null) {
            val iconsModelResponse = Gson().fromJson(
                iconeModel,
                IconModelResponse::class.java
            )
            Glide.with(requireContext())
                .load("https://mb.lender.example/apis/mbServices" + (iconsModelResponse?.logoImageUrl))
                .apply(RequestOptions.placeholderOf(R.drawable.appicon))
                .apply(RequestOptions.errorOf(R.drawable.appicon))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(binding.imgAppLog)
        }
        // Each emission rereads the icon JSON from preferences instead of using the emitted value,
        // then loads it the same way as above.
        viewModel.updateImageData.observe(this, Observer {
            try {
                val updatedIconeModel = preference.getIconeModel()
                if (updatedIconeModel != null) {
                    val iconsModelResponse = Gson().fromJson(
                        updatedIconeModel,
                        IconModelResponse::class.java
                    )
                    Glide.with(requireContext())
                        .load("https://mb.lender.example/apis/mbServices" + (iconsModelResponse?.logoImageUrl))
                        .apply(RequestOptions.placeholderOf(R.drawable.appicon))
                        .apply(RequestOptions.errorOf(R.drawable.appicon))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(binding.imgAppLog)
                }
            } catch (e: Exception) {
            }
        })
    }

    /**
     * Adds the update icon at the end of the version label and makes the label clickable. Each tap
     * builds a new UpdateManager on the activity and starts it in flexible mode.
     */
    fun showUpdate() {
        try {
            binding.txtVersion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_app_update,
                0
            )
            binding.txtVersion.setOnClickListener(OnClickListener(object : CusOnClick {
                override fun onClick(view : View?) {
                    (requireActivity() as BaseActivity<*>).mUpdateManager =
                        UpdateManager.Builder(requireActivity() as BaseActivity<*>)
                    (requireActivity() as BaseActivity<*>).mUpdateManager?.mode(AppUpdateType.FLEXIBLE)
                        ?.start()

                    // MoEngage tracking
                    try {
                        property.addAttribute(
                            MoEngageStaticHelper.keyCustomerID,
                            RunTimePerameter.loginModel?.cif ?: ""
                        )
                        // The event name is moegHeader followed by the base update event name, so
                        // the default empty header yields the base name alone.
                        MoEngageStaticHelper.trackEvent(
                            requireContext(),
                            moegHeader + MoEngageStaticHelper.appVersionUpdateInit,
                            property
                        )
                    } catch (e: Exception) {
                    }
                }
            }))
        } catch (ignored: Exception) {
        }
    }


    /**
     * attachToParent is false because the fragment manager adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegistrationLandingBinding
    = FragmentRegistrationLandingBinding.inflate(inflater, container, false)
}
