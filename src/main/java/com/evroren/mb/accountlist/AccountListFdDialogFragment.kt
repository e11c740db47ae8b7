package com.evroren.mb.accountlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentAccountlistBinding
import com.evroren.mb.fixeddeposite.FDViewModel
import com.evroren.mb.tranction.adapter.MyAccountListAdapter
import com.evroren.mb.tranction.model.AccountInfoModel
import java.util.ArrayList

/**
 * Bottom sheet for choosing the pay-from account of a deposit. Callers set fDViewModel, accountlist
 * and title before showing it. A pick is copied into fDViewModel the same way FDViewModel selects
 * a single account by itself, and changeaccount tells the screen to refresh.
 */
class AccountListFdDialogFragment : BaseBottomSheetDialogFragment<DialogFragmentAccountlistBinding>() {
    lateinit var fDViewModel: FDViewModel
    var accountlist: ArrayList<AccountInfoModel>? = null
    var title: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentAccountlistBinding =
        DialogFragmentAccountlistBinding.inflate(inflater, container, false)

    override fun initializeComponent() {
        BaseActivity.timer(requireContext())
        binding.tvWelcome.text = title ?: ""
        val adapter = MyAccountListAdapter(requireActivity(), fDViewModel.accountselectionPosition, accountlist) { model ->
            val vm = fDViewModel
            vm.stmtReqModel.accountNumber = model.accountNumber
            vm.stmtReqModel.accountClass = model.productClass
            vm.stmtReqModel.boo = model.boo
            vm.stmtReqModel.shortGroupName = model.shortGroupName
            vm.accName = model.acctName!!
            vm.availbalance = model.availBalance
            vm.schProc = model.schProc!!
            vm.isAccountTypeString = false
            if (model.pan == "YES") vm.isPanStatus = true
            // Loan-group accounts show balance rather than availBalance.
            if ((model.shortGroupName == "LN" && model.productClass == "L") ||
                (model.shortGroupName == "ln" && model.productClass == "l")
            ) {
                vm.availbalance = model.balance
                vm.isAccountTypeString = true
            }
            vm.accounttype = model.group!!
            vm.accountselectionPosition = accountlist!!.indexOf(model)
            vm.changeaccount.postValue(true)
            dismiss()
        }
        adapter.isBorder = false
        binding.listText.adapter = adapter
        binding.imlogo.setOnClickListener {
            BaseActivity.timer(requireContext())
            dismiss()
        }
    }
}
