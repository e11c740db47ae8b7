/*
 * setData fills the summary once, while the sheet is built, and only reads the shared FDViewModel,
 * writing nothing back. Confirm checks connectivity first, and on failure it shows the host
 * activity's common alert, so the host must be an FDActivity. Otherwise it calls fdInitialize,
 * then builds the OTP sheet with the same view model. It shows that sheet and then dismisses
 * itself.
 */
package com.evroren.mb.fixeddeposite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentConfirmFdProceedBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.utils.AppUtilities

/**
 * Summary sheet shown from AddNomineeFragment once getMaturityConfirm has stored maturityResponse.
 * The rows are filled the same way as in FdCreatedDialogFragment, except that the account row
 * shows the paying account, since the deposit does not exist yet. Confirm sends the OTP through
 * fdInitialize and opens OtpVerificationDialogFragment; Edit and the close icon only dismiss.
 * fDViewModel must be assigned before the sheet is shown.
 */
class ConfirmFdDialogFragment : BaseBottomSheetDialogFragment<DialogFragmentConfirmFdProceedBinding>() {

    lateinit var fDViewModel: FDViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentConfirmFdProceedBinding {
        return DialogFragmentConfirmFdProceedBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        updateTimer()
        setData()
        binding.imlogo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.btnEdit.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.btnConfirm.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                if (!AppUtilities.checkForInternet(requireContext())) {
                    (activity as FDActivity).altDailogCommonDialog(getString(R.string.internet_connection), 1)
                    return
                }
                fDViewModel.fdInitialize()
                val otpDialog = OtpVerificationDialogFragment()
                otpDialog.fDViewModel = fDViewModel
                otpDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
                // The OTP sheet is shown on the parent fragment manager because a child of this
                // sheet would be removed when dismiss runs on the next line.
                otpDialog.show(parentFragmentManager, "dialog1")
                dismiss()
            }
        }))
    }

    private fun setData() {
        // A missing value throws into the catch, leaving the remaining rows at their layout text.
        try {
            // For RD, the amount and payout rows are relabelled as installment amount and
            // installment date.
            if (fDViewModel.isfd.equals("RD", true)) {
                binding.tvAmountTxt.text = getString(R.string.txt_installment_amount)
                binding.tvInterestPayoutTxt.text = getString(R.string.txt_installment_date)
            }
            // Reset to visible first, so only selection type 3 hides the nominee row; any type
            // other than 1, 2 or 3 shows the row with its layout text.
            binding.layNominee.visibility = View.VISIBLE
            if (fDViewModel.nomineeSelectionType == 3) {
                binding.layNominee.visibility = View.GONE
            } else if (fDViewModel.nomineeSelectionType == 2) {
                binding.tvNomineeName.text = fDViewModel.addNomineeName ?: ""
            } else if (fDViewModel.nomineeSelectionType == 1) {
                binding.tvNomineeName.text =
                    fDViewModel.fatchNomineeResponse?.nomineeResponse?.nomineeName ?: ""
            }
            binding.tvTenure.text = fDViewModel.displayTenure
            // Same payout codes as FdCreatedDialogFragment; RD shows the auto-debit day instead.
            if (fDViewModel.interestPayout.equals("0") || fDViewModel.interestPayout.isNullOrEmpty() || fDViewModel.interestPayout.equals("3")) {
                binding.tvInterestPayout.text = getString(R.string.txt_at_Maturity)
            }
            if (fDViewModel.interestPayout.equals("1")) {
                binding.tvInterestPayout.text = getString(R.string.txt_monthly)
            }
            if (fDViewModel.interestPayout.equals("2")) {
                binding.tvInterestPayout.text = getString(R.string.txt_quarterly)
            }
            // For RD this overrides any payout text set above with the auto-debit day.
            if (fDViewModel.isfd.equals("RD", true)) {
                binding.tvInterestPayout.text = fDViewModel.autoDebitDayDisplay
            }
            // A null amount throws here. The nominee, tenure and payout rows are already set, but
            // the deposit, account and maturity rows keep their layout text.
            binding.tvDepositAmount.text = String.format(
                resources.getString(R.string.rs_txt),
                AppUtilities.rupeeFormat(fDViewModel.amount!!)
            )
            // The paying account from the statement request is shown masked, since the deposit has
            // no number yet.
            binding.tvAccountNumber.text = AppUtilities.maskAccountString(fDViewModel.stmtReqModel.accountNumber!!)
            val maturity = fDViewModel.maturityResponse?.maturityDetailsResponse
            binding.tvMaturityDate.text = maturity?.maturityDate
            binding.tvRateOfInterest.text = "${maturity?.interestRate} %"
            // A null maturity response makes payOutInterest!! throw here, leaving the interest,
            // maturity amount and product rows unset.
            binding.tvInterestAmount.text = String.format(
                resources.getString(R.string.rs_txt), AppUtilities.rupeeFormat(maturity?.payOutInterest!!)
            )
            binding.tvMaturityAmount.text = String.format(
                resources.getString(R.string.rs_txt), AppUtilities.rupeeFormat(maturity.maturityValue!!)
            )
            // The product name goes through camelCaseString before it is shown as the account
            // type.
            binding.tvAcountType.text = AppUtilities.camelCaseString(maturity.productName!!)
        } catch (e: Exception) {
        }
    }
}
