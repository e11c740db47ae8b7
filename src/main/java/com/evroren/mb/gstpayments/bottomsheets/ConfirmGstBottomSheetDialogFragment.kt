/*
 * A bottom sheet that shows a GST payment summary for the user to confirm before an OTP is
 * requested. The caller fills in viewModel, selAccountModel and the public string fields before
 * the sheet is shown. Confirming copies those values into tmap, sends a MoEngage "payment
 * confirmed" event and asks the view model for an OTP. When the view model's status becomes 200,
 * the status is reset to 0 and tmap is passed to callBack.
 */
package com.evroren.mb.gstpayments.bottomsheets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentConfirmGstProceedBinding
import com.evroren.mb.gstpayments.GstPaymentsViewModel
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.profile.updateAddress.UpdateCallBack
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter

import java.util.TreeMap

/**
 * moegHeader is prefixed to the confirmation event name, so different entry screens log distinct
 * event names.
 */
class ConfirmGstBottomSheetDialogFragment(val moegHeader: String? = "") : BaseBottomSheetDialogFragment<DialogFragmentConfirmGstProceedBinding>() {
    var isShow: Boolean = false
        private set
    /**
     * viewModel is read in initializeComponent, so it must be assigned before the view is created;
     * otherwise lateinit access throws.
     */
    lateinit var viewModel: GstPaymentsViewModel
    lateinit var selAccountModel: AccountInfoModel
    var cPin: String = ""
    var transferType: String = ""
    var amount: String = ""
    var remarks: String = ""
    var dob: String = ""
    /**
     * The map is reused across confirm clicks, and each click overwrites the same keys. A TreeMap
     * keeps those keys in sorted order.
     */
    val tmap: TreeMap<String, Any> = TreeMap()
    var callBack: UpdateCallBack? = null
        private set

    private fun setData() {
        // Commas are stripped before formatting, so "1,500" becomes "1500", goes through
        // rupeeFormat, and is then placed into the rs_txt template.
        val strAmt = String.format(
            getString(R.string.rs_txt),
            AppUtilities.rupeeFormat(amount.replace(",", ""), true)
        )

        binding.tvCpin.setText(cPin)
        binding.txtAmount.setText("" + strAmt)
        // Each bank field shows an empty string when the account response or that field is null.
        binding.tvIfscCode.setText("${viewModel.gstAccountListResponse?.ifsc ?: ""}")
        binding.tvBankName.setText("${viewModel.gstAccountListResponse?.bankName ?: ""}")
        binding.tvNameAc.setText("${viewModel.gstAccountListResponse?.accountName ?: ""}")

        binding.tvTransType.setText(transferType)

        binding.tvRemarks.visibility = View.VISIBLE
        binding.tvRemarks.setText(remarks)

        // An empty remark is replaced on screen with "N/A". The map still receives the empty
        // string.
        if (remarks.isEmpty()) {
            binding.tvRemarks.setText("N/A")
        }
    }

    override fun initializeComponent() {

        binding.btnConfirm.setOnClickListener(com.evroren.mb.listiner.OnClickListener { view: View? ->
            tmap["accountNumber"] = selAccountModel.accountNumber ?: ""
            // The map gets the amount without commas, while the event attribute further down
            // records amount exactly as entered.
            tmap["amount"] = amount.replace(",", "")
            tmap["cpinNumber"] = cPin
            tmap["accountBalance"] = selAccountModel.availBalance ?: ""
            tmap["tnxRemarks"] = remarks
            tmap["transferType"] = transferType
            tmap["dob"] = dob
            val helper = MoEngageStaticHelper
            val properties = helper.getProperties()
            properties.addAttribute(
                helper.keyIFSC,
                viewModel?.gstAccountListResponse?.ifsc ?: ""
            )
            properties.addAttribute(
                helper.keyNameOnAccount,
                selAccountModel.acctName ?: ""
            )
            properties.addAttribute(
                helper.keyAccNumber,
                selAccountModel.accountNumber ?: ""
            )
            properties.addAttribute(
                helper.keyBankName,
                viewModel?.gstAccountListResponse?.bankName ?: ""
            )
            properties.addAttribute(helper.keyTransferType, transferType)
            properties.addAttribute(helper.keyDateTime, AppUtilities.showCurrentDateTime())
            properties.addAttribute(helper.keyAmount, amount)
            properties.addAttribute(helper.keyRemarks, remarks)
            properties.addAttribute(
                helper.keyCif,
                RunTimePerameter.loginModel?.cif ?: ""
            )
            helper.trackEvent(
                requireContext(),
                moegHeader + helper.gstPaymentConfirmed,
                properties
            )

            viewModel.getGstOtp(tmap, false)
        })

        binding.imlogo.setOnClickListener(com.evroren.mb.listiner.OnClickListener { view: View? ->
            dismiss()
        })

        // The sheet observes status as its own lifecycle owner. Only 200 acts; resetting to 0
        // stops a re-delivered 200 from firing the callback again. Other values are ignored.
        viewModel.status.observe(this) { integer: Int? ->
            if (integer != null) {
                if (integer == 200) {
                    viewModel.status.postValue(0)
                    callBack?.updateSuccess(tmap)
                }
            }
        }
        // setData runs after the listeners are attached and needs viewModel to be set already.
        setData()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentConfirmGstProceedBinding {
        // Passing false leaves attaching the inflated view to the base class.
        return DialogFragmentConfirmGstProceedBinding.inflate(
            inflater, container, false
        )
    }


}
