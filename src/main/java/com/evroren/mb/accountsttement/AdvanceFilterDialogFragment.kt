/*
 * Runs a bottom sheet that edits the amount range, remarks and credit/debit type of the statement
 * request held in the shared view model, then asks the view model for a new statement.
 * onViewCreated fills the inputs from the request through setPrivious, shows the date range and
 * wires the buttons. Generate checks the amounts, writes the inputs back and calls
 * getAccountStatement, while Clear empties both the inputs and the request.
 * accountStatementViewModel must be set before the view is created. When timePeriod is null, the
 * request's from and to dates must be yyyy/MM/dd text.
 */
package com.evroren.mb.accountsttement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.evroren.mb.R
import com.evroren.mb.databinding.DialogFragmentAdvanceFilterBinding
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.model.TransactionTimePeriod
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale

class AdvanceFilterDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: DialogFragmentAdvanceFilterBinding
    val TAG = "ActionBottomDialog"
    /**
     * Built in onViewCreated; if construction throws, the error is swallowed and this stays null.
     */
    private var mProgreesDialog: TransparentProgressDialog? = null

    var timePeriod: TransactionTimePeriod? = null
    lateinit var accountStatementViewModel: AccountStatementViewModel

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)

        binding = DialogFragmentAdvanceFilterBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            dialog.findViewById<View>(R.id.scTop).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val view = this.view!!
        // Once laid out, size the sheet to the content and expand it
        view.post {
            val parent: View = view.getParent() as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior: BottomSheetBehavior<*> = params.behavior as BottomSheetBehavior<*>
            behavior.peekHeight = view.getMeasuredHeight()
            BottomSheetBehavior.from(dialog!!.findViewById<View>(R.id.scTop)).state = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {

            mProgreesDialog = TransparentProgressDialog(requireActivity())
        } catch (e: Exception) {
        }


        view.findViewById<View>(R.id.imlogo)
            .setOnClickListener {
                dismiss()
            }
        binding.btnClear.setOnClickListener {
            resetValue()
        }
        binding.btnGenrate.setOnClickListener {

            // Called once on entry and once more on each path out of this handler, so every press
            // makes exactly two calls.
            AppUtilities.setClickEnableDisable(it)
            try {

                // For example, min 500 with max 200 is rejected, and min 0 skips the max check
                // entirely. A non-numeric min throws, the error is only logged, and the request
                // then goes ahead with the raw text.
                if (binding.etMin.text.toString().length > 0 && binding.etMin.text.toString().trim().toDouble() > 0) {

                    if (binding.etMax.text.toString().length > 0 && binding.etMax.text.toString().trim().toDouble() < binding.etMin.text.toString().trim().toDouble()) {
                        AppUtilities.setClickEnableDisable(it)
                        Toast.makeText(
                            requireActivity(),
                            "Please check min and max value",
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    }
                }

            } catch (ex: Exception) {
                Logges.i("mbminmax", "" + ex.message)
            }

            // A max that parses to zero, such as "0" or "0.00", is rejected even when min is
            // blank. Unparsable text gives null, which never equals 0.0, so it passes this check.
            if (binding.etMax.text.toString().length > 0 && binding.etMax.text.toString()
                    .trim().toDoubleOrNull() == "0".toDouble()
            ) {
                AppUtilities.setClickEnableDisable(it)
                Toast.makeText(
                    requireActivity(),
                    "Please check min and max value",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            // Both limits are stored as raw, untrimmed text, while the remarks are trimmed.
            accountStatementViewModel.stmtReqModel.lowerLimit = binding.etMin.text.toString()
            accountStatementViewModel.stmtReqModel.upperLimit = binding.etMax.text.toString()
            accountStatementViewModel.stmtReqModel.remarks = binding.etrmark.text.toString().trim()

            // If no radio button is checked, transType keeps its earlier value.
            when (binding.rgTransaction.checkedRadioButtonId) {
                R.id.rbtnAll -> accountStatementViewModel.stmtReqModel.transType = ""
                R.id.rbtnCredit -> accountStatementViewModel.stmtReqModel.transType = "C"
                R.id.rbtnDebit -> accountStatementViewModel.stmtReqModel.transType = "D"
            }

            accountStatementViewModel.getAccountStatement()
            AppUtilities.setClickEnableDisable(it)
            // The sheet closes as soon as getAccountStatement returns.
            dismiss()
        }

        if (timePeriod != null) {
            binding.tvDateRange.text = "Date Range : " + timePeriod!!.label
        } else {
            // With no timePeriod, the range is rebuilt from the request: yyyy/MM/dd text is
            // reparsed and shown as dd-MMM-yyyy with US month abbreviations.
            val fdate = SimpleDateFormat(
                "yyyy/MM/dd"
            ).parse(accountStatementViewModel.stmtReqModel.fromDate)
            val tdate = SimpleDateFormat(
                "yyyy/MM/dd"
            ).parse(accountStatementViewModel.stmtReqModel.toDate)
            val sdf1: Format = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
            binding.tvDateRange.text = "Date Range : " + sdf1.format(fdate.time) + " To " + sdf1.format(tdate.time)
        }
        setPrivious()

    }

    /**
     * Clears the inputs and copies the now-empty text into the request, so a later setPrivious or
     * Generate sees no limits, no remarks and all transaction types.
     */
    private fun resetValue() {
        binding.etMin.setText("")
        binding.etMax.setText("")
        binding.etrmark.setText("")

        accountStatementViewModel.stmtReqModel.lowerLimit = binding.etMin.text.toString()
        accountStatementViewModel.stmtReqModel.upperLimit = binding.etMax.text.toString()
        accountStatementViewModel.stmtReqModel.remarks = binding.etrmark.text.toString().trim()

        accountStatementViewModel.stmtReqModel.transType = ""
        binding.rbtnAll.isChecked = true


    }

    /**
     * Restores the last applied filter into the inputs. A transType other than empty, "C" or "D"
     * leaves the radio group as the layout set it.
     */
    private fun setPrivious() {
        binding.etMin.setText(accountStatementViewModel.stmtReqModel.lowerLimit)
        binding.etMax.setText(accountStatementViewModel.stmtReqModel.upperLimit)
        binding.etrmark.setText(accountStatementViewModel.stmtReqModel.remarks)

        if (accountStatementViewModel.stmtReqModel.transType.equals("")) {
            binding.rbtnAll.isChecked = true
        } else if (accountStatementViewModel.stmtReqModel.transType.equals("C")) {
            binding.rbtnCredit.isChecked = true
        } else if (accountStatementViewModel.stmtReqModel.transType.equals("D")) {
            binding.rbtnDebit.isChecked = true
        }

    }
}
