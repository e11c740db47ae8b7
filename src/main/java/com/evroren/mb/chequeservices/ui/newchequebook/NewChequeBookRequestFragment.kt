/*
 * Shows a dialog where the user picks an account, reviews their communication address and accepts
 * terms before asking for a new cheque book. Account and address data come from the hosting
 * ChequeSericesActivity's view model (fdresponse), and the chosen account is written back there.
 * The request button also goes to that view model's verifyAndSendOtp. The button stays dimmed and
 * disabled until the agreement checkbox is ticked. Only the change-address action uses the
 * constructor's viewModel, so with the default null that click does nothing.
 */
package com.evroren.mb.chequeservices.ui.newchequebook

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evroren.mb.R
import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.chequeservices.ChequeSericesActivity
import com.evroren.mb.chequeservices.ChequeServiceViewModel
import com.evroren.mb.commonfragment.WebViewDialogFragment
import com.evroren.mb.databinding.DailogFragmentGetNewChequeBookBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.StaticParameter

class NewChequeBookRequestFragment(val viewModel: ChequeServiceViewModel? = null) : DialogFragment() {
    lateinit var binding: DailogFragmentGetNewChequeBookBinding
    var selAccountModel: AccountInfoModel? = null
    /**
     * -1 means no account has been picked in this dialog yet. After a pick it holds that account's
     * index, and it is handed to the account sheet on each open.
     */
    var position: Int = -1
    /**
     * Set in onViewCreated by casting the host activity, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardServicesActivity: ChequeSericesActivity

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back calls dismiss rather than the default cancel path, so it closes the dialog even
        // when it is marked non-cancelable.
        val dialog: Dialog = object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding = DailogFragmentGetNewChequeBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            binding.imBack.setOnClickListener {
                dismiss()
            }
            // Every ACTION_DOWN on the root view calls BaseActivity.timer before the view's own
            // touch handling runs. A null view counts the event as consumed.
            view.setOnTouchListener { v: View?, event: MotionEvent? ->
                if (event?.action == MotionEvent.ACTION_DOWN) BaseActivity.timer(requireContext())
                v?.onTouchEvent(event) ?: true
            }
        } catch (_: Exception) {

        }

        // Throws ClassCastException under any other activity. It must run before setAccountData
        // and before any account-card click, since both read the activity's view model.
        cardServicesActivity = activity as ChequeSericesActivity
        // set click
        binding.cardLay.setOnClickListener {
            openAccountList()

        }

        binding.tvChangeAddress.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                viewModel?.getProfileDetails()
            }
        }))

        binding.tvIagree.setOnClickListener {
            // The same call runs again on the main looper after StaticParameter.clicktime
            // milliseconds, pairing with this one so quick repeat taps don't stack web dialogs.
            AppUtilities.setClickEnableDisable(it)
            val facultyTrackerFragmentDialog1 = WebViewDialogFragment()
            facultyTrackerFragmentDialog1.setLinkUrl("https://www.bank.example/others/service-fee")
            facultyTrackerFragmentDialog1.setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            facultyTrackerFragmentDialog1.show(transaction!!, "dialog1")

            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)

            }, StaticParameter.clicktime)
        }

        setAccountData()

        try {
            val commAddress = cardServicesActivity.viewModel.fdresponse!!.communicationAddress!!
            commAddress?.let {
                // Empty fields are dropped together with their separators. For example,
                // addressLine1 "A", city "B", pinCode "C" and everything else empty gives "A\nB -
                // C\n".
                val address = (if (commAddress.addressLine1.isNullOrEmpty()) "" else commAddress.addressLine1 + "\n") +
                        (if (commAddress.addressLine2.isNullOrEmpty()) "" else commAddress.addressLine2 + "\n") +
                        (if (commAddress.addressLine3.isNullOrEmpty()) "" else commAddress.addressLine3 + "\n") +
                        (if (commAddress.addressLine4.isNullOrEmpty()) "" else commAddress.addressLine4 + "\n") +
                        (if (commAddress.city.isNullOrEmpty()) "" else commAddress.city + " - ") +
                        (if (commAddress.state.isNullOrEmpty()) "" else commAddress.state + " - ") +
                        (if (commAddress.pinCode.isNullOrEmpty()) "" else commAddress.pinCode + "\n") +
                        (if (commAddress.contactNumber.isNullOrEmpty()) "" else "Mobile number: " + commAddress.contactNumber + "\n") +
                        (if (commAddress.mailId.isNullOrEmpty()) "" else "Email ID:  " + commAddress.mailId + "\n")

                binding.tvAddress.text = address

            }
        } catch (e: Exception) {
            // A missing response or address ends up here, is logged, and leaves tvAddress as the
            // layout set it.
            Logges.i("Exception", e.message)
        }

        // The request button starts disabled, and from then on only the checkbox state drives it.
        setEnableButton(false)
        binding.cbIagree.setOnCheckedChangeListener { _, isChecked ->
            setEnableButton(isChecked)
        }

        binding.btnRequest.setOnClickListener {
            cardServicesActivity.viewModel.verifyAndSendOtp()
        }

    }

    /**
     * The sheet opens only when there are at least two accounts. With zero or one account, tapping
     * the card does nothing.
     */
    fun openAccountList() {
        val fdAccObject = cardServicesActivity.viewModel.fdresponse!!
        if (fdAccObject.accountList.accInfo.size > 1) {
            val bottomSheetFragment = AccountListDialogFragment()
            bottomSheetFragment.callBackAccountValue = object :
                AccountListDialogFragment.CallBackAccountValue {
                override fun selectedAccount(accountModel: AccountInfoModel) {
                    selAccountModel = accountModel
                    cardServicesActivity.viewModel.selAccountModel = selAccountModel

                    // indexOf matches by equals, so it gives -1 if the picked model isn't found in
                    // the list.
                    position = cardServicesActivity.viewModel.fdresponse!!.accountList.accInfo.indexOf(accountModel)

                    binding.spiAccountList.text = AppUtilities.maskAccountString(accountModel.accountNumber)
                    binding.tvAccountType.text = selAccountModel!!.group
                    bottomSheetFragment.dismiss()

                }
            }
            bottomSheetFragment.position = position
            bottomSheetFragment.accountlist = cardServicesActivity.viewModel.fdresponse!!.accountList.accInfo
            bottomSheetFragment.title = getString(R.string.txt_from_account)
            cardServicesActivity.viewModel.showSheet(bottomSheetFragment)
        }
    }

    /**
     * Runs once during onViewCreated, where selAccountModel is normally still null. The card then
     * shows the masked form of "" and an empty type. Removing the drawable for fewer than two
     * accounts matches openAccountList ignoring taps in that case.
     */
    fun setAccountData() {
        binding.spiAccountList.text = AppUtilities.maskAccountString(selAccountModel?.accountNumber?: "")
        binding.tvAccountType.text = selAccountModel?.group?: ""
        val accountInfoSize = cardServicesActivity.viewModel.fdresponse?.accountList?.accInfo?.size?: 0
        if (accountInfoSize < 2) binding.spiAccountList.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    fun setEnableButton(isEnable:Boolean){
        // Disabled is shown at 60% opacity and enabled at full opacity.
        if (!isEnable) binding.btnRequest.alpha = 0.6f else binding.btnRequest.alpha = 1.0f
        binding.btnRequest.isEnabled = isEnable
    }


}
