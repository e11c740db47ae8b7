/*
 * Shows a bottom sheet summarising the form details held in tmap, and passes them to the view
 * model when the user confirms. initializeComponent fills the views through setData, hands this
 * sheet to the view model, then wires the close and submit taps. viewModel is lateinit, so it must
 * be assigned before the sheet initialises.
 */
package com.evroren.mb.formfifteengh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentConfirmFrom15ghProceedBinding
import com.evroren.mb.utils.AppUtilities
import java.util.TreeMap

/**
 * tmap defaults to null, but setData and the submit tap dereference it with !!, so a null map
 * throws.
 */
class ConfirmFormBottomSheetDialogFragment(val tmap: TreeMap<String, Any>? = null) :
    BaseBottomSheetDialogFragment<DialogFragmentConfirmFrom15ghProceedBinding>() {

    lateinit var viewModel: Form15ViewModel

    private fun setData() {
        binding.tvFormSub.setText(tmap!!["formsFilled"]!!.toString())
        // If the forms count trims to "0", the row shows None and the aggregate amount row is
        // hidden.
        if (tmap["formsFilled"].toString().trim() == "0") {
            binding.tvFormSub.setText("None")
            binding.tvAggregateAmt.visibility = View.GONE
        }
        binding.tvAssesYear.setText(tmap["latestAssessmentYear"].toString())
        // The row is hidden only when the value's text is empty; a missing key prints as "null"
        // and stays visible.
        if (tmap["latestAssessmentYear"].toString().isEmpty()){
            binding.tvAssesYear.visibility = View.GONE
        }
        binding.tvAssTax.setText(tmap["assessedToTax"].toString())
        val rs = resources.getString(R.string.rs_txt)
        // Each amount goes through rupeeFormat and then into the rs_txt pattern, so all three
        // amount rows share one layout.
        val r0 = String.format(rs, AppUtilities.rupeeFormat(tmap["estimatedTotalIncome"].toString()))
        binding.tvEstimateTotalIncome.setText(r0)
        val r1 = String.format(rs, AppUtilities.rupeeFormat(tmap["estimatedIncome"].toString()))
        binding.tvEstimateIncome.setText(r1)
        val r2 =
            String.format(rs, AppUtilities.rupeeFormat(tmap["formsAggregateAmount"].toString()))
        binding.tvAggregateAmt.setText(r2)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogFragmentConfirmFrom15ghProceedBinding =
        DialogFragmentConfirmFrom15ghProceedBinding.inflate(inflater, container, false)


    override fun initializeComponent() {
        updateTimer()
        setData()
        // Accessing viewModel here throws if it was never assigned.
        viewModel.confirmDialog = this
        // Any formType other than exactly "Form 15G" after trimming, including a missing one,
        // switches two row labels to alternative strings.
        if ((tmap?.get("formType") ?: "").toString().trim() != "Form 15G") {
            binding.tvFormSub.binding.tvLabel.text = getString(R.string.No_15G_submitted_h)
            binding.tvAggregateAmt.binding.tvLabel.text = getString(R.string.non_evroren_income_h)
        }
        binding.imlogo.setOnClickListener(com.evroren.mb.listiner.OnClickListener(object : com.evroren.mb.listiner.OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                updateTimer()
                dismiss()
            }
        }))
        binding.btnSubmit.setOnClickListener(com.evroren.mb.listiner.OnClickListener(object : com.evroren.mb.listiner.OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                updateTimer()
                // Submitting does not dismiss the sheet; only the close icon does so here.
                viewModel.submitForm15Detail(tmap!!)
            }
        }))
    }
}
