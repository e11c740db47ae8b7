/*
 * Shows a bottom sheet with the details of one fixed or recurring deposit, and its buttons pass
 * that deposit back to the hosting activity's CloseFdRdViewModel. The caller must set model and
 * modelViewDetails before the view is created. onViewCreated then chooses the FD or RD layout from
 * model.fullProductType and a button group from odFDEligibility. onStart stretches the scTop
 * container to full height and expands the sheet once it has been laid out.
 */
package com.evroren.mb.closefdrd.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.closefdrd.CloseFdRdActivity
import com.evroren.mb.closefdrd.CloseFdRdViewModel
import com.evroren.mb.databinding.BottomSheetFdDetailsBinding
import com.evroren.mb.model.DepoistAccountInfoList
import com.evroren.mb.model.ViewDetails
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFdRdDetails  : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFdDetailsBinding
    lateinit var model: DepoistAccountInfoList
    lateinit var modelViewDetails: ViewDetails
    lateinit var closeFdRdViewModel: CloseFdRdViewModel
    /**
     * Tenure codes in order. rdViewDetail looks up a term's index here and shows the entry at the
     * same index in the no_of_installment string array, so both lists must match in order and
     * length.
     */
    val array= listOf("6M","9M","1Y","1Y3M","1Y6M","1Y9M","2Y","2Y3M","2Y6M","2Y9M","3Y","3Y3M","3Y6M","3Y9M","4Y","4Y3M","4Y6M","4Y9M","5Y")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFdDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Requires the dialog layout to contain scTop; the non-null assertion throws otherwise.
        dialog?.let { it.findViewById<View>(R.id.scTop)!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT }
        viewExpand()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseActivity.timer(requireContext())
        binding.FdRdimlogo.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        // This button calls openAvialodfdDetail and closes the sheet, while btWithdrawPrematurely
        // below asks for closure details and leaves the sheet open.
        binding.btnWithdrawPrematurely.setOnClickListener(View.OnClickListener {
            closeFdRdViewModel.openAvialodfdDetail(model)
            dismiss()
        })
        binding.btWithdrawPrematurely.setOnClickListener(View.OnClickListener {
            closeFdRdViewModel.fdRdAccountClosureDetails(model)
        })

        var isMBliteInitiateData=false
        // btnAvaiOd is hidden only when the login model reports isMbLite as true; a null login
        // model or null flag leaves it visible.
        if(RunTimePerameter.loginModel!=null){
            RunTimePerameter.loginModel?.let {  loginModel ->
                loginModel.isMbLite?.let { it ->
                    isMBliteInitiateData = it
                    if(isMBliteInitiateData){
                        binding.btnAvaiOd.visibility = View.GONE
                    }
                }
            }
        }
        binding.btnAvaiOd.setOnClickListener(View.OnClickListener {
            closeFdRdViewModel.openAvailOD()
        })

        // Assigned after the click listeners are set, which works because they read it only when
        // clicked; the cast fails if the sheet is shown by any other activity.
        closeFdRdViewModel = (activity as CloseFdRdActivity).viewModel
        // If model was never set, no fields are filled and both button groups keep their layout
        // defaults.
        if (this::model.isInitialized) {
            // Case is ignored, and every value other than FD, RD included, takes the recurring
            // deposit path.
            if (model.fullProductType.equals("FD", true)) {
                fdViewDetail()
            } else {
                rdViewDetail()
            }

            // A "No" in any case shows only the RD button group; every other value shows the FD
            // buttons.
            if(model.odFDEligibility.equals("No",true)){
                binding.clFdBtns.visibility=View.GONE
                binding.clRdBtn.visibility=View.VISIBLE

            }else{
                binding.clFdBtns.visibility=View.VISIBLE
                binding.clRdBtn.visibility=View.GONE

            }



        }


    }

    // Sets the peek height to the content height and opens the sheet fully.
    fun viewExpand(){
        // post defers the work until after layout, so measuredHeight holds the real content
        // height.
        view!!.let { v ->
            v.post {
                val parent = v.parent as View
                val params =
                    (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior
                val behavior = params as BottomSheetBehavior<*>
                behavior.peekHeight = v.measuredHeight

                // The expanded state is set on the behavior attached to scTop, which must sit in a
                // CoordinatorLayout with a bottom sheet behavior.
                BottomSheetBehavior.from(dialog!!
                    .findViewById<View>(R.id.scTop)!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun rdViewDetail() {

        try {

            binding.tvWelcome.setText(getString(R.string.title_recurring_deposit).toString() + " " + getString(R.string.txt_details))

            // rs_txt is a format pattern that receives each rupee-formatted amount.
            val fmtHeader = getString(R.string.rs_txt)
            val fmatAmount =  AppUtilities.rupeeFormat(modelViewDetails.maturityValue)
            binding.tvMaturityAmount.setText( fmtHeader.format(fmatAmount).toString() + "")
            val instAmount =  AppUtilities.rupeeFormat(modelViewDetails.interestAmount)
            binding.tvInterestAmount.setText(fmtHeader.format(instAmount).toString() + "")
            binding.tvMaturityDate.setText( modelViewDetails.maturityDate.toString() + "")
            //Deposite Amount
            binding.tvDepositAmount.visibility=View.GONE
            binding.tvDepositDate.visibility=View.GONE
            binding.tvInterestPayout.visibility=View.GONE
            //Instllment Amount
            binding.tvInstallmentAmount.visibility=View.VISIBLE
            binding.tvStartDate.visibility=View.VISIBLE
            binding.tvDateInstallment.visibility=View.VISIBLE

            // For a recurring deposit, originalAmount is shown as the installment amount.
            val recuDate =  AppUtilities.rupeeFormat(modelViewDetails.originalAmount)
            binding.tvInstallmentAmount.setText(fmtHeader.format(recuDate).toString() + "")
            binding.tvStartDate.setText( modelViewDetails.openedDate.toString() + "")

            // An empty value throws on date[0], and the catch then skips all the fields set after
            // it.
            var date=modelViewDetails.nextRunDateOfRdPat.trim().toCharArray()

            // Only the first zero is removed, so a value starting "07" is shown from "7".
            if( date[0].equals('0',true)){
                binding.tvDateInstallment.setText( modelViewDetails.nextRunDateOfRdPat.replaceFirst("0","")+ "")
            }else{
                binding.tvDateInstallment.setText( modelViewDetails.nextRunDateOfRdPat + "")
            }

            binding.tvAccountType.visibility=View.GONE
            // The rate is parsed and shown with two decimals, for example 6.5 becomes "6.50%". A
            // value that is not numeric throws, and the catch skips the fields after it.
            binding.tvRateOfInterest.setText(String.format("%.2f",modelViewDetails.nominalIntRate.toDouble())+"%")

            // Worked example: a term of "2Y0M" becomes "2Y", which is index 6 here. A term that is
            // not in the list gives index -1, the lookup throws, and the tenure stays unset.
            var term=resources.getStringArray(R.array.no_of_installment).toCollection(ArrayList())[array.indexOf(modelViewDetails.term.trim().replace("Y0M","Y"))]
            binding.tvTenure.setText(term)

        } catch (e: Exception) {

        }
    }

    fun fdViewDetail() {
        try {
            binding.tvWelcome.setText(getString(R.string.txt_Fixed_deposit_details))

            val fmtHeader = getString(R.string.rs_txt)
            val fmatAmount = AppUtilities.rupeeFormat(modelViewDetails!!.maturityValue)
            binding.tvMaturityAmount.setText(fmtHeader.format(fmatAmount).toString() + "")
            val intEarned =
                AppUtilities.rupeeFormat(modelViewDetails!!.interestAmount)
            binding.tvInterestAmount.setText(fmtHeader.format(intEarned).toString() + "")
            binding.tvMaturityDate.setText(modelViewDetails!!.maturityDate.toString() + "")
            //Deposite Amount
            val recuDate =
                AppUtilities.rupeeFormat(modelViewDetails!!.originalAmount)
            binding.tvDepositAmount.setText(fmtHeader.format(recuDate).toString() + "")
            binding.tvDepositDate.setText(modelViewDetails!!.openedDate.toString() + "")
            // Fixed deposits show the raw term text, unlike the mapped label used for recurring
            // deposits.
            binding.tvTenure.setText(modelViewDetails!!.term.toString() + "")
            binding.tvAccountType.setText(modelViewDetails!!.productTypeDesc.toString() + "")

            binding.tvInterestPayout.visibility=View.GONE
            val nextrunDate =
                AppUtilities.rupeeFormat(modelViewDetails!!.nextRunDateOfRdPat)
            binding.tvInterestPayout.setText(fmtHeader.format(nextrunDate).toString() + "")

            // Same two-decimal percentage format as the recurring path.
            binding.tvRateOfInterest.setText(String.format("%.2f",modelViewDetails.nominalIntRate.toDouble())+"%")

        } catch (e: java.lang.Exception) {

        }
    }
}
