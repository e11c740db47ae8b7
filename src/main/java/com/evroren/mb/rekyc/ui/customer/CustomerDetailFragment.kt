/*
 * Collects occupation, gross annual income, source of funds and, when the PAN section is shown,
 * either a PAN number or a PAN status, then moves the host ReKycHomeActivity to fragment 2. Three
 * bottom sheets fill the selectors from master tables held by the activity's reKycHomeViewModel.
 * Text watchers and the panObserve LiveData feed edits and PAN check results back into the screen.
 * Every input change ends in setEnableButton(validation()), which also stores the result in
 * viewModel.isProceed. CustomerDetailViewModel keeps the chosen labels and keyword tags so that
 * setData can refill the views when the view is created again.
 */
package com.evroren.mb.rekyc.ui.customer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.RekycFragmentCustomerBinding
import com.evroren.mb.model.SourceType
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.rekyc.ReKycHomeActivity
import com.evroren.mb.rekyc.bottomsheet.ReKycBottomSheetDialogFragment
import com.evroren.mb.rekyc.bottomsheet.SourceTypeAdapter
import com.evroren.mb.rekyc.bottomsheet.SourceTypeMultiSelectionAdapter
import com.evroren.mb.rekyc.ui.pan.RekycPanStatusDialogFragment
import com.evroren.mb.tranction.Logges
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Almost every method casts activity to ReKycHomeActivity and reads reKycHomeViewModel, so the
 * fragment has to be hosted by that activity.
 */
class CustomerDetailFragment : Fragment() {
    lateinit var  binding: RekycFragmentCustomerBinding
    lateinit var viewModel: CustomerDetailViewModel
    /**
     * Holds the most recently opened single or multi selection sheet so that a selection callback
     * can dismiss it; the isInitialized checks guard against using it before any sheet has been
     * opened.
     */
    lateinit var openBottoSheet: ReKycBottomSheetDialogFragment
    /**
     * Lets setData copy the server's customer values into viewModel only once per fragment
     * instance; later calls rebuild the views from viewModel alone.
     */
    var isFirstCall = true
/**
 * Set when the PAN field reaches 9 characters and cleared when the 10-character check fires, so
 * typing the tenth character starts exactly one check.
 */
var isPanCall = false;
    companion object {
        fun newInstance() = CustomerDetailFragment()
    }
    /**
     * Runs once from onActivityCreated before setData, so the watchers are already attached when
     * setData writes text into the fields.
     */
    private fun clickEvent(){
        binding.selOccupationType.setOnClickListener { occupationBottomSheet() }
        binding.selGrossAnnualIncome.setOnClickListener { incomeBottomSheet() }
        binding.selSourceFund.setOnClickListener { sourceOfFundBottomSheet() }
        binding.tvPanNot.setOnClickListener {
            // The tag records the current mode: "pan" means PAN entry is shown. A view with no tag
            // yet stringifies to "null", which takes the else branch and shows PAN entry.
            if (binding.tvPanNot.tag.toString().contains("pan")){
                binding.tvPanNot.setTag("not")
                panVisibility(false)
                binding.tvPanNot.setText(HtmlCompat.fromHtml(getString(R.string.txt_enter_pan), HtmlCompat.FROM_HTML_MODE_LEGACY))
            }else{
                binding.tvPanNot.setTag("pan")
                panVisibility(true)
                binding.tvPanNot.setText(HtmlCompat.fromHtml(getString(R.string.txt_pan_not_available), HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
            // Validation has to run again because validation() picks its PAN rules from whether
            // tvPanNumber is visible.
            setEnableButton(validation())
        }
        // The applied and not-applied options open the same status dialog and differ only in the
        // isApplied flag passed to it.
        binding.tvApplied.setOnClickListener {
            panStatusBottomSheet(true)

        }
        binding.tvNotApplied.setOnClickListener {
            panStatusBottomSheet(false)
        }
        // Any edit to the other-fund text re-runs validation, which requires at least 5 characters
        // whenever Others is among the selected sources. Exceptions thrown here are swallowed.
        binding.etOthrFund.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                try {
                    // Detaching the watcher keeps setSelection below from re-entering this same
                    // callback while the update is running.
                    binding.etOthrFund.removeTextChangedListener(this)
                    if (s.toString().length == 0){
                        setEnableButton(validation())
                    }
                    if (s.toString().length < 5){
                        setEnableButton(validation())
                    }
                    if (s.toString().length >=5){

                        setEnableButton(validation())
                    }
                    binding.etOthrFund.setSelection(s!!.length)
                    binding.etOthrFund.addTextChangedListener(this)
                }catch (e:Exception){

                }
            }
        })
        binding.etPanNumber.addTextChangedListener(object : TextWatcher {
            // Text captured in beforeTextChanged so onTextChanged can tell a real in-place change
            // at 10 characters from an edit that leaves the same value.
            private var previous = ""
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previous = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                try {
                    // The check runs once the field has passed through 9 characters, which sets
                    // isPanCall, and then reaches 10; it also runs when a 10-character value is
                    // replaced or edited in place with different text.
                    Logges.i("allPosition","$start  $before  $count")
                    // Example: with "ABCDE1234F" present, replacing one character gives before = 1
                    // and text different from previous, so a new check starts even though
                    // isPanCall is false.
                    if (s.toString().length ==10){
                        binding.etPanNumber.removeTextChangedListener(this)

                        Logges.i("pannumber",""+s.toString().trim())
                        // isPanCheck is reset before the request so Proceed stays disabled until
                        // panObserve reports a passing score.
                        if (isPanCall || (before > 0 && s.toString() != previous)) {
                            isPanCall = false
                            viewModel.isPanCheck = false
                            setEnableButton(validation())
                            (activity as ReKycHomeActivity).reKycHomeViewModel.checkPanValidation(s.toString().trim())
                        }
                        binding.etPanNumber.setSelection(s!!.length)
                        binding.etPanNumber.addTextChangedListener(this)
                    }

                    // Reached both while typing forward and when deleting down from 10 characters;
                    // either way the earlier result is cleared and the flag is armed again for the
                    // next tenth character.
                    if (s.toString().length ==9){
                        isPanCall =true;
                        viewModel.isPanCheck = false
                        binding.etPanNumber.removeTextChangedListener(this)
                        setEnableButton(validation())
                        binding.etPanNumber.setSelection(s!!.length)
                        binding.etPanNumber.addTextChangedListener(this)

                    }

                }catch (e:Exception){

                }
            }
        })
        (activity as ReKycHomeActivity).reKycHomeViewModel.panObserve.observe(viewLifecycleOwner){
            // A value of 1 marks a finished check. Posting 0 keeps this result from being handled
            // a second time when LiveData hands its last value to a newly attached observer.
            if (it != null && it ==1){

                (activity as ReKycHomeActivity).reKycHomeViewModel.panObserve.postValue(0)
              // A score of 80 or more passes and 79 fails. On failure the button keeps the
              // disabled state set when the check started, and only a toast is shown.
              if (  (activity as ReKycHomeActivity).reKycHomeViewModel.panResponse.panValidationResponse.score>79){

                  MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.reKYCPANValidateSuccess)
                  binding.tvPanName.visibility = View.VISIBLE
                  binding.tvPanName.setText((activity as ReKycHomeActivity).reKycHomeViewModel.panResponse.panValidationResponse.nameOnCard)
                  viewModel.isPanCheck = true;
                  setEnableButton(validation())
              }
                else{
                  MoEngageStaticHelper.trackEventNoProperties(requireContext(), MoEngageStaticHelper.reKYCPANValidateFailed)
                  viewModel.isPanCheck = false;
                  CommonDialog.showCustomToast(requireContext(), getString(R.string.aleart ),getString(R.string.txt_pan_score_alert))
              }
            }
        }

    }

    /**
     * Single-choice sheet over masterTableIncome. A pick stores the description as text and the
     * keyword as the view tag, and both are later copied into viewModel by Proceed. Any exception,
     * for example a missing table, just means no sheet opens.
     */
    private fun incomeBottomSheet() {
        try {
            val rightCallBack = object : SourceTypeAdapter.SelectValueCallBack{
                override fun callBackValue(position: Int, selectValue: SourceType) {
                    binding.selGrossAnnualIncome.setText(selectValue.des)
                    binding.selGrossAnnualIncome.setTag(selectValue.keyword)
                    if (this@CustomerDetailFragment::openBottoSheet.isInitialized){
                        openBottoSheet.dismiss()
                    }


                    setEnableButton(validation())
                }
            }
            val adapterWork = SourceTypeAdapter(rightCallBack, (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.masterTableIncome)
            openBottoSheet = ReKycBottomSheetDialogFragment(getString(R.string.txt_gross_annual_income),adapterWork)
            showSheet(openBottoSheet)
        }catch (e:Exception){

        }

    }
    /**
     * Same flow as incomeBottomSheet but over masterTableOccupation; both share openBottoSheet, so
     * only the last opened sheet can be dismissed from a callback.
     */
    private fun occupationBottomSheet() {
        try {
            val rightCallBack = object : SourceTypeAdapter.SelectValueCallBack{
                override fun callBackValue(position: Int, selectValue: SourceType) {
                    binding.selOccupationType.setText(selectValue.des)
                    binding.selOccupationType.setTag(selectValue.keyword)
                    if (this@CustomerDetailFragment::openBottoSheet.isInitialized){
                        openBottoSheet.dismiss()
                    }


                    setEnableButton(validation())
                }
            }
            val adapterWork = SourceTypeAdapter(rightCallBack, (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.masterTableOccupation)
            openBottoSheet = ReKycBottomSheetDialogFragment(getString(R.string.txt_occupation_type),adapterWork)
            showSheet(openBottoSheet)
        }catch (e:Exception){

        }
    }
    /**
     * The dialog's callback stores the chosen PanDataModel in viewModel, highlights the chosen
     * option through setPanApplied(true) and revalidates.
     */
    private fun panStatusBottomSheet(isApplied:Boolean) {
        try {

            val bottom = RekycPanStatusDialogFragment(object : RekycPanStatusDialogFragment.CallBackAgree{
                override fun callBackValue(panDataModel: RekycPanStatusDialogFragment.PanDataModel) {
                    viewModel.panDataModel = panDataModel
                    setPanApplied(true)
                    setEnableButton(validation())
                }
            },isApplied)
            showSheet(bottom)
        }catch (e:Exception){

        }
    }
    /**
     * true shows PAN entry with its toggle link; false shows the status choice and hides the
     * validated name. The true branch does not show tvPanName again, so the name only reappears
     * after the next passing check.
     */
    private fun panVisibility(isPan:Boolean = false){
        if (isPan){
            binding.tvPanStatus.visibility = View.GONE
            binding.layPanSelection.visibility = View.GONE
            binding.tvPanNumber.visibility = View.VISIBLE
            binding.etPanNumber.visibility = View.VISIBLE
            binding.tvPanNot.visibility = View.VISIBLE
        }else{
            binding.tvPanStatus.visibility = View.VISIBLE
            binding.layPanSelection.visibility = View.VISIBLE
            binding.tvPanNumber.visibility = View.GONE
            binding.etPanNumber.visibility = View.GONE
            binding.tvPanName.visibility = View.GONE
        }
    }
    /**
     * Called with true right after the status dialog returns, and with the default false at
     * startup to restore the mode. The false path picks status mode when viewModel.isInitialized()
     * is true and PAN entry mode, tag "pan", otherwise.
     */
    private fun setPanApplied(isCall:Boolean = false){
        if (isCall){
            // The chosen option gets its label and the dark yellow background, and the other
            // option is blanked and turned gray. The !! requires panDataModel to be set, which the
            // dialog callback does just before this call.
            if (viewModel.panDataModel?.isApplied!!){
                binding.tvApplied.setText(resources.getString(R.string.txt_pan_applied))
                binding.tvNotApplied.setText("")
                binding.tvApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_yellow_dark,null))
                binding.tvNotApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_gray,null))
            }else{
                binding.tvNotApplied.setText(resources.getString(R.string.txt_not_applied))
                binding.tvApplied.setText("")
                binding.tvNotApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_yellow_dark,null))
                binding.tvApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_gray,null))
            }
            panVisibility(false)
        }else{
            if (viewModel.isInitialized()){
                if (viewModel.panDataModel?.isApplied!!){
                    binding.tvApplied.setText(resources.getString(R.string.txt_pan_applied))
                    binding.tvNotApplied.setText("")
                    binding.tvApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_yellow_dark,null))
                    binding.tvNotApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_gray,null))
                }else{
                    binding.tvNotApplied.setText(resources.getString(R.string.txt_not_applied))
                    binding.tvApplied.setText("")
                    binding.tvNotApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_yellow_dark,null))
                    binding.tvApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_gray,null))
                }
                binding.tvPanNot.setTag("not")
                binding.tvPanNot.setText(HtmlCompat.fromHtml(getString(R.string.txt_enter_pan), HtmlCompat.FROM_HTML_MODE_LEGACY))
                panVisibility(false)

            }else{
                binding.tvPanNot.setTag("pan")
                binding.tvPanNot.setText(HtmlCompat.fromHtml(getString(R.string.txt_pan_not_available), HtmlCompat.FROM_HTML_MODE_LEGACY))
                panVisibility(true)
            }
        }
    }
    /**
     * Multi-choice sheet over masterTableSource that is left open between changes. Each callback
     * rebuilds the label from the isSelect flags of that same list.
     */
    private fun sourceOfFundBottomSheet() {
        try {
            val rightCallBack = object : SourceTypeMultiSelectionAdapter.SelectValueCallBack {
                override fun callBackValue() {
                    binding.selSourceFund.setText(getValueSourceOfFund())
                    setEnableButton(validation())
                }
            }
            val adapterWork = SourceTypeMultiSelectionAdapter(
                rightCallBack, (activity as ReKycHomeActivity)
                    .reKycHomeViewModel.rekycCustomerResponse.masterTableSource
            )
            openBottoSheet = ReKycBottomSheetDialogFragment(
                getString(R.string.txt_source_of_funds),
                adapterWork, true
            )
            showSheet(openBottoSheet)
        }catch (e:Exception){

        }
    }
    /**
     * Besides building the label, this shows or hides the other-fund field depending on whether
     * any selected item's trimmed description is "Others".
     */
    fun getValueSourceOfFund():String{
        var value = "  "
        var othrTrue = false
        for (mTable in (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.masterTableSource!!){
            if (mTable.isSelect){
                value +=mTable.des+", "
                if (mTable.des?.trim() == "Others"){
                    othrTrue = true
                }
            }
        }
        if (othrTrue){
            binding.etOthrFund.visibility = View.VISIBLE
        }else{
            binding.etOthrFund.visibility = View.GONE
        }
        // Example: picking Salary and Others builds "  Salary, Others, ", dropLast(2) removes the
        // trailing ", ", and trim gives "Salary, Others"; with nothing picked, "  " becomes "".
        value = value.dropLast(2).trim()
        return value
    }

    /**
     * The ViewModel is scoped to this fragment and only created when missing, so a reused fragment
     * instance keeps its values. setPanApplied must follow setData because it overrides the PAN
     * mode that setData's text changes leave behind.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!this@CustomerDetailFragment::viewModel.isInitialized){
            viewModel = ViewModelProvider(this)[CustomerDetailViewModel::class.java]
        }
        clickEvent()
        setData()
        setPanApplied()
        // Proceed copies view state into viewModel. panNumber stays blank unless both the PAN
        // section and the PAN field are visible, so status mode never sends a number.
        binding.btnProcced.setOnClickListener {
            if (validation()){
                viewModel.occupationType = binding.selOccupationType.text.toString().trim()
                viewModel.occupationTypeTag = binding.selOccupationType.tag.toString().trim()
                viewModel.sourceFund = binding.selSourceFund.text.toString().trim()
                viewModel.othrFund = binding.etOthrFund.text.toString().trim()
                viewModel.grossAnnualIncome = binding.selGrossAnnualIncome.text.toString().trim()
                viewModel.grossAnnualIncomeTag = binding.selGrossAnnualIncome.tag.toString().trim()
                viewModel.panNumber = ""
                if (binding.layPanDetail.visibility == View.VISIBLE && binding.etPanNumber.visibility == View.VISIBLE){
                    viewModel.panNumber =   binding.etPanNumber.text.toString().trim()
                }
                (activity as  ReKycHomeActivity).changeFragment(2)

            }
        }
        // Restores the last stored button state instead of recomputing it, so isProceed must
        // already hold a value or the !! throws.
        setEnableButton(viewModel.isProceed!!)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        Logges.i("callFragment","createview")
        // The binding is rebuilt on every view creation; every other method reads it and needs
        // this to have run first.
        binding = RekycFragmentCustomerBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * On the first call the server's occupation and income text are matched exactly against each
     * table's des to find a keyword, and the last match wins. With no match, viewModel is left
     * unchanged and the selector stays empty. The customer model and both fields must be non-null
     * because of the !!.
     */
    fun setData(){
        if (isFirstCall){
            isFirstCall = false
            val occupation = (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel?.occupation!!
            val income = (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel?.incomePerAnnum!!
            if (occupation.isNotEmpty()){
                var keyword = ""
                (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.masterTableOccupation!!.forEach {
                    if (occupation == it.des){
                        keyword = it.keyword!!
                    }
                }
                if (keyword.isNotEmpty()){
                    binding.selOccupationType.tag = keyword
                    viewModel.occupationType = occupation
                    viewModel.occupationTypeTag = keyword
                }
            }
            if (income.isNotEmpty()){
                var keyword = ""
                (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.masterTableIncome!!.forEach {
                    if (income == it.des){
                        keyword = it.keyword!!
                    }
                }
                if (keyword.isNotEmpty()){
                    binding.selGrossAnnualIncome.tag = keyword
                    viewModel.grossAnnualIncome = income
                    viewModel.grossAnnualIncomeTag = keyword
                }
            }
        }
        // This part runs on every call and rebuilds the views from viewModel, which holds either
        // the server values or the user's earlier choices.
        binding.selOccupationType.setText(viewModel.occupationType)
        binding.selGrossAnnualIncome.setText(viewModel.grossAnnualIncome)
        binding.selOccupationType.tag = viewModel.occupationTypeTag
        binding.selGrossAnnualIncome.tag = viewModel.grossAnnualIncomeTag
        binding.selSourceFund.setText(viewModel.sourceFund)
        // The other-fund text is restored only when both values exist and the stored source label
        // contains "Others"; otherwise the field keeps its layout visibility.
        if (viewModel.sourceFund != null && viewModel.othrFund != null){
            if (viewModel.sourceFund!!.contains("Others")){
                binding.etOthrFund.visibility = View.VISIBLE
                binding.etOthrFund.setText(Editable.Factory.getInstance().newEditable(viewModel.othrFund))
            }
        }
        // Setting this text fires the PAN watcher, but on a fresh, empty field before is 0 and
        // isPanCall is false, so no new check starts.
        binding.etPanNumber.setText(viewModel.panNumber)

        // The PAN section is hidden only when the customer's pan value equals "Present"; a null or
        // any other value shows it.
        if ((activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel?.pan != null){
            if ((activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel?.pan.contentEquals("Present")){
                binding.layPanDetail.visibility = View.GONE
            }else{
                binding.layPanDetail.visibility = View.VISIBLE
            }
        }else{
            binding.layPanDetail.visibility = View.VISIBLE
        }

        // Only this status shows the document alert box, filled with qcRemarks.
        if ((activity as ReKycHomeActivity).reKycHomeViewModel.reKycCheckResponse.reKycModel.reKycRequiredStatus == 102){
            binding.layDocumentAlert.visibility = View.VISIBLE
            binding.tvAlert.text = (activity as ReKycHomeActivity).reKycHomeViewModel.reKycCheckResponse.reKycModel.qcRemarks
        }else{
            binding.layDocumentAlert.visibility = View.GONE
        }


    }
    /**
     * Alpha 0.6 marks a disabled button. The value is stored in viewModel so onActivityCreated can
     * restore it.
     */
    fun setEnableButton(isEnable:Boolean){
        if (!isEnable){
            binding.btnProcced.alpha = 0.6f
        }else{
            binding.btnProcced.alpha = 1f
        }
        viewModel.isProceed = isEnable
        binding.btnProcced.isEnabled =isEnable
    }
    /**
     * Shared by both selection sheets and the PAN status dialog, all shown on the child fragment
     * manager under the same tag.
     */
    fun showSheet(sheet:BottomSheetDialogFragment){
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(childFragmentManager,"Bottomsheet")

    }
    /**
     * Checks the rules in order and returns false at the first one that fails; the PAN rules apply
     * only while layPanDetail is visible.
     */
    fun validation ():Boolean{

        if (binding.selOccupationType.text.isEmpty()){
            return false
        }
        if (binding.selSourceFund.text.isEmpty()){

            return false
        }
        // The "Others" match is a substring test on the joined label. Example: "Gift" has 4
        // characters and fails, while "Gifts" passes.
        if (binding.selSourceFund.text.contains("Others")){
            if (binding.etOthrFund.text!!.isEmpty()){

                return false
            }
            if (binding.etOthrFund.text!!.length < 5){

                return false
            }
        }

        if (binding.selGrossAnnualIncome.text.isEmpty()){
            return false
        }
        // A visible tvPanNumber means entry mode, which needs a passed check, exactly 10
        // characters and a fourth character of P. Otherwise status mode needs
        // viewModel.isInitialized().
        if (binding.layPanDetail.visibility == View.VISIBLE){
            if (binding.tvPanNumber.visibility == View.VISIBLE){
                if (viewModel.isPanCheck == false){
                    return false
                }

                if (binding.etPanNumber.text!!.isEmpty()){
                    return false
                }
                if (binding.etPanNumber.text.toString().length != 10){
                    return false
                }
                // Index 3 is the fourth character, compared ignoring case; for "ABCPE1234F" it is
                // 'P', so the value passes.
                if (!binding.etPanNumber.text.toString().trim().get(3).toString().equals("P",true)){
                    return false
                }

            }else{
                if (!viewModel.isInitialized()){

                    return false
                }
            }
        }
        return true
    }


}
