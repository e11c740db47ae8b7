/*
 * Screen for cheque services that picks a source account and opens the new cheque book, stop
 * payment and positive pay actions for it. When accountObserver posts 101, setAccountData chooses
 * the only account directly, or else opens a selection sheet. The chosen account and its index are
 * kept in selAccountModel and position here and copied into the view model. Each of the three
 * actions does nothing until an account has been chosen.
 */
package com.evroren.mb.chequeservices

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.chequeservices.ui.newchequebook.NewChequeBookRequestFragment
import com.evroren.mb.databinding.ActivityChequeServicesBinding
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.R

class ChequeSericesActivity : BaseActivity<ActivityChequeServicesBinding>() {
    lateinit var viewModel: ChequeServiceViewModel
    /**
     * Reads the lateinit field, so it throws if called before initView assigns viewModel.
     */
    override fun getViewModel(): ViewModel? {
        return viewModel
    }

    /**
     * Null until an account is chosen, either automatically or from the sheet.
     */
    var selAccountModel: AccountInfoModel? = null
    /**
     * Index of selAccountModel within fdresponse's accInfo; -1 means none chosen yet.
     */
    var position = -1


    override fun initView() {
        viewModel = ViewModelProvider(this)[ChequeServiceViewModel::class.java]
        viewModel.initVariable(intent, this, supportFragmentManager)
        observerApiData()
        binding.imBack.setOnClickListener { finish() }
        binding.cardLay.setOnClickListener { openAccountList() }

        binding.layChequeBook.setOnClickListener {
            if (selAccountModel != null) {
                chequeBookDialog()
            }
        }
        binding.layStopChequePayment.setOnClickListener {
            if (selAccountModel != null) {
                stopChequeBookDialog()
            }
        }
        binding.layPositivePays.setOnClickListener {
            if (selAccountModel != null) {
                viewModel.openPositivePay()
            }
        }

        OtpDialogFragment.initLauncher(this)
    }

    fun chequeBookDialog() {
        MoEngageStaticHelper.trackEventNoProperties(this@ChequeSericesActivity,
            MoEngageStaticHelper.chequeServicesNewCBInit)
        val fragment = NewChequeBookRequestFragment(viewModel)
        fragment.selAccountModel = selAccountModel
        fragment.position = position
        // The operation type is set on the view model before the dialog is shown.
        viewModel.operationType = "newChequeBook"
        fragment.setStyle(0, R.style.MyThemeDialog)
        // Shown through a transaction on the view model's ft manager, with the MyThemeDialog style
        // applied just above.
        fragment.show(viewModel.ft.beginTransaction(), "dialog1")
    }

    fun observerApiData() {

        viewModel.accountObserver.observe(this) {
            // Resetting to 0 stops the retained 101 from running setAccountData again when the
            // observer receives the stored value a second time.
            if (it != null && it == 101) {
                viewModel.accountObserver.postValue(0)
                setAccountData()
            }
        }


    }

    override fun onStart() {
        super.onStart()
        // Each onStart unregisters the SMS receiver and then initializes it again.
        OtpDialogFragment.unregisterReceiver(applicationContext)
        OtpDialogFragment.initSMSReceiver(applicationContext)
    }

    override fun onStop() {
        super.onStop()
    }


    fun setAccountData() {
        try {
            // Size below 2 covers one account and also zero; with an empty list or a null
            // fdresponse, the exception is caught and nothing is selected.
            if (viewModel.fdresponse!!.accountList.accInfo.size < 2) {
                selAccountModel = viewModel.fdresponse!!.accountList.accInfo[0]
                viewModel.selAccountModel = selAccountModel
                binding.spiAccountList.text =
                    AppUtilities.maskAccountString(viewModel.fdresponse!!.accountList.accInfo[0].accountNumber)
                // Removes the compound drawables, since a single account leaves nothing to choose.
                binding.spiAccountList.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvAccountType.text = selAccountModel!!.group
                position = 0
                binding.layImGroup.visibility = View.VISIBLE
            } else {
                // With two or more accounts, the user must pick from the sheet.
                openAccountList()
            }
        } catch (e: Exception) {
        }

    }


    fun openAccountList() {
        // Returns with no sheet while fdresponse or its account list is not loaded, or the list
        // is empty.
        if (viewModel.fdresponse?.accountList?.accInfo.isNullOrEmpty()) {
            return
        }
        // After the guard above, this is always true.
        if (viewModel.fdresponse?.accountList?.accInfo?.isNotEmpty()!!) {

            // With exactly one account, tapping cardLay opens no sheet, because that account was
            // already chosen in setAccountData.
            if (viewModel.fdresponse?.accountList?.accInfo?.size!! > 1) {

                try {
                    val sheet = AccountListDialogFragment()
                    sheet.callBackAccountValue =
                        object : AccountListDialogFragment.CallBackAccountValue {
                            override fun selectedAccount(accountModel: AccountInfoModel) {
                                selAccountModel = accountModel
                                viewModel.selAccountModel = selAccountModel
                                // indexOf uses equals on the model; it yields -1 if no element
                                // matches.
                                position =
                                    viewModel.fdresponse!!.accountList.accInfo.indexOf(
                                        accountModel
                                    )
                                binding.spiAccountList.text =
                                    AppUtilities.maskAccountString(accountModel.accountNumber)
                                binding.tvAccountType.text = selAccountModel!!.group
                                binding.layImGroup.visibility = View.VISIBLE
                                sheet.dismiss()
                            }

                        }
                    // Passes the current index, -1 if nothing has been chosen yet.
                    sheet.position = position
                    sheet.accountlist = viewModel.fdresponse!!.accountList.accInfo
                    sheet.title = getString(R.string.txt_from_account)
                    viewModel.showSheet(sheet)
                } catch (e: Exception) {

                }

            }
        }
    }


    fun stopChequeBookDialog() {
        // Position and account are copied into the view model before stopChequeReasons is called.
        viewModel.position = position
        viewModel.selAccountModel = selAccountModel
        viewModel.stopChequeReasons()
    }

}
