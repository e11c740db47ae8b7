/*
 * Drives a dialog that collects the answers for a Form 15G or Form 15H declaration and hands them
 * to a confirmation bottom sheet. The form type comes from the FetchFormDetails passed in.
 * initializeComponent wires every view and then asks Form15ViewModel for customer details; when
 * the status LiveData reaches 100, the assessment-year grid is built and its selection is
 * observed. Every listener and text watcher calls validation(), and setEnableButton applies the
 * result to Proceed. That result depends on shared state: the radio group, the chosen year, three
 * amount fields, noOfFormFour and the declaration checkbox. Proceed runs validation again with
 * cross-field checks before it builds the submitted map.
 */
package com.evroren.mb.formfifteengh

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.DialogFragmentFormBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.FetchFormDetails
import com.evroren.mb.tooltips.Tooltip
import com.evroren.mb.tooltips.TooltipAnimation
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import java.util.TreeMap

class Form15GHDialogFragment(val fatchDetail: FetchFormDetails? = null) : BaseDialogFragment<DialogFragmentFormBinding>() {

    lateinit var viewModel: Form15ViewModel
    var yearListAdapter: YearListAdapter? = null
    var estimatedIncome = ""
    /**
     * Count of other forms: -1 means no answer yet and blocks Proceed, 0 comes from rdtNone, and 1
     * to 3 come from the radio buttons. Any positive number typed into editEnter replaces it. A
     * count above 0 makes the aggregate amount required.
     */
    var noOfFormFour = -1
    /**
     * Upper limit for every amount. initializeComponent keeps 400000 in the Form 15G branch and
     * sets 1200000 otherwise, and the messages pick their Form 15H variants by testing for 400000.
     */
    var maxAmount = 400000
    /**
     * Tells the editEnter watcher whether a change came from typing. Radio handlers set it false
     * before clearing the field, so the watcher neither resets noOfFormFour to -1 nor unchecks the
     * radio just clicked. A valid typed count sets it back to true.
     */
    var isEmptyCheck = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentFormBinding = DialogFragmentFormBinding.inflate(inflater, container, false)

    override fun dialogBackPressed() {
        dismiss()
    }

    @SuppressLint("StringFormatInvalid")
    override fun initializeComponent() {
        updateTimer()
        // The view model is scoped to this dialog and gets a back-reference to it. Both steps come
        // before the customer-details request made at the end of this method.
        viewModel = ViewModelProvider(this)[Form15ViewModel::class.java]
        viewModel.initVariable(requireContext())
        viewModel.formDialog = this
        try {
            // Only the exact text "Form 15G", after trimming, takes this branch. A null detail or
            // any other type, including a blank one, falls to the Form 15H texts and the higher
            // limit.
            if ((fatchDetail?.form15Type ?: "").trim() == "Form 15G") {
                binding.tvWelcome.text = getString(R.string.from_15g)
                maxAmount = 400000
            } else {
                binding.tvWelcome.text = getString(R.string.from_15h)
                maxAmount = 1200000
                binding.tvFormNoOther.text = getString(R.string.form_no_other_bank_h)
                binding.tvAggregateAmt.text = getString(R.string.aggregate_amount_h)
            }
        } catch (e: Exception) {

        }

        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
                try {
                    updateTimer()
                } catch (e: Exception) {
                }
            }

        }))
        // The tag is a two-state toggle: a tap at "0" shows the tooltip and flips it to "1", and
        // the next tap only flips it back, so the third tap shows the tooltip again.
        binding.imInfo.tag = "0"
        binding.imInfo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                try {
                    if (binding.imInfo.tag == "0") {
                        binding.imInfo.tag = "1"
                        showCustomTooltip(binding.imInfo)
                    } else {
                        binding.imInfo.tag = "0"
                    }
                    updateTimer()
                } catch (e: Exception) {
                }
            }

        }))
        // SET LISTENER ON VIEWS
        setEnableButton(validation())
        binding.btnProceed.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // validation(true) adds the cross-field checks that toast an error, so the map is
                // only built once those also pass.
                if (validation(true)) {
                    // TreeMap keeps the keys sorted. Amounts are the trimmed field texts, so they
                    // still carry whatever commas the formatting watchers put in.
                    val tmap = TreeMap<String, Any>()
                    tmap["accountNumber"] = ""
                    if (binding.radioGroup.checkedRadioButtonId == binding.rdtyes.id) {
                        tmap["assessedToTax"] = "Yes"
                        tmap["latestAssessmentYear"] = yearListAdapter?.selectText ?: ""
                    } else {
                        tmap["assessedToTax"] = "No"
                        tmap["latestAssessmentYear"] = ""
                    }
                    tmap["estimatedIncome"] = binding.editEstimateIncome.text.toString().trim()
                    tmap["estimatedTotalIncome"] = binding.editEstimateTotalIncome.text.toString().trim()
                    // With no other forms, the aggregate is sent as "0" whatever the hidden
                    // aggregate field holds. noOfFormFour cannot be -1 here because validation
                    // rejects that.
                    if (noOfFormFour == 0) {
                        tmap["previousOtherDetail"] = "No"
                        tmap["formsAggregateAmount"] = "0"
                    } else {
                        tmap["previousOtherDetail"] = "Yes"
                        tmap["formsAggregateAmount"] = binding.editAggregateAmt.text.toString().trim()
                    }
                    tmap["formsFilled"] = "" + noOfFormFour
                    tmap["formType"] = fatchDetail?.form15Type ?: ""
                    showConfirmBottomSheet(tmap)
                }
            }
        }))
        // Answering No hides the year section. No year is sent in that case, because Proceed
        // checks the radio again before reading the adapter.
        binding.rdtno.setOnClickListener {
            setEnableButton(validation())
            binding.lLay.visibility = View.GONE
        }
        binding.rdtyes.setOnClickListener {
            setEnableButton(validation())
            binding.lLay.visibility = View.VISIBLE
        }
        // Toggles the adapter's totalSize between 2, the collapsed value setAdapter starts with,
        // and getListSize(). For example, with five years a tap turns 2 into 5 and the arrow into
        // ic_dropup, and the next tap goes back to 2. An empty list leaves it untouched.
        binding.imLastYear.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                setEnableButton(validation())
                yearListAdapter?.let {
                    if (it.getListSize() != 0) {
                        if (it.totalSize == 2) {
                            binding.imLastYear.setImageResource(R.drawable.ic_dropup)
                            it.totalSize = it.getListSize()
                            it.notifyDataSetChanged()
                        } else {
                            binding.imLastYear.setImageResource(R.drawable.ic_dropdown)
                            it.totalSize = 2
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }
        }))
        // Tapping the chosen-year panel hides it and shows the arrow again, undoing what
        // selectYear shows after a pick.
        binding.lLayAssesYear.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                binding.lLayAssesYear.visibility = View.GONE
                binding.imLastYear.visibility = View.VISIBLE
                setEnableButton(validation())
            }

        }))

        // RADIO BUTTON CHANGE LISTENER
        binding.rdtThree.setOnClickListener {
            // The four count radios are handled by hand, so each handler unchecks the other three.
            // isEmptyCheck is cleared before setText, so the editEnter watcher triggered by that
            // clear leaves noOfFormFour and the radios alone. That watcher hides the aggregate
            // row, which is why the row is shown again right after the clear.
            isEmptyCheck = false
            binding.editEnter.setText("")
            binding.llAggregateAmt.visibility = View.VISIBLE
            // Runs after the aggregate row is made visible, so the scroll can reach it.
            scroll()
            binding.rdtOne.isChecked = false
            binding.rdtTwo.isChecked = false
            binding.rdtNone.isChecked = false
            binding.editEnter.background = resources.getDrawable(R.drawable.rectangle_shape_white_border, null)
            // The keyboard is hidden and focus dropped because the radio choice has just replaced
            // any typed count.
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editEnter.windowToken, 0)
            binding.editEnter.clearFocus()
            // Set after the clear, so the radio's value is what validation sees.
            noOfFormFour = 3
            setEnableButton(validation())
        }
        binding.rdtTwo.setOnClickListener {
            // Same sequence as rdtThree, with a count of 2.
            isEmptyCheck = false
            binding.editEnter.setText("")
            binding.llAggregateAmt.visibility = View.VISIBLE
            scroll()
            binding.rdtOne.isChecked = false
            binding.rdtNone.isChecked = false
            binding.rdtThree.isChecked = false
            binding.editEnter.background = resources.getDrawable(R.drawable.rectangle_shape_white_border, null)
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editEnter.windowToken, 0)
            binding.editEnter.clearFocus()
            noOfFormFour = 2
            setEnableButton(validation())
        }
        binding.rdtOne.setOnClickListener {
            // Same sequence as rdtThree, with a count of 1.
            isEmptyCheck = false
            binding.editEnter.setText("")
            binding.llAggregateAmt.visibility = View.VISIBLE
            scroll()
            binding.rdtNone.isChecked = false
            binding.rdtTwo.isChecked = false
            binding.rdtThree.isChecked = false
            binding.editEnter.background = resources.getDrawable(R.drawable.rectangle_shape_white_border, null)
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editEnter.windowToken, 0)
            binding.editEnter.clearFocus()
            noOfFormFour = 1
            setEnableButton(validation())
        }
        // The click has already toggled the box. A new check is undone at once, and only the
        // declaration sheet's agree callback checks it; unchecking goes straight through to
        // validation.
        binding.cbIagree.setOnClickListener {
            Logges.i("binding.cbIagree", "${binding.cbIagree.isChecked}")
            if (binding.cbIagree.isChecked) {
                binding.cbIagree.isChecked = false
                showBottomSheet()
            }
            setEnableButton(validation())
        }
        // Tapping the label opens the same declaration sheet without touching the box first.
        binding.tvIagree.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                showBottomSheet()
            }

        }))
        binding.rdtNone.setOnClickListener {
            // None sets the count to 0, which keeps the aggregate row hidden and makes its amount
            // optional. There is no scroll because nothing new appears.
            isEmptyCheck = false
            binding.editEnter.setText("")
            binding.llAggregateAmt.visibility = View.GONE
            binding.rdtOne.isChecked = false
            binding.rdtTwo.isChecked = false
            binding.rdtThree.isChecked = false
            binding.editEnter.background = resources.getDrawable(R.drawable.rectangle_shape_white_border, null)
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editEnter.windowToken, 0)
            binding.editEnter.clearFocus()
            noOfFormFour = 0
            setEnableButton(validation())
        }

        // APPLY TEXT WATCHER ON VIEWS
        binding.tvMsg.text = HtmlCompat.fromHtml(String.format(getString(R.string.applicable_cif_msg), RunTimePerameter.loginModel?.cif ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Watcher for the free-entry count. It removes itself before its own edits so that its
        // setText does not call it again, and re-adds itself before validating.
        binding.editEnter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.editEnter.removeTextChangedListener(this)
                if (s.isNullOrEmpty()) {
                    binding.editEnter.background = resources.getDrawable(R.drawable.rectangle_shape_white_border, null)
                    // Emptying a typed count makes the answer missing again. After a radio-driven
                    // clear, isEmptyCheck is false, so the radio's count survives.
                    if (isEmptyCheck) noOfFormFour = -1
                    binding.llAggregateAmt.visibility = View.GONE
                } else {
                    // A value below 1, such as "0", is wiped, and noOfFormFour keeps its previous
                    // value. Commas are stripped before parsing.
                    if (s.trim().toString().replace(",", "").toInt() < 1) {
                        binding.editEnter.setText("")
                        binding.llAggregateAmt.visibility = View.GONE
                    } else {
                        isEmptyCheck = true
                        binding.editEnter.background = resources.getDrawable(R.drawable.rectangle_shape_yellow_dark, null)
                        binding.llAggregateAmt.visibility = View.VISIBLE
                        // For example, typing "5" sets noOfFormFour to 5 and shows the aggregate
                        // row.
                        noOfFormFour = s.trim().toString().replace(",", "").toInt()
                    }
                }
                // A typed change unchecks every count radio, so the field and a radio never both
                // look selected.
                if (isEmptyCheck) {
                    binding.rdtOne.isChecked = false
                    binding.rdtTwo.isChecked = false
                    binding.rdtThree.isChecked = false
                    binding.rdtNone.isChecked = false
                    isEmptyCheck = true
                }
                binding.editEnter.addTextChangedListener(this)
                setEnableButton(validation())
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        setEnableButton(false) // DEFAULT FALSE BUTTON PROCEED
        binding.editEstimateIncome.addTextChangedListener(watcherEstimateIncome)
        binding.editEstimateTotalIncome.addTextChangedListener(watcherEstimateTotalIncome)
        binding.editAggregateAmt.addTextChangedListener(watcherAggregateAmt)
        // API CALL
        val status = viewModel.status
        // Posting 0 resets the status, so the grid is built once each time the view model sets
        // 100.
        status.observe(this) { integer ->
            if (integer != null && integer == 100) {
                viewModel.status.postValue(0)
                setAdapter()
                // selectYear must follow setAdapter because it observes the adapter that
                // setAdapter creates.
                selectYear()
            }
        }
        // Requested last, once the status observer is in place.
        viewModel.form15CustomerDetails(fatchDetail)
    }

    /**
     * Posting defers the scroll until the pending layout pass is done, so a row that was just made
     * visible counts toward the scroll height.
     */
    fun scroll() {
        // Post a runnable to wait for the layout to be laid out
        binding.scroll.post {
            // Scroll the ScrollView to the bottom
            binding.scroll.scrollTo(0, binding.scroll.bottom)
        }
    }

    /**
     * The agree callback is the only place in this class that sets cbIagree to checked, and it
     * re-runs validation afterwards.
     */
    private fun showBottomSheet() {
        (activity as BaseActivity<*>).showBottomSheet(DeclarationBottomSheetDialogFragment(object : DeclarationBottomSheetDialogFragment.CallBackAgree {
            override fun agree() {
                binding.cbIagree.isChecked = true
                setEnableButton(validation())
            }

        }))
    }

    /**
     * The confirm sheet gets the same view model instance as this dialog.
     */
    private fun showConfirmBottomSheet(tmap: TreeMap<String, Any>) {
        val confirmBottomSheet = ConfirmFormBottomSheetDialogFragment(tmap)
        confirmBottomSheet.viewModel = viewModel
        (activity as BaseActivity<*>).showBottomSheet(confirmBottomSheet)
    }

    /**
     * Builds a tooltip from item_text_popup_form, anchored below the given view and attached to
     * cLay. The dimension resources set the padding and the arrow size, and lightdrk sets the
     * arrow colour.
     */
    private fun showCustomTooltip(anchor: View) {
        val inflater = LayoutInflater.from(context)
        val tooltipView = inflater.inflate(R.layout.item_text_popup_form, null)
        val tooltipPadding = resources.getDimensionPixelOffset(R.dimen.tooltip_padding)
        val backgroundColor = context?.let { ContextCompat.getColor(it, R.color.lightdrk) }
        val tipDimen = resources.getDimensionPixelSize(R.dimen.tip_dimen_small) // smaller arrow
        val tipRadius = resources.getDimensionPixelOffset(R.dimen.tip_radius)

        Tooltip.Builder(requireContext())
            .anchor(anchor, Tooltip.BOTTOM)
            .animate(TooltipAnimation(TooltipAnimation.SCALE_AND_FADE, 400))
            .autoAdjust(true)
            .withPadding(tooltipPadding)
            .content(tooltipView)
            .cancelable(true)
            .checkForPreDraw(true)
            .withTip(Tooltip.Tip(tipDimen, tipDimen, backgroundColor!!, tipRadius))
            .into(binding.cLay) // <-- Parent ViewGroup where tooltip is attached
            .debug(true)
            .show()
    }

    /**********************************************  VALIDATION *************************************************/
    fun checkAmountValidation(amount: String?, tv: TextView, message: String) {
        // A null or empty amount hides the message. Commas are removed before parsing: for
        // example, "4,50,000" becomes 450000, which exceeds 400000 and shows the message.
        if (!amount.isNullOrEmpty()) {
            if (amount.replace(",", "").trim().toInt() > maxAmount) {
                tv.text = message
                tv.visibility = View.VISIBLE
            } else tv.visibility = View.GONE
        } else tv.visibility = View.GONE
    }

    /**
     * Each time the adapter's selection turns true, it is posted back to false, so the handler
     * runs once per pick. The arrow is hidden and the pick is shown in lLayAssesYear, with "AY"
     * replaced by the asses_year text.
     */
    fun selectYear() {
        yearListAdapter?.selection?.observe(this) {
            if (it!!) {
                yearListAdapter?.selection?.postValue(false)
                binding.imLastYear.visibility = View.GONE
                binding.lLayAssesYear.visibility = View.VISIBLE
                binding.tvAssesYear.text = yearListAdapter?.selectText?.replace("AY", getString(R.string.asses_year))
                binding.imLastYear.visibility = View.GONE
                setEnableButton(validation())
            }
        }
    }

    /**
     * Lists with fewer than three years hide the expand arrow and leave totalSize unset; longer
     * lists start collapsed at 2. The grid always has two columns.
     */
    fun setAdapter() {
        yearListAdapter = YearListAdapter(viewModel.fetchFormDetails?.form15AssesmentYearList)
        if ((viewModel.fetchFormDetails?.form15AssesmentYearList?.size ?: 0) < 3) {
            binding.imLastYear.visibility = View.GONE
        } else {
            binding.imLastYear.setImageResource(R.drawable.ic_dropdown)
            yearListAdapter?.let { it.totalSize = 2 }
        }
        val manager = GridLayoutManager(requireContext(), 2)
        binding.rcvAdvance.layoutManager = manager
        binding.rcvAdvance.adapter = yearListAdapter
    }

    /**
     * A disabled button is also dimmed to 60% opacity, so the state is visible as well as
     * enforced.
     */
    fun setEnableButton(isEnable: Boolean) {
        if (!isEnable) {
            binding.btnProceed.alpha = 0.6f
        } else {
            binding.btnProceed.alpha = 1.0f
        }
        binding.btnProceed.isEnabled = isEnable
        updateTimer()
    }

    /**
     * Returns false at the first unmet rule, in this order: an answer in radioGroup, a year when
     * Yes is chosen, both income fields filled, a count answer, the aggregate amount when the
     * count is above 0, every amount within maxAmount, and the declaration ticked. It is silent by
     * default so the watchers can call it on every keystroke; only isShow true adds the toasted
     * cross-field checks.
     */
    fun validation(isShow: Boolean? = false): Boolean {
        val enterIncome = binding.editEstimateIncome.text.toString().trim().replace(",", "")
        val enterTotalIncome = binding.editEstimateTotalIncome.text.toString().trim().replace(",", "")
        val enterAmt = binding.editAggregateAmt.text.toString().trim().replace(",", "")

        // checkedRadioButtonId is -1 while nothing is chosen.
        if (binding.radioGroup.checkedRadioButtonId < 0) return false
        if (binding.radioGroup.checkedRadioButtonId == binding.rdtyes.id) {
            if (yearListAdapter?.selectText.isNullOrEmpty()) return false
        }
        if (enterIncome.isEmpty()) return false
        if (enterTotalIncome.isEmpty()) return false

        if (noOfFormFour == -1) return false
        if (noOfFormFour > 0) {
            if (enterAmt.isEmpty()) return false
            if (enterAmt.toInt() > maxAmount) return false
        }
        // For example, with maxAmount 400000, "4,10,000" becomes 410000 and fails here.
        if (enterIncome.toInt() > maxAmount) return false
        if (enterTotalIncome.toInt() > maxAmount) return false

        if (!binding.cbIagree.isChecked) return false

        if (isShow!!) {
            // Worked case at maxAmount 400000: income 350000 and total 380000 pass the first
            // check. With two forms and an aggregate of 50000, the sum is 430000, which exceeds
            // the limit, so the Form 15G aggregate message is toasted and false is returned.
            if (enterIncome.toInt() > enterTotalIncome.toInt()) {
                CommonDialog.showSuccCustomToast(requireContext(), getString(R.string.txt_error), getString(R.string.amt_exceed_msg_compare), 0, true)
                return false
            } else if (noOfFormFour > 0 && (enterAmt.toInt() + enterTotalIncome.toInt()) > maxAmount) {
                CommonDialog.showSuccCustomToast(requireContext(), getString(R.string.txt_error), if (maxAmount == 400000) getString(R.string.aggregate_amt_msg) else getString(R.string.aggregate_amt_msg_h),
                    0, true)
                return false
            }
        }
        return true
    }

    /******************************************* AMOUNT TEXT WATCHER *****************************/
    class MyTextWatcher(val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Amount formatter for any EditText. Values under 1 are cleared. Texts of three or more
         * characters are replaced by the AppUtilities.rupeeFormat result, with the cursor at the
         * end; shorter texts only get the cursor moved. It detaches itself around each edit so
         * setText does not re-enter it, and any exception while parsing is caught.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                s?.let {
                    if (it.isNullOrEmpty()) {
                    } else {
                        if (it.trim().toString().replace(",", "").toDouble() < 1) {
                            editText.removeTextChangedListener(this)
                            editText.setText("")
                            editText.setSelection(0)
                            editText.addTextChangedListener(this)
                        } else if (it.length >= 3) {
                            editText.removeTextChangedListener(this)
                            val formatted = AppUtilities.rupeeFormat(it.toString().replace(",", ""))
                            editText.setText(formatted)
                            editText.setSelection(formatted.length)
                            editText.addTextChangedListener(this)
                        } else {
                            editText.removeTextChangedListener(this)
                            editText.setSelection(it.length)
                            editText.addTextChangedListener(this)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    /****************************************************** TEXT WATCHER ***********************************************/
    val watcherEstimateIncome = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Empty input hides the message in tvErrMsgEstimateIncome. A value below 1 clears the
        // field. Any other value is checked against maxAmount and then replaced by the rupeeFormat
        // text, with the cursor at the end. The listener is removed before setText, so its own
        // edit does not call it again.
        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            try {
                if (s.isNullOrEmpty()) {
                    checkAmountValidation("", binding.tvErrMsgEstimateIncome, if (maxAmount == 400000) getString(R.string.amt_exceed_msg) else getString(R.string.amt_exceed_msg_form_h))
                    setEnableButton(validation())
                    // The early return skips the validation call at the end, which has already run
                    // just above.
                    return
                } else {
                    if (s.trim().toString().replace(",", "").toDouble() < 1) {
                        binding.editEstimateIncome.removeTextChangedListener(this)
                        binding.editEstimateIncome.setText("")
                        checkAmountValidation("", binding.tvErrMsgEstimateIncome, if (maxAmount == 400000) getString(R.string.amt_exceed_msg) else getString(R.string.amt_exceed_msg_form_h))
                        binding.editEstimateIncome.setSelection(0)
                        binding.editEstimateIncome.addTextChangedListener(this)
                    } else {
                        binding.editEstimateIncome.removeTextChangedListener(this)
                        // The check runs on the text before it is reformatted;
                        // checkAmountValidation strips commas, so the text parses either way.
                        checkAmountValidation(s.toString(), binding.tvErrMsgEstimateIncome, if (maxAmount == 400000) getString(R.string.amt_exceed_msg) else getString(R.string.amt_exceed_msg_form_h))
                        val formatted = AppUtilities.rupeeFormat(s.toString().replace(",", ""))
                        binding.editEstimateIncome.setText(formatted)
                        binding.editEstimateIncome.setSelection(formatted.length)
                        binding.editEstimateIncome.addTextChangedListener(this)
                    }
                }
                setEnableButton(validation())
            } catch (e: Exception) {
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    val watcherEstimateTotalIncome = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Works like watcherEstimateIncome for the total income field, with its message in
        // tvErrMsgEstimateTotalIncome. A value below 1 is cleared without calling
        // checkAmountValidation.
        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            try {
                if (s.isNullOrEmpty()) {
                    checkAmountValidation("", binding.tvErrMsgEstimateTotalIncome, if (maxAmount == 400000) getString(R.string.amt_exceed_msg) else getString(R.string.amt_exceed_msg_form_h))
                    setEnableButton(validation())
                    return
                } else {
                    if (s.trim().toString().replace(",", "").toDouble() < 1) {
                        binding.editEstimateTotalIncome.removeTextChangedListener(this)
                        binding.editEstimateTotalIncome.setText("")
                        binding.editEstimateTotalIncome.setSelection(0)
                        binding.editEstimateTotalIncome.addTextChangedListener(this)
                    } else {
                        binding.editEstimateTotalIncome.removeTextChangedListener(this)
                        checkAmountValidation(s.toString(), binding.tvErrMsgEstimateTotalIncome, if (maxAmount == 400000) getString(R.string.amt_exceed_msg) else getString(R.string.amt_exceed_msg_form_h))
                        val formatted = AppUtilities.rupeeFormat(s.toString().replace(",", ""))
                        binding.editEstimateTotalIncome.setText(formatted)
                        binding.editEstimateTotalIncome.setSelection(formatted.length)
                        binding.editEstimateTotalIncome.addTextChangedListener(this)
                    }
                }
                setEnableButton(validation())
            } catch (e: Exception) {
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    val watcherAggregateAmt = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Works like the other amount watchers for the aggregate amount. Its over-limit message
        // goes to tvErrMsgEstimateTotalIncome.
        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            try {
                if (s.isNullOrEmpty()) {
                    checkAmountValidation("", binding.tvErrMsgEstimateTotalIncome, if (maxAmount == 400000) getString(R.string.amt_exceed_msg) else getString(R.string.amt_exceed_msg_form_h))
                    setEnableButton(validation())
                    return
                } else {
                    if (s.trim().toString().replace(",", "").toDouble() < 1) {
                        binding.editAggregateAmt.removeTextChangedListener(this)
                        binding.editAggregateAmt.setText("")
                        binding.editAggregateAmt.setSelection(0)
                        binding.editAggregateAmt.addTextChangedListener(this)
                    } else {
                        binding.editAggregateAmt.removeTextChangedListener(this)
                        checkAmountValidation(s.toString(), binding.tvErrMsgEstimateTotalIncome, if (maxAmount == 400000) getString(R.string.amt_exceed_msg) else getString(R.string.amt_exceed_msg_form_h))
                        val formatted = AppUtilities.rupeeFormat(s.toString().replace(",", ""))
                        binding.editAggregateAmt.setText(formatted)
                        binding.editAggregateAmt.setSelection(formatted.length)
                        binding.editAggregateAmt.addTextChangedListener(this)

                    }
                }
                // The aggregate amount feeds both the limit check and the sum checked at Proceed,
                // so the button state is recomputed after every change here.
                setEnableButton(validation())
            } catch (e: Exception) {
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
