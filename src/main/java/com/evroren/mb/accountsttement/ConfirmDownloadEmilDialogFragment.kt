/*
 * Shows a bottom sheet that asks the user to confirm a statement request, either sent by email or
 * downloaded, depending on isEmail. The caller must set accountStatementViewModel and isEmail
 * before the view is created, because onViewCreated reads both. The request details come from the
 * view model's stmtReqModel. Confirming posts 302 (email) or 301 (download) to the view model's
 * allchange LiveData, which the owning screen observes. Edit and the logo button only dismiss the
 * sheet.
 */
package com.evroren.mb.accountsttement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.databinding.DialogFragmentConfirmStmtBinding
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.utils.RunTimePerameter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConfirmDownloadEmilDialogFragment: BottomSheetDialogFragment() {
    lateinit var binding: DialogFragmentConfirmStmtBinding
    lateinit var accountStatementViewModel: AccountStatementViewModel
    val TAG = "ActionBottomDialog"
    /**
     * Nullable but read with !!, so it must stay non-null; false selects download mode.
     */
    var isEmail: Boolean? =false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        binding = DialogFragmentConfirmStmtBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Stretches the sheet's content container to full height before it is laid out.
            val bottomSheet = dialog.findViewById<View>(R.id.scTop)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val view = view!!
        // Posted so it runs after layout, when measuredHeight holds a real value instead of 0.
        view.post {
            val parent = view.parent as View
            // Relies on the parent being hosted in a CoordinatorLayout with a BottomSheetBehavior,
            // as the bottom sheet dialog provides; otherwise the casts throw.
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
            // Setting peek height to the full measured height and then expanding keeps the sheet
            // from opening half collapsed.
            bottomSheetBehavior.peekHeight = view.measuredHeight
            BottomSheetBehavior.from(dialog!!.findViewById<View>(R.id.scTop)).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isEmail!!) {
            binding.btnGenrate.text = getString(R.string.txt_send_email)
            binding.layEmiail.visibility =View.VISIBLE
        }else{
            binding.layEmiail.visibility =View.GONE
            binding.btnGenrate.text = getString(R.string.txt_download)
        }
        try {
            // If any step here throws, the catch discards the error: the raw dates set below stay
            // on screen and the email row stays unfilled.
            binding.tvAccountNo.text = DateUtilityClass.maskString(accountStatementViewModel.stmtReqModel.accountNumber)
            binding.tvFromDate.text = accountStatementViewModel.stmtReqModel.fromDate
            binding.tvToDate.text = accountStatementViewModel.stmtReqModel.toDate
            // The request dates are expected as yyyy/MM/dd and are shown again as dd-MMM-yyyy,
            // with US month abbreviations whatever the device locale.
            val dt1: Date = SimpleDateFormat("yyyy/MM/dd").parse(accountStatementViewModel.stmtReqModel.fromDate)
            val dt2: Date = SimpleDateFormat("yyyy/MM/dd").parse(accountStatementViewModel.stmtReqModel.toDate)
            val sdf: Format = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
            binding.tvFromDate.text = sdf.format(dt1.time)
            binding.tvToDate.text = sdf.format(dt2.time)
            binding.tvEmailId.text = DateUtilityClass.maskEmail(RunTimePerameter.loginModel?.email)
        } catch (i :Exception){

        }
        view.findViewById<View>(R.id.imlogo).setOnClickListener(View.OnClickListener {
            BaseActivity.timer(requireContext())
            dismiss()
        })
        binding.btnEdit.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        // The posted code tells the observer which action to run; postValue delivers it on the
        // main thread after this listener returns.
        binding.btnGenrate.setOnClickListener(View.OnClickListener {
            if (isEmail!!) {

                MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.statementEmail)
                accountStatementViewModel.allchange.postValue(302)
                dismiss()
            } else {
                MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.statementDownloaded)
                accountStatementViewModel.allchange.postValue(301)
                dismiss()
            }
        })

    }

}
