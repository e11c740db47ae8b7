/*
 * Hosts the card transaction-limit screens, switching between CardTransactionLimitFragment and
 * UpdateManageTransactionFragment through the view model's changeParentFragment. onCreate binds
 * the layout and initialises the view model from the intent. It then loads the small-card logo and
 * shows the masked card number. The back icon and system back both go through customBack, which
 * checks viewModel.currentFragment to decide whether to leave, ask first, or return to a new limit
 * screen. onStart and onStop set up and remove the OTP SMS receiver around the visible period.
 */
package com.evroren.mb.cardservice

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evroren.mb.R
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.cardservice.fragment.CardTransactionLimitFragment
import com.evroren.mb.cardservice.fragment.UpdateManageTransactionFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.ActivityMangementTransactionBinding
import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference
import com.google.gson.Gson

class ManageActivity : BaseOldActivity() {
    lateinit var viewModel: ManageTransactionViewModel
    lateinit var binding: ActivityMangementTransactionBinding

    /**
     * Anything that is not a CardTransactionLimitFragment is cast to
     * UpdateManageTransactionFragment. Any exception, including a failed cast, ends in finish().
     */
    fun customBack() {
        try {
            if (viewModel.currentFragment is CardTransactionLimitFragment) {
                // If checkBack() returns true, a yes/no alert must be confirmed before finishing.
                // If it returns false, the activity finishes at once.
                val chk = viewModel.cardLimitfrg.checkBack()

                if (chk) {
                    CommonDialog.yesNoDialog(
                        this,
                        object : CommonDialog.CallBackYesNo {
                            override fun callBack(isYesNo: Boolean) {
                                if (isYesNo) finish()
                            }
                        },
                        getString(R.string.alert_title),
                        getString(R.string.txt_made_change),
                        R.drawable.ic_alert
                    )
                } else {
                    finish()
                }
            } else {

                // If checkBackData() returns true, the activity goes straight back to the limit
                // screen. If it returns false, the same alert asks first, and only a yes answer
                // goes back.
                if ((viewModel.currentFragment as UpdateManageTransactionFragment).checkBackData()) {
                    // A new limit fragment is built each time and given the stored
                    // fetchCardDetailsResponses, so it shows the same card data as before.
                    viewModel.cardLimitfrg = CardTransactionLimitFragment()
                    viewModel.cardLimitfrg.fetchCardDetailsResponses = viewModel.cardinfoResponse.fetchCardDetailsResponses

                    viewModel.changeParentFragment(viewModel.cardLimitfrg)

                } else {
                    CommonDialog.yesNoDialog(
                        this,
                        object : CommonDialog.CallBackYesNo {
                            override fun callBack(isYesNo: Boolean) {
                                if (isYesNo) {
                                    viewModel.cardLimitfrg = CardTransactionLimitFragment()
                                    viewModel.cardLimitfrg.fetchCardDetailsResponses = viewModel.cardinfoResponse.fetchCardDetailsResponses

                                    viewModel.changeParentFragment(viewModel.cardLimitfrg)
                                }
                            }

                        },
                        getString(R.string.alert_title),
                        getString(R.string.txt_made_change),
                        R.drawable.ic_alert
                    )
                }
            }
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Routes system back through the same path as the toolbar icon.
     */
    fun myBack() {
        customBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMangementTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ManageTransactionViewModel::class.java]
        viewModel.initVariable(intent, this@ManageActivity, supportFragmentManager)

        setImageUrlLogo()
        binding.imBack.setOnClickListener {
            customBack()
        }
        setValue()
        OtpDialogFragment.initLauncher(this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                myBack()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Removes any receiver first, then sets it up again, pairing with the removal in onStop.
        OtpDialogFragment.unregisterReceiver(applicationContext)
        OtpDialogFragment.initSMSReceiver(applicationContext)
    }

    override fun onStop() {
        // The removal is wrapped so that a failure still reaches super.onStop().
        try {
            OtpDialogFragment.unregisterReceiver(applicationContext)
        } catch (e: Exception) {
        }
        super.onStop()
    }

    /**
     * Reads the saved icon model JSON and parses it with Gson into IconModelResponse. If
     * smallCardUrl is set, the image is loaded into ivSC from the service base address plus that
     * path. ic_small_card serves as both placeholder and error image, and all cache layers are
     * used.
     */
    fun setImageUrlLogo() {
        try {
            val model = MySharedPreference(this@ManageActivity).getIconeModel()

            if (model != null) {
                val iconeModel = Gson().fromJson(model, IconModelResponse::class.java)


                // A null or empty smallCardUrl leaves the layout's default image untouched.
                if (iconeModel.smallCardUrl.isNullOrEmpty()
                ) {
                } else {
                    Glide.with(this)
                        .load("https://mb.bank.example/apis/mbServices" + iconeModel.smallCardUrl)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_small_card))
                        .apply(RequestOptions.errorOf(R.drawable.ic_small_card))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(
                            binding.ivSC
                        )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the card number masked by maskAccountString with its flag set to true.
     */
    fun setValue() {

        binding.tvCardNo.text =
            AppUtilities.maskAccountString(viewModel.cardNumber, true)
    }
}
