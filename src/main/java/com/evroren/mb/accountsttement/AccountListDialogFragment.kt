/*
 * Shows a bottom sheet listing accounts and sends the tapped one either to a caller-supplied
 * callback or into the shared statement view model. onCreate applies the sheet style and
 * onCreateView inflates the binding. onViewCreated then builds the adapter from the fields the
 * caller set, and onStart stretches the sheet container and expands it after layout. In view-model
 * mode a pick rewrites the statement request, clears its period selection, posts true to
 * changeaccount and dismisses the sheet.
 */
package com.evroren.mb.accountsttement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.DialogFragmentAccountlistBinding
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.adapter.MyAccountListAdapter
import com.evroren.mb.tranction.model.AccountInfoModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList

/**
 * Bottom sheet for choosing the account. Callers must set accountlist and either
 * accountStatementViewModel (statement screen) or callBackAccountValue (other screens, with
 * position marking the current account and title as the header) before the view is created;
 * otherwise the adapter setup throws, the error is only logged and the list stays empty.
 */
class AccountListDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: DialogFragmentAccountlistBinding
    val TAG = "ActionBottomDialog"
    var accountlist: ArrayList<AccountInfoModel>? = null
    /**
     * Read only when callBackAccountValue is null, so in callback mode it may stay unset: both the
     * adapter position and the click handler skip it.
     */
    lateinit var accountStatementViewModel: AccountStatementViewModel
    var callBackAccountValue: CallBackAccountValue? = null
    /**
     * Stays -1 unless the caller sets it, and reaches the adapter as the selected index only in
     * callback mode.
     */
    var position = -1
    var title: String? = null

    interface CallBackAccountValue {
        fun selectedAccount(accountModel: AccountInfoModel)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the style applies to the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentAccountlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = this.dialog
        if (dialog != null) {
            // scTop is looked up inside the dialog, and its height becomes MATCH_PARENT so the
            // sheet container spans the dialog's full height.
            dialog.findViewById<View>(R.id.scTop).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The !! holds here because onCreateView always returns a view and onStart runs after it.
        val view = this.view!!
        // Once laid out, size the sheet to the content and expand it
        view.post {
            val parent: View = view.getParent() as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior: BottomSheetBehavior<*> = params.behavior as BottomSheetBehavior<*>
            // Peek height is set to the content's measured height, and the sheet is then forced
            // into the expanded state.
            behavior.peekHeight = view.getMeasuredHeight()
            BottomSheetBehavior.from(dialog!!.findViewById<View>(R.id.scTop)).state = BottomSheetBehavior.STATE_EXPANDED

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (title != null) binding.tvWelcome.text = title
            // Copied into a local so the click lambda keeps the value that was current when the
            // adapter was built.
            val callBack = callBackAccountValue
            val adapter = MyAccountListAdapter(
                requireActivity(),
                if (callBack != null) position else accountStatementViewModel.accountselectionPosition,
                accountlist
            ) {
                // With a callback the pick goes to the caller, who dismisses the sheet.
                if (callBack != null) {
                    callBack.selectedAccount(it)
                    return@MyAccountListAdapter
                }
                accountStatementViewModel.stmtReqModel.accountNumber = it.accountNumber
                accountStatementViewModel.stmtReqModel.accountClass = it.productClass
                accountStatementViewModel.stmtReqModel.boo = it.boo
                accountStatementViewModel.stmtReqModel.shortGroupName = it.shortGroupName
                accountStatementViewModel.accName = it.getAcctName()
                accountStatementViewModel.availbalance = it.availBalance
                accountStatementViewModel.isAccountTypeString = false

                // Loan accounts match only when both fields are all upper case or all lower case,
                // so a mixed case such as "Ln" leaves isAccountTypeString false.
                if (it.shortGroupName.equals("LN") && it.productClass.equals("L")) {
                    accountStatementViewModel.availbalance = it.availBalance
                    accountStatementViewModel.isAccountTypeString = true
                } else if (it.shortGroupName.equals("ln") && it.productClass.equals("l")) {
                    accountStatementViewModel.availbalance = it.availBalance
                    accountStatementViewModel.isAccountTypeString = true
                }
                accountStatementViewModel.accounttype = it.group
                // indexOf compares with equals on AccountInfoModel, and stores -1 if no element
                // matches.
                accountStatementViewModel.accountselectionPosition = accountlist!!.indexOf(it)
                accountStatementViewModel.stmtReqModel.selectionPosition =
                    -1
                // Together with selectionPosition = -1, this drops the earlier period choice
                // whenever the account changes.
                accountStatementViewModel.stmtReqModel.fromDate = ""
                accountStatementViewModel.changeaccount.postValue(true)
                dismiss()
            }

            adapter.isBorder = false
            binding.listText.adapter = adapter
        } catch (e: Exception) {
            Logges.i(TAG, e.message)
        }
        // Registered outside the try, so the close icon still works when the list setup failed;
        // BaseActivity.timer gets the context before the sheet dismisses.
        view.findViewById<View>(R.id.imlogo)
            .setOnClickListener {
                BaseActivity.timer(requireContext())
                dismiss()
            }
    }


}
