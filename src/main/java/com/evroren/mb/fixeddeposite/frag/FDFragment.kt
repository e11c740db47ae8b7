/*
 * Runs a fixed deposit booking form. The user picks a debit account, enters an amount and sets a
 * tenure in one of three competing ways: a popular-tenure chip, year/month/day drop-downs or a
 * maturity date. The user can then preview maturity or continue to the nominee fetch. Every input
 * writes into the shared FDViewModel, and each tenure change goes through refreshAndChangeValue,
 * checkTenureValidation and checkAllValidation, which clear the other tenure inputs, classify the
 * tenure and enable or disable the two action buttons. Maturity results come back through
 * maturityObserve and are shown by swapping the tenure panel for the result panel.
 */
package com.evroren.mb.fixeddeposite.frag

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.accountlist.AccountListFdDialogFragment
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.WebViewDialogFragment
import com.evroren.mb.databinding.FragmentFdNewBinding
import com.evroren.mb.fixeddeposite.CommonSpinnerSelectionsAdapter
import com.evroren.mb.fixeddeposite.DaysSelectionsAdapter
import com.evroren.mb.fixeddeposite.FDViewModel
import com.evroren.mb.fixeddeposite.PapularOfferDaysAdapter
import com.evroren.mb.fixeddeposite.RelationShipDialogFragment
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.DateUtility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The form is reset by clearData and closed through cancelViewDialog; initializeComponent must run
 * before any validation, because checkTenureValidation reads the papularDaysAdapter that
 * initializeComponent assigns.
 */
class FDFragment: BaseAppFragment<FragmentFdNewBinding>(), FdRdCommon {
    /**
     * Created once and reused by every date pick; only year, month and day are overwritten, so its
     * time of day stays at the moment of creation, and that time feeds the day count in
     * myDateListener.
     */
    val calfrom = Calendar.getInstance()
    /**
     * Holds all form state (amount, tenure, payout and maturity codes) and is also handed to the
     * account and relationship sheets; ?. calls do nothing while it is null, and the !! sites
     * throw.
     */
    var fDViewModel: FDViewModel? = null
    /**
     * Assigned in initializeComponent; a selectionPosition of -1 means no popular tenure is
     * chosen.
     */
    lateinit var papularDaysAdapter: PapularOfferDaysAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFdNewBinding {
        val binding = FragmentFdNewBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Setting an empty amount fires the text watcher, which revalidates.
     * defaultMaturityType(false) then copies the selector tags back into the view model, and
     * refreshAndChangeValue(5), whose type matches none of 1, 2 or 3, clears all three tenure
     * inputs.
     */
    override fun clearData() {
        binding.etAmount.setText("")
        defaultMaturityType(false)
        calculateVisibility(true)
        checkAllValidation()
        refreshAndChangeValue(5)
    }

    /**
     * Commas are stripped before each parse because the field holds formatted text. The checks run
     * in order: empty or "0" fails, below 5000 or above 19999999 fails (with a toast only when
     * isShowToast is true), and then, if a balance is known, the balance must be at least 5000 and
     * at least the amount. Example: amount "12,000" with balance "10000" parses to 12000 > 10000,
     * so the insufficient-balance hint is set and false is returned.
     */
    private fun fdAmountValidation(isShowToast: Boolean? = true): Boolean {
        try {
            // The hint is reset first so that an earlier insufficient-balance hint does not stay
            // on screen.
            binding.tvInfoMessage.setHint(getString(R.string.txt_wrong_amount))
            if (binding.etAmount.text!!.isEmpty()) {
                binding.tvInfoMessage.setText(getString(R.string.txt_wrong_amount))
                return false
            }
            if (binding.etAmount.text.toString().trim().equals("0")) {
                binding.tvInfoMessage.setText(getString(R.string.txt_wrong_amount))
                return false
            }
            if (binding.etAmount.text.toString().trim().replace(",", "").toDouble() < "5000".toDouble()) {
                if (isShowToast!!) CommonDialog.showCustomToast(requireContext(), getString(R.string.aleart), getString(R.string.txt_allowed_amount_less))
                binding.tvInfoMessage.setText("")
                return false
            }
            if (binding.etAmount.text.toString().trim().replace(",", "").toDouble() > "19999999".toDouble()) {
                if (isShowToast!!) CommonDialog.showCustomToast(requireContext(), getString(R.string.aleart), getString(R.string.txt_allowed_amount_max))
                binding.tvInfoMessage.setText("")
                return false
            }
            binding.tvInfoMessage.setText(getString(R.string.txt_wrong_amount))
            // This check is skipped while no balance is loaded, so the amount limits alone decide.
            if (!fDViewModel?.availbalance.isNullOrEmpty()) {
                if ((fDViewModel?.availbalance ?: "0").toDouble() < "5000".toDouble() || (fDViewModel?.availbalance ?: "0").toDouble() < binding.etAmount.text.toString().trim().replace(",", "").toDouble()) {
                    binding.tvInfoMessage.setText("")
                    binding.tvInfoMessage.setHint(getString(R.string.txt_insufficient_balance))
                    return false
                }
            }
        } catch (e: Exception) { }
        return true

    }

    /**
     * An enabled button means the form currently passes validation, so closing asks for a yes/no
     * confirmation; otherwise the activity finishes at once.
     */
    fun cancelViewDialog() {
        if (binding.btnContinew.isEnabled || binding.btnCalculateInterest.isEnabled) {
            CommonDialog.yesNoDialog(requireContext(), object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (isYesNo) {
                        requireActivity().finish()
                    }
                }
            }, getString(R.string.alert_title), getString(R.string.alert_close_window), R.drawable.ic_alert)
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The buttons end up enabled only when the amount passes fdAmountValidation (run without
     * toasts) and the tenure class is non-zero. A missing balance disables them here but does not
     * return, so the later checks can still enable them; the two click handlers therefore check
     * availbalance again themselves.
     */
    fun checkAllValidation(isShow: Boolean? = false) {
        if (fDViewModel?.availbalance.isNullOrEmpty()) {
            buttonDisable(true)
        }
        if (!fdAmountValidation(false)) {
            buttonDisable(true)
            return
        }
        if (checkTenureValidation() == 0) {
            buttonDisable(true)
            return
        }
        buttonDisable(false)
    }

    /**
     * Only the Continue button is dimmed to 0.6 alpha; the calculate button changes only its
     * enabled state.
     */
    fun buttonDisable(isDisable: Boolean) {
        if (isDisable) {
            binding.btnCalculateInterest.isEnabled = false
            binding.btnContinew.isEnabled = false
            binding.btnContinew.alpha = .6f

        } else {
            binding.btnCalculateInterest.isEnabled = true
            binding.btnContinew.isEnabled = true
            binding.btnContinew.alpha = 1f
        }
    }

    /**
     * True shows the tenure inputs and hides both interest result rows; false does the reverse.
     * isCallMaturity reads layFirstTenure's visibility to tell which state is on screen.
     */
    fun calculateVisibility(isShowCalculateInterest: Boolean) {
        if (isShowCalculateInterest) {
            binding.layFirstTenure.visibility = View.VISIBLE
            binding.layConstShowInteres.visibility = View.GONE
            binding.layConstShowInteresValue.visibility = View.GONE
        } else {
            binding.layFirstTenure.visibility = View.GONE
            binding.layConstShowInteres.visibility = View.VISIBLE
            binding.layConstShowInteresValue.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the popular-tenure strip, chooses the account flow, wires every click handler, seeds
     * the default payout and maturity selections, and runs a first validation so the buttons start
     * in the right state. Errors while building the strip or the account header are only logged.
     */
    override fun initializeComponent() {
        try {
            binding.btnCalculateInterest.isEnabled = false
            binding.rcvDay.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            papularDaysAdapter = PapularOfferDaysAdapter(fDViewModel?.fdresponse?.accountList?.popularTenure)
            // Choosing a chip passes type 3, so the drop-downs and the date are cleared and the
            // chip's tenure is used.
            papularDaysAdapter.callBack = object : PapularOfferDaysAdapter.PapularDaySelectValueCallBack {
                override fun callBackValue() {
                    refreshAndChangeValue(3)
                }
            }
            Logges.i("papularDaysAdapter", "" + fDViewModel?.fdresponse?.accountList?.popularTenure?.size)
            binding.rcvDay.adapter = papularDaysAdapter
            if (fDViewModel?.fdresponse?.accountList?.accInfo != null) {
                // With more than one account the chooser opens straight away; with one account, or
                // no list, the header is filled from the view model and the row is made
                // non-clickable.
                if (fDViewModel?.fdresponse?.accountList?.accInfo?.size ?: 0 > 1) {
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

        binding.btnCancel.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                cancelViewDialog()
            }
        }))


        binding.rel.setOnClickListener(OnClickListener(
            object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    showBottomSheetAccount()
                }
            }
        ))
        binding.tvDateSel.setOnClickListener(OnClickListener(
            object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    DateUtility.showPickerForFd(
                        requireContext(),
                        fDViewModel?.fdresponse?.metaData?.serverTime,
                        myDateListener
                    )
                }
            }
        ))
        // The flag is posted back to false right after handling, so the header refresh and
        // revalidation run once per account change.
        fDViewModel?.changeaccount?.observe(this, Observer {
            if (it != null) {
                if (it) {

                    setAccount()
                    fDViewModel?.changeaccount?.postValue(false)
                    checkAllValidation()
                }
            }

        })

        // The values 7, 12 and 31 become the DaysSelectionsAdapter totalValue for the year, month
        // and day drop-downs.
        binding.selYear.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                popupwindow(v!!, 7)
            }
        }))
        binding.selMonth.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                popupwindow(v!!, 12)
            }
        }))
        binding.selDay.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                popupwindow(v!!, 31)
            }
        }))
        binding.selInterestPayout.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                showPayoutList()
            }
        }))
        binding.selMaturityIns.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                // Payout code "3" gets the nominee_maturity list and every other code gets
                // nominee_maturity2; showMaturityList maps positions differently for each list.
                if (fDViewModel?.interestPayoutFdTypeValue == "3") {
                    showMaturityList(true)
                } else {
                    showMaturityList(false)
                }
            }
        }))

        // The tags carry the codes that defaultMaturityType(false) reads back, so text and tag
        // must always change together. The defaults "3" and "2" match what showPayoutList stores
        // for a payout at position 2.
        binding.selInterestPayout.tag="3"
        binding.selMaturityIns.tag="2"
        binding.selInterestPayout.setText(getString(R.string.txt_at_Maturity))
        binding.selMaturityIns.setText(getString(R.string.txt_renew_principle_interest))
        defaultMaturityType(false)
        calculateVisibility(true)
        checkAllValidation()
        // Tapping the result panel returns to the tenure inputs without clearing them.
        binding.layConstShowInteres.setOnClickListener {
            calculateVisibility(true)
        }
        binding.btnCalculateInterest.setOnClickListener(OnClickListener(
            object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    // checkTenureValidation must run before tenureValue is read, because it
                    // rebuilds tenureValue and displayTenure from the chip or drop-downs. Class 1
                    // (7 to 182 days) blanks the payout and maturity codes to "0"; other classes
                    // take the selector values.
                    if (fDViewModel?.availbalance.isNullOrEmpty()) {
                        CommonDialog.showCustomToast(requireContext(), getString(R.string.aleart), getString(R.string.txt_select_account_toast))
                        return
                    }
                    if (checkTenureValidation() == 1) {
                        defaultMaturityType(true)
                    } else {
                        defaultMaturityType(false)
                    }
                    fDViewModel?.getMaturity(binding.etAmount.text.toString().trim().replace(",", "")!!, fDViewModel?.tenureValue ?: "")
                }
            }
        ))
        binding.btnContinew.setOnClickListener(OnClickListener(
            object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    if (fDViewModel?.availbalance.isNullOrEmpty()) {
                        CommonDialog.showCustomToast(requireContext(), getString(R.string.aleart), getString(R.string.txt_select_account_toast))
                        return
                    }
                    if (checkTenureValidation() == 1) {
                        defaultMaturityType(true)
                    } else {
                        defaultMaturityType(false)
                    }
                    // The amount is stored without commas; the tenure is classified the same way
                    // as for the calculate button before nominees are fetched.
                    fDViewModel?.amount = binding.etAmount.text.toString().trim().replace(",", "")!!
                    fDViewModel?.fetchAccountNominee()

                }
            }
        ))
        binding.tvInterestrate.setOnClickListener(
            OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(v: View?) {
                    val ft = childFragmetManager.beginTransaction()
                    val dialog = WebViewDialogFragment()
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
                    dialog.show(ft, "dialog1")
                }
            })
        )
        maturityApiResponse()
        // Each branch detaches the watcher before setText and reattaches it afterwards; without
        // this, setText would re-enter onTextChanged. Parse failures are swallowed and leave the
        // text as typed.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (s.isNullOrEmpty()) {
                        binding.etAmount.removeTextChangedListener(this)
                        checkAllValidation(true)
                        binding.etAmount.addTextChangedListener(this)
                        return
                    }

                    // Values below 1, such as "0", empty the field and put the cursor at 0.
                    if (s.toString().trim().replace(",", "").toDouble() < "1".toDouble()) {
                        binding.etAmount.removeTextChangedListener(this)
                        binding.etAmount.setText("")
                        checkAllValidation(true)
                        binding.etAmount.setSelection(0)
                        binding.etAmount.addTextChangedListener(this)
                    } else {
                        binding.etAmount.removeTextChangedListener(this)
                        // Existing commas are stripped before rupeeFormat reformats the text. The
                        // cursor goes to the end of the new text, whose length can differ from
                        // what was typed, and calculateVisibility(true) hides any maturity result
                        // computed for the old amount.
                        val x = s.toString().replace(",".toRegex(), "")
                        val afterWithcomma = AppUtilities.rupeeFormat(x)
                        binding.etAmount.setText(afterWithcomma)
                        binding.etAmount.setSelection(afterWithcomma.length)
                        checkAllValidation(true)
                        calculateVisibility(true)
                        binding.etAmount.addTextChangedListener(this)
                    }
                } catch (e: Exception) {

                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * True while the result panel is showing; the payout and maturity pickers use it to refresh
     * the result only when one is on screen.
     */
    fun isCallMaturity(): Boolean {
        return if (binding.layFirstTenure.getVisibility() == View.GONE) {
            true
        } else {
            false
        }
    }

    /**
     * Reacts only when maturityObserve is 1, and posts 0 at once so the same result is not
     * rendered again on later emissions. A class 1 tenure shows txt_maturity_message. Otherwise
     * payout codes "3", "2" and "1" pick the at-maturity, quarterly and monthly messages, with the
     * at-maturity text kept for any other code.
     */
    fun maturityApiResponse() {
        fDViewModel?.maturityObserve?.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                if (it == 1) {
                    fDViewModel?.maturityObserve?.postValue(0)
                    calculateVisibility(false)
                    if (checkTenureValidation() == 1) {
                        binding.tvMaturinginfo.setText(getString(R.string.txt_maturity_message))
                    } else {
                        binding.tvMaturinginfo.setText(getString(R.string.txt_at_maturity_message))
                        if (fDViewModel?.interestPayoutFdTypeValue == "3") binding.tvMaturinginfo.setText(getString(R.string.txt_at_maturity_message))
                        if (fDViewModel?.interestPayoutFdTypeValue == "2") binding.tvMaturinginfo.setText(getString(R.string.txt_quarterly_message))
                        if (fDViewModel?.interestPayoutFdTypeValue == "1") binding.tvMaturinginfo.setText(getString(R.string.txt_monthly_message))
                    }
                    // The !! reads throw when the date or value is missing; the catch then leaves
                    // the fields after that point unchanged.
                    try {
                        binding.tvInterestTime.setText(fDViewModel?.displayTenure)
                        binding.tvMaturingon.setText(fDViewModel?.maturityResponse?.maturityDetailsResponse?.maturityDate!!)
                        binding.tvMaturingamount.setText(String.format(binding.tvMaturingamount.resources.getString(R.string.rs_txt), AppUtilities.rupeeFormat(fDViewModel?.maturityResponse?.maturityDetailsResponse?.maturityValue!!)))
                        binding.tvInterestPercent.setText(fDViewModel?.maturityResponse?.maturityDetailsResponse?.interestRate ?: "%")
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * The account number is shown through DateUtilityClass.maskString. When exactly one account
     * exists, the compound drawables on the account label are cleared.
     */
    @SuppressLint("SetTextI18n")
    fun setAccount() {
        binding.tvAvl.setText(getString(R.string.txt_ac_avl_bln))
        binding.tvAccountType.setText(fDViewModel?.accounttype)
        binding.tvTotalAmount.setText(String.format(binding.tvTotalAmount.resources.getString(R.string.rs_txt), AppUtilities.rupeeFormat(fDViewModel?.availbalance!!)))
        binding.spiAccountList.setText(DateUtilityClass.maskString(fDViewModel?.stmtReqModel?.accountNumber))
        try {
            binding.tvAvl.setText(getString(R.string.txt_ac_avl_bln))
            if (fDViewModel?.fdresponse!!.accountList.accInfo.size == 1) {
                binding.spiAccountList.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } catch (e: Exception) {
            Logges.i("mbexception", "" + e.message)
        }
    }

    /**
     * Hands the account list and this view model to the chooser; the changeaccount observer in
     * initializeComponent refreshes the header when that flag becomes true.
     */
    fun showBottomSheetAccount() {
        val frList = AccountListFdDialogFragment()
        frList.accountlist = fDViewModel?.fdresponse!!.accountList.accInfo
        frList.fDViewModel = fDViewModel!!
        frList.title = getString(R.string.title_select_pay_from_account)
        Logges.i("listsize", "" + frList.accountlist?.size)
        showSheet(frList)
    }

    /**
     * Always returns true; cancelViewDialog alone decides whether the activity finishes.
     */
    override fun isCancel(): Boolean {
        cancelViewDialog()
        return true
    }

    /**
     * The maturity code is position + 1, except for one entry that maps to "0": position 2 in the
     * multi list and position 1 in the other list. Example: in the multi list, position 1 gives
     * "2" and position 2 gives "0"; in the other list, position 0 gives "1" and position 1 gives
     * "0". Maturity is fetched again only when the code changed and a result is on screen.
     */
    fun showMaturityList(isMultipal: Boolean) {
        val frList = RelationShipDialogFragment()
        frList.fDViewModel = fDViewModel!!
        var title = "" + getString(R.string.txt_maturity_instraction)
        frList.title = title
        var list = resources.getStringArray(R.array.nominee_maturity2).toCollection(ArrayList())
        frList.list = list
        if (isMultipal){
             list = resources.getStringArray(R.array.nominee_maturity).toCollection(ArrayList())
            frList.list = list
        }

        frList.relationshipSelect = object : CommonSpinnerSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(position: Int, selectValue: String) {
                try {
                    val typeId = fDViewModel?.maturityInsValue
                    fDViewModel?.maturityInsValue = "" + (position + 1)

                    if (isMultipal){
                        if (position == 2) {
                            fDViewModel?.maturityInsValue = "0"
                        }
                    }else{
                        if (position == 1) {
                            fDViewModel?.maturityInsValue = "0"
                        }
                    }


                    fDViewModel?.maturityIns = selectValue
                    binding.selMaturityIns.setText(selectValue)
                    binding.selMaturityIns.tag = fDViewModel?.maturityInsValue
                    frList.dismiss()
                    if (fDViewModel?.maturityInsValue != typeId) {
                        if (isCallMaturity()) fDViewModel?.getMaturity(binding.etAmount.text.toString().trim().replace(",", "")!!, fDViewModel?.tenureValue ?: "")
                    }

                } catch (e: Exception) {
                }
            }
        }
        showSheet(frList)

    }

    /**
     * The payout code is position + 1. The first two positions force maturity code "1" with
     * txt_renew_principle, and later positions force "2" with txt_renew_principle_interest,
     * overwriting any earlier maturity choice. Example: position 0 gives payout "1" and maturity
     * "1"; position 2 gives payout "3" and maturity "2", which then opens the multi maturity list.
     */
    fun showPayoutList() {
        val frList = RelationShipDialogFragment()
        frList.fDViewModel = fDViewModel!!
        val title = "" + getString(R.string.txt_interest_payout)
        frList.title = title
        val list = resources.getStringArray(R.array.nominee_payout_maturity).toCollection(ArrayList())
        frList.list = list
        frList.relationshipSelect = object : CommonSpinnerSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(position: Int, selectValue: String) {
                try {
                    val typeId = fDViewModel?.interestPayoutFdTypeValue
                    fDViewModel?.interestPayoutFdType = selectValue
                    fDViewModel?.interestPayoutFdTypeValue = "" + (position + 1)

                    if (position == 0 || position == 1) {
                        fDViewModel?.maturityInsValue = "1"
                        fDViewModel?.maturityIns = getString(R.string.txt_renew_principle)
                    } else {
                        fDViewModel?.maturityInsValue = "2"
                        fDViewModel?.maturityIns = getString(R.string.txt_renew_principle_interest)
                    }

                    binding.selInterestPayout.setText(selectValue)
                    binding.selInterestPayout.tag = fDViewModel?.interestPayoutFdTypeValue
                    binding.selMaturityIns.setText(fDViewModel?.maturityIns)
                    binding.selMaturityIns.tag = fDViewModel?.maturityInsValue
                    frList.dismiss()
                    if (fDViewModel?.interestPayoutFdTypeValue != typeId) {
                        if (isCallMaturity()) fDViewModel?.getMaturity(binding.etAmount.text.toString().trim().replace(",", "")!!, fDViewModel?.tenureValue ?: "")
                    }
                } catch (e: Exception) {
                }


            }
        }
        showSheet(frList)
    }

    /**
     * Every sheet gets the SheetDialog style and is shown on the child fragment manager under the
     * tag "Bottomsheet".
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(childFragmetManager, "Bottomsheet")
    }

    /**
     * Returns 0 for a missing or too short tenure, 1 for 7 to 182 days and 2 for more than 182
     * days. The sources are checked in priority order: date, then chip, then drop-downs. The chip
     * and drop-down branches also rewrite tenureValue and displayTenure, and callers depend on
     * that.
     */
    fun checkTenureValidation(): Int {
        if (binding.tvDateSel.text.isNotEmpty()) {
            try {
                // Example: "91D" gives 91, so the result is 1; "200D" gives 2. A parse failure
                // falls back to 1, so this branch never returns 0.
                if (fDViewModel?.tenureValue?.replace("D", "")?.toInt()!! > 182) {
                    return 2
                } else {
                    return 1
                }
            } catch (e: Exception) {
            }
            return 1
        } else {
            // A selected chip always counts as class 2, whatever its value.
            if (papularDaysAdapter.selectionPosition != -1) {
                fDViewModel?.tenureValue = papularDaysAdapter.mList?.get(papularDaysAdapter.selectionPosition)?.value ?: ""
                fDViewModel?.displayTenure = papularDaysAdapter.mList?.get(papularDaysAdapter.selectionPosition)?.displayName ?: ""
                return 2
            } else {
                fDViewModel?.displayTenure = ""
                fDViewModel?.tenureValue = ""
                // Blank or zero parts keep "0Y", "0M" or "0D" so that getDaysCalculator always
                // receives all three parts, while tenureValue collects only the non-zero parts.
                // Example: year 1 and day 15 gives "1Y15D" and a displayTenure of "1 " +
                // level_years + " 15 " + level_day.
                var x = "0Y"
                var y = "0M"
                var d = "0D"
                val year = binding.selYear.text.toString().trim()
                if (!year.isNullOrEmpty() && year != "0") {
                    x = "" + year + "Y"
                    fDViewModel?.tenureValue = x
                    if (year == "1") {
                        fDViewModel?.displayTenure = year + " " + getString(R.string.level_years)
                    } else {
                        fDViewModel?.displayTenure = year + " " + getString(R.string.level_year)
                    }
                }
                val month = binding.selMonth.text.toString().trim()
                if (!month.isNullOrEmpty() && month != "0") {
                    y = "" + month + "M"
                    fDViewModel?.tenureValue += y
                    if (month == "1") {
                        fDViewModel?.displayTenure += " " + month + " " + getString(R.string.level_months)
                    } else {
                        fDViewModel?.displayTenure += " " + month + " " + getString(R.string.level_month)
                    }
                }
                val day = binding.selDay.text.toString().trim()
                if (!day.isNullOrEmpty() && day != "0") {
                    d = "" + day + "D"
                    fDViewModel?.tenureValue += d
                    if (day == "1") {
                        fDViewModel?.displayTenure += " " + day + " " + getString(R.string.level_days)
                    } else {
                        fDViewModel?.displayTenure += " " + day + " " + getString(R.string.level_day)
                    }
                }

                // All-zero input returns 0 without calling the calculator. Example day totals: 5
                // gives 0, 90 gives 1, 200 gives 2.
                if (!(x == "0Y" && y == "0M" && d == "0D")) {
                    val totalDay = DateUtility.getDaysCalculator(x, y, d).trim().toInt()
                    if (totalDay < 7) {
                        return 0
                    } else {
                        if (totalDay > 182) {
                            return 2
                        } else {
                            return 1
                        }
                    }
                } else {
                    return 0
                }
            }
        }
    }

    /**
     * True blanks the two codes to "0" and the two labels to "" for class 1 tenures; false copies
     * them from the selector texts and tags.
     */
    fun defaultMaturityType(isDays182Below: Boolean) {
        if (isDays182Below) {
            fDViewModel?.interestPayoutFdTypeValue = "0"
            fDViewModel?.interestPayoutFdType = ""
            fDViewModel?.maturityInsValue = "0"
            fDViewModel?.maturityIns = ""
        } else {
            fDViewModel?.interestPayoutFdTypeValue = binding.selInterestPayout.tag.toString()
            fDViewModel?.interestPayoutFdType = binding.selInterestPayout.text.toString()
            fDViewModel?.maturityIns = binding.selMaturityIns.text.toString()
            fDViewModel?.maturityInsValue = binding.selMaturityIns.tag.toString()
        }
    }

    /**
     * The type names the input just set: 1 for the drop-downs, 2 for the date, 3 for the chip. The
     * other inputs are cleared back to their default backgrounds, and any other value, such as 5,
     * clears all three. Example: a date pick passes 2, so the drop-downs are emptied and the chip
     * selection goes to -1. layMaturityDeatil is then shown only for class 2, and the buttons are
     * revalidated.
     */
    fun refreshAndChangeValue(type: Int) {
        if (type != 1) {
            binding.selYear.background = resources.getDrawable(R.drawable.spinner_days_background, null)
            binding.selMonth.background = resources.getDrawable(R.drawable.spinner_days_background, null)
            binding.selDay.background = resources.getDrawable(R.drawable.spinner_days_background, null)
            binding.selYear.setText("")
            binding.selMonth.setText("")
            binding.selDay.setText("")
        }

        if (type != 2) {
            binding.tvDateSel.background = resources.getDrawable(R.drawable.rectangle_shape_selector, null)
            binding.tvDateSel.setText("")

        }

        if (type != 3) {
            try {
                papularDaysAdapter.selectionPosition = -1
                papularDaysAdapter.notifyChange()
            } catch (e: Exception) {
            }
        }

        if (checkTenureValidation() == 2) {
            binding.layMaturityDeatil.visibility = View.VISIBLE

        } else {
            binding.layMaturityDeatil.visibility = View.GONE
        }
        checkAllValidation()


    }


    /**
     * Shows a drop-down as wide as the anchor's measured width, listing DaysSelectionsAdapter
     * values for the given total. A pick writes the number into the anchor TextView, marks it as
     * selected, and calls refreshAndChangeValue(1), so the date and chip are cleared while the
     * other drop-downs keep their values.
     */
    private fun popupwindow(view: View, total: Int) {
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // inflate the custom popup layout
        val inflatedView: View = inflater.inflate(R.layout.item_recycleview_days, null)
        val popupWindow = PopupWindow(inflatedView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setWidth(view.measuredWidth)
        val rec = inflatedView.findViewById<RecyclerView>(R.id.listText)
        val daysAdapter = DaysSelectionsAdapter()
        daysAdapter.totalValue = total
        daysAdapter.callBack = object : DaysSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(selectValue: Int) {
                (view as TextView).setText(selectValue.toString())
                view.background = resources.getDrawable(R.drawable.spinner_days_select_background, null)
                view.setTextColor(resources.getColor(R.color.colorAccent))
                popupWindow.dismiss()
                refreshAndChangeValue(1)
            }
        }
        rec.adapter = daysAdapter
        // A focusable, outside-touchable popup with a non-null background closes on a tap outside;
        // the background also decides which parent dimBehind treats as the window root.
        popupWindow.setOutsideTouchable(true)
        popupWindow.setFocusable(true)
        popupWindow.setElevation(50f)
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.showAsDropDown(view, 0, 0)
        // Runs after showAsDropDown because the popup root has WindowManager.LayoutParams only
        // once it is attached.
        dimBehind(popupWindow)
    }

    /**
     * With a background set, the content view sits inside an extra wrapper, so the window root is
     * its grandparent; without one, it is the parent. The method adds FLAG_DIM_BEHIND at 0.1 and
     * applies it through updateViewLayout; any failure leaves the popup undimmed.
     */
    fun dimBehind(popupWindow: PopupWindow) {
        try {
            val container: View
            if (popupWindow.getBackground() == null) {
                container = popupWindow.getContentView().getParent() as View
            } else {
                container = popupWindow.getContentView().getParent().getParent() as View
            }
            val context = popupWindow.getContentView().getContext()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p = container.layoutParams as WindowManager.LayoutParams
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.1f
            wm.updateViewLayout(container, p)
        } catch (e: Exception) {

        }

    }

    /**
     * Stores the picked date in calfrom and shows it as dd-MMM-yyyy in the US locale. tenureValue
     * becomes the whole days between the picked moment and now, plus one, with Math.abs keeping
     * past dates positive. Because calfrom keeps its creation time of day, picking 30 days ahead
     * one hour after creation gives 30 days minus an hour, which is 29 whole days, so the result
     * is "30D".
     */
    private val myDateListener = DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
        calfrom.set(Calendar.YEAR, year)
        calfrom.set(Calendar.MONTH, month)
        calfrom.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val format = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        val finaldate = "" + format.format(calfrom.time)
        binding.tvDateSel.setText(finaldate)
        binding.tvDateSel.background = resources.getDrawable(R.drawable.rectangle_shape_select_days, null)
        binding.tvDateSel.setTextColor(resources.getColor(R.color.pumpkin_orange, null))
        val l_dateCurrentDate = Calendar.getInstance() as Calendar
        val days = Math.abs(calfrom.getTimeInMillis() - l_dateCurrentDate.getTimeInMillis()) / (24 * 60 * 60 * 1000) + 1
        fDViewModel?.tenureValue = "" + days + "D"
        Logges.i("tenure", fDViewModel?.tenureValue)
        // displayTenure holds the formatted date, so the result panel shows the date instead of a
        // day count; refreshAndChangeValue(2) then clears the drop-downs and the chip.
        fDViewModel?.displayTenure = "" + binding.tvDateSel.text.toString()
        refreshAndChangeValue(2)
    }

}
