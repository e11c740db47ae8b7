/*
 * Runs a recurring-deposit form on top of a shared FDViewModel, collecting a debit account, a
 * monthly amount, a tenure and an installment date. initializeComponent wires every control, and
 * each change funnels into checkAllValidation, which enables or disables the Calculate and
 * Continue buttons. Tenure comes either from the installment-count sheet or from the year and
 * month dropdowns, and refreshAndChangeValue keeps the two choices mutually exclusive. Calculate
 * and Continue both run setValueRd first, so the view model holds the amount, tenure and debit day
 * before getMaturity or fetchAccountNominee is called. The maturity result returns through the
 * maturityObserve LiveData, and calculateVisibility swaps between the input layout and the result
 * layout.
 */
package com.evroren.mb.fixeddeposite.frag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.accountlist.AccountListFdDialogFragment
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.WebViewDialogFragment
import com.evroren.mb.databinding.FragmentRdNewBinding
import com.evroren.mb.fixeddeposite.CommonSpinnerSelectionsAdapter
import com.evroren.mb.fixeddeposite.DaysSelectionsRDAdapter
import com.evroren.mb.fixeddeposite.FDViewModel
import com.evroren.mb.fixeddeposite.RelationShipDialogFragment
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.utils.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Screen fragment whose view state lives in the binding and whose request data lives in
 * fDViewModel, which is shared with the account and installment sheets it opens.
 */
class RDFragment : BaseAppFragment<FragmentRdNewBinding>(), FdRdCommon {

    /**
     * Set from outside before initializeComponent runs. Every method reads it, and several use !!
     * on it, so leaving it null makes those paths throw.
     */
    var fDViewModel: FDViewModel? = null

    override fun initializeComponent() {
        try {
            binding.btnCalculateInterest.isEnabled = false
            // With more than one account the picker opens straight away. With one account or no
            // list, the single account is shown and the account row is disabled so it cannot
            // reopen the picker.
            if (fDViewModel?.fdresponse?.accountList?.accInfo != null) {
                if ((fDViewModel?.fdresponse?.accountList?.accInfo?.size ?: 0) > 1) {
                    showBottomSheetAccount()
                } else {
                    setAccount()
                    binding.rel.isEnabled = false
                }
            } else {
                setAccount()
                binding.rel.isEnabled = false
            }
        } catch (e: java.lang.Exception) {
            Logges.i("papularDaysAdapter", "" + e.message)
        }
        binding.rel.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                showBottomSheetAccount()
            }
        }))
        // The flag is reset to false right after it is handled, so a value of true replayed by
        // LiveData does not refill the account on a later observation. Validation runs again
        // because the balance it checks may have changed.
        fDViewModel?.changeaccount?.observe(this) { boolean ->
            if (boolean == true) {
                setAccount()
                fDViewModel?.changeaccount?.postValue(false)
                checkAllValidation()
            }
        }
        defaultMaturityType(false)
        // Starts on the input layout with the result panel hidden, and the buttons stay disabled
        // until checkAllValidation finds the amount and tenure valid.
        calculateVisibility(true)
        checkAllValidation()

        // Tapping the result summary goes back to the input layout so the values can be edited.
        binding.layConstShowInteres.setOnClickListener {
            calculateVisibility(true)
        }
        binding.selNoofInstallment.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                showBottomSheetNoOfInstallment()
            }
        }))
        binding.selYearrd.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                popupwindowrd(binding.selYearrd, R.array.no_of_year)
            }
        }))
        binding.selMonthrd.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                popupwindowrd(binding.selMonthrd, R.array.no_of_month)
            }
        }))
        binding.selDateofInstall.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                showDateofInstallMentDialog()
            }
        }))
        binding.btnCalculateInterest.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                // The balance being empty is used as the sign that no account is selected; the
                // toast stops the request before any view-model state is written.
                if (fDViewModel?.availbalance.isNullOrEmpty()) {
                    CommonDialog.showCustomToast(
                    requireContext(),
                    getString(R.string.aleart),
                    getString(R.string.txt_select_account_toast)
                    )

                    return
                }
                // Must run before getMaturity because it is what assigns tenureValue, which is
                // force-unwrapped in the next call; the amount is sent with its grouping commas
                // removed.
                setValueRd()
                fDViewModel?.getMaturity(
                    binding.etAmount.text.toString().trim().replace(",", ""),
                    fDViewModel?.tenureValue!!
                )
            }
        }))
        binding.btnCancel.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                cancelViewDialog()
            }
        }))
        binding.btnContinew.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                // Same account guard as Calculate; after it, setValueRd loads the full request
                // into the view model before the nominee fetch starts.
                if (fDViewModel?.availbalance.isNullOrEmpty()) {
                    CommonDialog.showCustomToast(
                    requireContext(),
                    getString(R.string.aleart),
                    getString(R.string.txt_select_account_toast)
                    )

                    return
                }
                fDViewModel?.amount = binding.etAmount.text.toString().trim().replace(",", "")
                setValueRd()
                fDViewModel?.fetchAccountNominee()
            }
        }))
        binding.tvInterestrate.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                // Opens WebViewDialogFragment as a full dialog on the child fragment manager under
                // the tag dialog1.
                val ft: FragmentTransaction = childFragmetManager.beginTransaction()
                val newFragment: DialogFragment = WebViewDialogFragment()
                newFragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.MyThemeDialog
                )
                newFragment.show(ft, "dialog1")
            }
        }))
        // Registers the maturity observer once, tied to this fragment as lifecycle owner.
        maturityApiResponse()
        binding.tvInfoMessage.text =
            getString(R.string.txt_monthly_installment_rd_info)
        binding.tvInfoMessage.hint =
            getString(R.string.txt_monthly_installment_rd_info)
        binding.etAmount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each branch removes this watcher before changing the text and adds it back
            // afterwards, because setText would otherwise call onTextChanged again and loop. Every
            // edit also returns to the input layout, so maturity figures from an older amount are
            // hidden.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if ((s == null) || (s.isEmpty())) {
                        binding.etAmount.removeTextChangedListener(this)
                        checkAllValidation()
                        calculateVisibility(true)
                        binding.etAmount.addTextChangedListener(this)
                        return
                    } else {
                        if (s.toString().trim().replace(",", "")
                                .toDouble() < "1".toDouble()
                        ) {
                            binding.etAmount.removeTextChangedListener(this)
                            binding.etAmount.setText("")
                            checkAllValidation()
                            calculateVisibility(true)
                            binding.etAmount.setSelection(0)
                            binding.etAmount.addTextChangedListener(this)
                        } else {
                            // Reformats the digits with AppUtilities.rupeeFormat and moves the
                            // cursor to the end. Every reader of etAmount strips commas before
                            // parsing, so the grouped display does not affect the numbers.
                            binding.etAmount.removeTextChangedListener(this)
                            val formattedString =
                                AppUtilities.rupeeFormat(s.toString().replace(",".toRegex(), ""))
                            binding.etAmount.setText(formattedString)
                            binding.etAmount.setSelection(formattedString.length)
                            checkAllValidation()
                            calculateVisibility(true)
                            binding.etAmount.addTextChangedListener(this)
                        }
                    }

                } catch (ex: Exception) {

                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Returns true only for an amount from 500 to 150000 that is a whole multiple of 100 and is
     * covered by the balance. Toasts appear only when isShowToast is true; checkAllValidation
     * passes false. For example, 1,250 parses to 1250 and fails because 1250 % 100 = 50.
     */
    private fun fdAmountValidation(isShowToast: Boolean? = true): Boolean {
        try {
            binding.tvInfoMessage.text =
                getString(R.string.txt_monthly_installment_rd_info)
            binding.tvInfoMessage.hint =
                getString(R.string.txt_monthly_installment_rd_info)
            // An empty field fails quietly and keeps the standard info text, so clearing the field
            // shows no error.
            if (binding.etAmount.text!!.isEmpty()) {
                binding.tvInfoMessage.text =
                    getString(R.string.txt_monthly_installment_rd_info)
                return false
            } else if (binding.etAmount.text.toString().trim().replace(",", "")
                    .toDouble() < "500".toDouble()
            ) {
                if (isShowToast!!) {
                    CommonDialog.showCustomToast(
                    requireContext(),
                    getString(R.string.aleart),
                        getString(R.string.txt_allowed_amount_lessrd)
                    )

                }
                binding.tvInfoMessage.text = ""
                return false
            } else if (binding.etAmount.text.toString().trim().replace(",", "")
                    .toDouble() > "150000".toDouble()
            ) {
                if (isShowToast!!) {
                    CommonDialog.showCustomToast(
                    requireContext(),
                    getString(R.string.aleart),
                        getString(R.string.txt_allowed_amount_maxrd)
                    )

                }
                binding.tvInfoMessage.text = ""
                return false
            } else if (binding.etAmount.text.toString().trim().replace(",", "")
                    .toDouble() % 100 > 0
            ) {
                if (isShowToast!!) {
                    CommonDialog.showCustomToast(
                    requireContext(),
                    getString(R.string.aleart),
                        getString(R.string.txt_monthly_installment_rd_info)
                    )

                }
                binding.tvInfoMessage.text = ""
                return false
            } else {
                binding.tvInfoMessage.text =
                    getString(R.string.txt_monthly_installment_rd_info)
                // With no balance loaded this branch does nothing and the amount passes. Otherwise
                // a balance below 500, or below the amount (for example 1000 against 1200), moves
                // the insufficient-balance text into the hint and blanks the text so the hint
                // shows.
                if (fDViewModel?.availbalance.isNullOrEmpty()) {
                } else if ((fDViewModel?.availbalance ?: "0").toDouble() < "500".toDouble()
                    || (fDViewModel?.availbalance ?: "0").toDouble() < binding.etAmount.text.toString().trim().replace(",", "").toDouble()
                ) {
                    binding.tvInfoMessage.text = ""
                    binding.tvInfoMessage.hint =
                        getString(R.string.txt_insufficient_balance)
                    return false
                }
                return true
            }
        } catch (ex: Exception) {

        }
        return true
    }

    @SuppressLint("StringFormatInvalid")
    private fun setValueRd() {
        // These two view-model fields get the same fixed values on every call, whatever the form
        // state.
        fDViewModel?.interestPayoutFdTypeValue = "4"
        fDViewModel?.maturityInsValue = "2"
        fDViewModel?.amount = binding.etAmount.text.toString().trim().replace(",", "")
        // The debit day is the 1 to 28 number stored in the tag by showDateofInstallMentDialog;
        // the display text is kept separately for the confirmation views.
        fDViewModel?.autoDebitDay = binding.selDateofInstall.tag.toString().trim()
        fDViewModel?.autoDebitDayDisplay = binding.selDateofInstall.text.toString().trim()

        // An installment-count choice takes priority, and its tag (for example 1Y3M) becomes
        // tenureValue directly.
        if (binding.selNoofInstallment.text.isNotEmpty()) {
            fDViewModel?.displayTenure = binding.selNoofInstallment.text.toString().trim()
            fDViewModel?.tenureValue = binding.selNoofInstallment.tag.toString().trim()
        } else {
            var year: String? = null
            var month: String? = null

            if (binding.selYearrd.text.isNotEmpty()) {
                year = binding.selYearrd.text.toString().trim()
            }
            if (binding.selMonthrd.text.isNotEmpty()) {
                month = binding.selMonthrd.text.toString().trim()
            }
            val displayInstallment = resources.getString(R.string.rs_installment_st)

            // Builds the tenure from the dropdowns. Year 2 and month 3 give a total of 27 months,
            // a display of rs_installment_st formatted with 27, 2Y and 3M, and a tenureValue of
            // 2Y3M. Year 1 with no month gives 12 and 1Y.
            val displayTotalMonth =
                ((year ?: "0").toInt() * 12 + (month ?: "0").toInt()).toString()

            var yearText: String? = null
            if ((year ?: "0").toInt() > 0) {
                yearText = year + "Y"
            }
            var monthText: String? = null
            if ((month ?: "0").toInt() > 0) {
                monthText = month + "M"

            }
            var finalDisplay =
                String.format(displayInstallment, displayTotalMonth, yearText ?: "", monthText ?: "")
            // When either part is zero or missing, every comma is stripped from the formatted
            // display, since only one of the year or month parts is present.
            if ((year ?: "0").toInt() == 0 || (month ?: "0").toInt() == 0) {
                finalDisplay = finalDisplay.replace(",", "")
            }
            fDViewModel?.displayTenure = finalDisplay
            fDViewModel?.tenureValue = (yearText ?: "") + (monthText ?: "")
        }
    }

    /**
     * Any installment-count choice is accepted as is. Otherwise year*12+month must fall in 5..60:
     * for example 4Y6M = 54 passes, 4 months fails without a toast, and 5Y1M = 61 fails with a
     * toast only when isShow is true. Because the dropdown text is parsed with toInt, the string
     * arrays are expected to hold plain integers.
     */
    private fun tenureValidationRd(isShow: Boolean? = false): Boolean {
        if (binding.selNoofInstallment.text.isNotEmpty()) {
            return true
        } else {
            var year = "0"
            var month = "0"
            var isInvalid = false
            if (binding.selYearrd.text.isNotEmpty()) {
                year = binding.selYearrd.text.toString().trim()
            }
            if (binding.selMonthrd.text.isNotEmpty()) {
                month = binding.selMonthrd.text.toString().trim()
            }
            val totalMonth = ((year).toInt() * 12 + (month).toInt()).toString()
            if (totalMonth.toInt() < 5) {
                return false
            } else if (totalMonth.toInt() > 60) {
                isInvalid = false
                if (isShow!!) {
                    CommonDialog.showCustomToast(
                    requireContext(),
                    getString(R.string.aleart),
                    getString(R.string.txt_tenure_maximumrd)
                    )

                }
            } else {
                isInvalid = true
            }
            return isInvalid
        }
    }

    /**
     * Inflates the layout without attaching it, as the base class expects.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentRdNewBinding {
        return FragmentRdNewBinding.inflate(inflater, container, false)
    }

    /**
     * Always reports true after showing the same close confirmation that the Cancel button uses.
     */
    override fun isCancel(): Boolean {
        cancelViewDialog()
        return true
    }

    /**
     * Shows the string array arryId as a dropdown under view, made as wide as view's measured
     * width. Picking an entry writes it into view, marks view as selected with the highlight
     * background and accent colour, and calls refreshAndChangeValue(1) to clear any
     * installment-count choice.
     */
    private fun popupwindowrd(view: View, arryId: Int) {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val propertyTypeView: View =
            inflater.inflate(R.layout.item_recycleview_days, null)
        // create the popup window
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        @SuppressLint("WrongConstant") val popupWindow =
            PopupWindow(propertyTypeView, width, height)
        popupWindow.width = view.measuredWidth
        val listText: RecyclerView = propertyTypeView.findViewById(R.id.listText)
        val adaptator = DaysSelectionsRDAdapter()
        adaptator.list = resources.getStringArray(arryId).toCollection(ArrayList())
        adaptator.callBack = object : DaysSelectionsRDAdapter.SelectValueCallBack {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun callBackValue(selectValue: Int) {
                (view as TextView).text = adaptator.list?.get(selectValue)
                val spinner_days_background: Drawable? = resources.getDrawable(
                    R.drawable.spinner_days_select_background,
                    null
                )
                view.background = spinner_days_background
                view.setTextColor(resources.getColor(R.color.colorAccent))
                popupWindow.dismiss()
                refreshAndChangeValue(1)
            }

        }

        listText.adapter = adaptator

        // Making the popup focusable, touchable outside and giving it a background lets a tap
        // outside dismiss it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.elevation = 50f
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        // show the popup window
        popupWindow.showAsDropDown(view, 0, 0)
        // Runs after showAsDropDown because the popup's window container exists only once the
        // popup is shown.
        dimBehind(popupWindow)
    }

    /**
     * Finds the popup's window container and adds a light dim behind it. When a background
     * drawable is set, the content is wrapped one level deeper, so the container is the
     * grandparent rather than the parent. Any failure is ignored and the popup simply shows
     * without dimming.
     */
    fun dimBehind(popupWindow: PopupWindow) {
        try {
            val container: View = if (popupWindow.background == null) {
                popupWindow.getContentView().getParent() as View
            } else {
                popupWindow.getContentView().getParent().getParent() as View
            }
            val context: Context = popupWindow.getContentView().getContext()
            val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p: WindowManager.LayoutParams = container.getLayoutParams() as WindowManager.LayoutParams
            // This adds dim-behind to the window flags, at a light 0.1 dim.
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.1f
            wm.updateViewLayout(container, p)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Type 0 follows an installment-count choice and clears the year and month dropdowns. Type 1
     * follows a year or month pick and clears the installment count, unless both dropdowns are
     * still empty. Either way, validation runs again afterwards.
     */
    fun refreshAndChangeValue(type: Int) {
        when (type) {
            0 -> {
                if (binding.selNoofInstallment.text.isNotEmpty()) {
                    binding.selYearrd.text = ""
                    binding.selMonthrd.text = ""
                    val spinner_days_background: Drawable? = resources.getDrawable(
                        R.drawable.spinner_days_background,
                        null
                    )
                    binding.selYearrd.background = spinner_days_background
                    val spinner_days_background1: Drawable? = resources.getDrawable(
                        R.drawable.spinner_days_background,
                        null
                    )
                    binding.selMonthrd.background = spinner_days_background1
                }
            }
            1 -> {

                if (binding.selYearrd.text.isEmpty()) {
                    if (binding.selMonthrd.text.isNotEmpty()) {
                        binding.selNoofInstallment.text = ""
                        val spinner_days_background: Drawable? = resources.getDrawable(
                            R.drawable.spinner_days_background,
                            null
                        )
                        binding.selNoofInstallment.background = spinner_days_background
                    }
                } else {
                    binding.selNoofInstallment.text = ""
                    val spinner_days_background: Drawable? = resources.getDrawable(
                        R.drawable.spinner_days_background,
                        null
                    )
                    binding.selNoofInstallment.background = spinner_days_background
                }
            }
        }
        checkAllValidation() // check btn visible or not
    }

    /**
     * Fills the account card from the view model. The balance is force-unwrapped and the account
     * number is shown masked through DateUtilityClass.maskString.
     */
    fun setAccount() {

        binding.tvAvl.text = getString(R.string.txt_ac_avl_bln)
        binding.tvAccountType.text = (fDViewModel?.accounttype)
        binding.tvTotalAmount.text = String.format(
            binding.tvTotalAmount.resources.getString(R.string.rs_txt),
            AppUtilities.rupeeFormat((fDViewModel?.availbalance)!!)
        )
        binding.spiAccountList.text = DateUtilityClass.maskString(fDViewModel?.stmtReqModel?.accountNumber)

        try {
            binding.tvAvl.text = getString(R.string.txt_ac_avl_bln)
            // With exactly one account, the row's compound drawables are cleared because there is
            // nothing else to choose.
            if (fDViewModel?.fdresponse!!.accountList.accInfo.size == 1) {
                binding.spiAccountList.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } catch (ee: java.lang.Exception) {
            Logges.i("mbexception", "" + ee.message)
        }
    }

    /**
     * Gives the picker the account list and the shared view model. The changeaccount observer in
     * initializeComponent handles the refresh once that flag turns true.
     */
    fun showBottomSheetAccount() {
        val fragment = AccountListFdDialogFragment()
        fragment.accountlist = fDViewModel?.fdresponse!!.accountList.accInfo
        fragment.fDViewModel = fDViewModel!!
        fragment.title = getString(R.string.title_select_pay_from_account)
        Logges.i("listsize", "" + fragment.accountlist?.size)
        showSheet(fragment)
    }

    /**
     * When enabling, Calculate needs only a valid amount and tenure, but Continue also needs a
     * date of installment. Continue is dimmed to 0.6 alpha whenever it is disabled.
     */
    fun buttonDisable(isDisable: Boolean) {

        if (isDisable) {
            binding.btnCalculateInterest.isEnabled = false
            binding.btnContinew.isEnabled = false
            binding.btnContinew.alpha = 0.6f
        } else {
            binding.btnCalculateInterest.isEnabled = true
            if (binding.selDateofInstall.text.isEmpty()) {
                binding.btnContinew.isEnabled = false
                binding.btnContinew.alpha = 0.6f
            } else {
                binding.btnContinew.isEnabled = true
                binding.btnContinew.alpha = 1f
            }
        }
    }

    fun defaultMaturityType(isDays182Below: Boolean) {
    }

    /**
     * true shows the tenure input and hides both result layouts; false shows the results,
     * including the summary row that leads back to the input.
     */
    fun calculateVisibility(isShowCalculateInterest: Boolean) {
        if (isShowCalculateInterest) {
            binding.layFirstTenure.visibility = View.VISIBLE
            binding.layConstShowInteres.visibility = View.GONE
            binding.layConstRd.visibility = View.GONE
        } else {
            binding.layFirstTenure.visibility = View.GONE
            binding.layConstRd.visibility = View.VISIBLE
            binding.layConstShowInteres.visibility = View.VISIBLE
        }
    }

    /**
     * If either button is enabled, the form holds a valid amount and tenure, so closing asks for
     * confirmation first. With both disabled, the activity finishes at once.
     */
    fun cancelViewDialog() {
        if (binding.btnContinew.isEnabled || binding.btnCalculateInterest.isEnabled) {
            CommonDialog.yesNoDialog(
            requireContext(),
            object : CommonDialog.CallBackYesNo {
                override  fun callBack(isYesNo: Boolean) {
                    if (isYesNo) {
                        requireActivity().finish()
                    }
                }
            },
            getString(R.string.alert_title),
            getString(R.string.alert_close_window),
                R.drawable.ic_alert
            )

        } else {
            requireActivity().finish()
        }
    }

    /**
     * Buttons are enabled only when fdAmountValidation (without toasts) and tenureValidationRd
     * (also without toasts) both pass. The first call here can be overridden by the result of that
     * pair.
     */
    fun checkAllValidation(isShow: Boolean? = false) {
        if (fDViewModel?.availbalance.isNullOrEmpty()) {
            buttonDisable(true)
        }
        if (fdAmountValidation(false)) {
            if (tenureValidationRd()) {
                buttonDisable(false)
            } else {
                buttonDisable(true)
            }
        } else {
            buttonDisable(true)
        }
    }

    override fun clearData() {
    }

    fun maturityApiResponse() {
        // 1 signals a ready maturity response. The observer puts the flag back to 0 straight away,
        // so a value replayed on a later observation does not repopulate the results.
        fDViewModel?.maturityObserve?.observe(this) { integer: Int? ->
            if (integer == 1) {
                fDViewModel?.maturityObserve?.postValue(0)
                calculateVisibility(false)
                // The result fields are force-unwrapped; if one is missing, the catch stops the
                // filling part-way and the panel keeps whatever was already set.
                try {
                    binding.tvInterestTime
                        .text = fDViewModel?.displayTenure
                    binding.tvMaturingonrd
                        .text = fDViewModel?.maturityResponse?.maturityDetailsResponse?.maturityDate!!
                    binding.tvMaturingamountrd
                        .text = java.lang.String.format(
                        binding.tvMaturingamountrd.resources.getString(R.string.rs_txt),
                        AppUtilities.rupeeFormat(fDViewModel?.maturityResponse?.maturityDetailsResponse?.maturityValue!!)
                    )
                    binding.tvInterestPercent
                        .text =
                        fDViewModel?.maturityResponse?.maturityDetailsResponse?.interestRate!! + "%"
                } catch (ee: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * Opens the installment-count sheet from R.array.no_of_installment. The chosen row's text is
     * shown, and a tenure code built from its position is stored in the tag for setValueRd.
     */
    fun showBottomSheetNoOfInstallment() {
        val fragment: RelationShipDialogFragment = RelationShipDialogFragment()
        fragment.fDViewModel = fDViewModel!!
        val title: String = getString(R.string.txt_no_of_installment)

        fragment.title = title
        fragment.list = resources.getStringArray(R.array.no_of_installment).toCollection(ArrayList())
        fragment.relationshipSelect = object : CommonSpinnerSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(relivalue: Int, relationShipString: String) {
                try {
                    fragment.dismiss()
                    // Position i maps to (i+2)*3 months, split into years and months. Position 0
                    // gives 6 and 6M, position 2 gives 12 and 1Y, and position 3 gives 15 and
                    // 1Y3M. The code depends only on the position, not on the row text.
                    val value = (relivalue + 2) * 3
                    val finalValue1 = value / 12
                    val finalValue2 = value % 12
                    var finalY: String = ""
                    if (finalValue1 > 0) {
                        finalY = finalValue1.toString() + "Y"
                    }
                    var finalM: String = finalY
                    if (finalValue2 > 0) {

                        finalM = "" + finalY + finalValue2 + "M"
                    }
                    binding.selNoofInstallment.tag = finalM
                    binding.selNoofInstallment.text =
                        relationShipString
                    val spinner_days_background: Drawable? = resources.getDrawable(
                        R.drawable.spinner_days_select_background,
                        null
                    )
                    binding.selNoofInstallment.background =
                        spinner_days_background
                    // Clears the year and month dropdowns so only one tenure source stays filled,
                    // then validates again.
                    refreshAndChangeValue(0) // reset text and check
                } catch (eez: java.lang.Exception) {
                }
            }

        }
        showSheet(fragment)
    }

    /**
     * Builds 28 rows, one per day of the month, and stores the chosen day number (position + 1) in
     * the tag. Validation then runs again, because Continue depends on this field.
     */
    fun showDateofInstallMentDialog() {
        val relationShiplistFragment: RelationShipDialogFragment = RelationShipDialogFragment()
        val title: String = getString(R.string.txt_date_of_installment)

        relationShiplistFragment.title = title
        relationShiplistFragment.list = ArrayList()
        for (i in 1..28) {
            val innerString: String = resources.getString(R.string.txt_of_every_month)
            var st: String = ""
            // Days 1, 21, 2, 22, 3 and 23 get the st, nd or rd suffix; every other day, including
            // 11 to 13, gets th.
            st = when (i) {
                1, 21 -> getString(R.string.txt_st)
                2, 22 -> getString(R.string.txt_nd)
                3, 23 -> getString(R.string.txt_rd)
                else -> getString(R.string.txt_th)
            }
            val finalStringInner: String = java.lang.String.format(innerString, "" + i, st)
            relationShiplistFragment.list.add(finalStringInner)
        }
        relationShiplistFragment.relationshipSelect = object : CommonSpinnerSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(relivalue: Int, relationShipString: String) {
                try {
                    binding.selDateofInstall
                        .text = relationShipString
                    binding.selDateofInstall
                        .tag = (relivalue + 1).toString()
                    checkAllValidation()
                    relationShiplistFragment.dismiss()
                } catch (eez: java.lang.Exception) {
                }
            }

        }
        showSheet(relationShiplistFragment)
    }

    /**
     * Every sheet gets the same SheetDialog style and is shown on the child fragment manager under
     * the tag Bottomsheet.
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(childFragmetManager, "Bottomsheet")
    }
}
