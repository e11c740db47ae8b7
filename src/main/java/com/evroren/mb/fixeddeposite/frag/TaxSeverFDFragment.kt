/*
 * Drives a tax-saver fixed-deposit entry screen. The user picks a pay-from account, enters an
 * amount, can optionally calculate maturity and choose an interest payout type, and then continues
 * to the nominee fetch. Selections and results live in the shared FDViewModel, which is handed to
 * the account and payout bottom sheets so their choices land in the same instance. LiveData flags
 * (changeaccount, maturityObserve) bring sheet and server results back here. checkAllValidation
 * recomputes button state after each amount edit or account change. Tenure is not user-chosen:
 * both the calculate and continue paths set it to "60M".
 */
package com.evroren.mb.fixeddeposite.frag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.evroren.mb.R
import com.evroren.mb.accountlist.AccountListFdDialogFragment
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.WebViewDialogFragment
import com.evroren.mb.databinding.FragmentTexseverFdBinding
import com.evroren.mb.fixeddeposite.CommonSpinnerSelectionsAdapter
import com.evroren.mb.fixeddeposite.FDViewModel
import com.evroren.mb.fixeddeposite.RelationShipDialogFragment
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.utils.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList

class TaxSeverFDFragment : BaseAppFragment<FragmentTexseverFdBinding>(), FdRdCommon {
    /**
     * Max-amount message built once by initMessage. fdAmountValidation writes it back as hint and
     * text whenever the amount is empty or within limits. It stays empty if the remaining
     * tax-saver amount was missing.
     */
    var imsg: String = ""

    /**
     * Expected to be set before initializeComponent runs. While it is null, most steps do nothing
     * through safe calls or end in caught exceptions.
     */
    var fDViewModel: FDViewModel? = null

    override fun initializeComponent() {
        try {
            binding.btnCalculateInterest.isEnabled = false
            // With more than one account the picker opens straight away. With exactly one (or no
            // list), the account is shown directly and the row is disabled, so the sheet is not
            // offered again.
            if (fDViewModel?.fdresponse?.accountList?.accInfo != null
                && (fDViewModel?.fdresponse?.accountList?.accInfo?.size ?: 0) > 1
            )

                showBottomSheetAccount()
            else {
                setAccount()
                binding.rel.isEnabled = false
            }
        } catch (e: Exception) {
            Logges.i("papularDaysAdapter", "" + e.message)
        }
        binding.rel.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                showBottomSheetAccount()
            }
        }))
        // The account sheet posts true after a pick. Posting false afterwards keeps LiveData from
        // redelivering the same true to a re-attached observer. Validation reruns because the
        // available balance may have changed.
        fDViewModel?.changeaccount
            ?.observe(this) { isChange: Boolean? ->

                if (isChange != null && isChange) {
                    setAccount()
                    fDViewModel?.changeaccount?.postValue(false)
                    checkAllValidation()
                }

            }


        // The formatted text is written back into this same field, so the 11-character limit also
        // counts any commas the formatter inserts.
        binding.etAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        // initMessage must come before checkAllValidation, because validation copies imsg into
        // tvInfoMessage.
        initMessage()
        defaultMaturityType()
        calculateVisibility(true)
        checkAllValidation(false)

        // A no-op listener still marks the layout clickable, so taps on it are consumed without
        // any action.
        binding.layConstShowInteres.setOnClickListener(View.OnClickListener { view: View? -> })

        binding.tvDepositAmount.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                popupwindowHint(binding.tvDepositAmount)
            }
        }))

        binding.btnCalculateInterest.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                // An empty available balance is treated as no account chosen yet. The user gets a
                // toast, and no request is made.
                if (fDViewModel?.availbalance.isNullOrEmpty()) {
                    CommonDialog.showCustomToast(
                        requireContext(),
                        getString(R.string.aleart),
                        getString(R.string.txt_select_account_toast)
                    )
                    return
                }
                fDViewModel?.tenureValue = "60M"
                fDViewModel?.displayTenure =
                    getString(R.string.txt_tenure_display_period)
                // Commas are stripped before sending, so "1,00,000" becomes "100000".
                val amtS: String = binding.etAmount.text.toString().trim()
                    .replace(",", "")
                // The result comes back through maturityObserve, which is handled in
                // maturityApiResponse.
                fDViewModel?.getMaturity(
                    amtS,
                    fDViewModel?.tenureValue ?: ""
                )
            }
        }))

        binding.selInterestPayoutTxt.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                showPayoutList()
            }
        }))

        binding.btnCancel.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                cancelViewDialog()
            }
        }))
        binding.btnContinew.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                if (fDViewModel?.availbalance.isNullOrEmpty()) {
                    CommonDialog.showCustomToast(
                        requireContext(),
                        getString(R.string.aleart),
                        getString(R.string.txt_select_account_toast)
                    )
                    return
                }
                fDViewModel?.tenureValue = "60M"
                fDViewModel?.displayTenure =
                    getString(R.string.txt_tenure_display_period)
                // The amount is stored without commas. The nominee fetch continues the flow from
                // the view model.
                fDViewModel?.amount = binding.etAmount.text.toString().trim().replace(",", "")
                fDViewModel?.fetchAccountNominee()
            }
        }))

        binding.tvInterestrate.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                // Each tap opens the rate page as a full-style dialog in the child fragment
                // manager under the tag "dialog1".
                val ft: FragmentTransaction = childFragmetManager.beginTransaction()
                val webViewDialogFragment = WebViewDialogFragment()
                webViewDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
                webViewDialogFragment.show(ft, "dialog1")
            }
        }))

        maturityApiResponse()

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Every branch removes this watcher before changing the field and re-adds it
                // afterwards. Otherwise setText would call onTextChanged again and recurse.
                try {
                    // Clearing the field only disables the buttons; the text is not touched.
                    if (s == null || s.isEmpty()) {
                        binding.etAmount.removeTextChangedListener(this)
                        checkAllValidation(false)
                        binding.etAmount.addTextChangedListener(this)
                        return

                    }

                    // Values below 1, such as "0" or "0.5", are wiped instead of formatted. Text
                    // that does not parse as a number ends in the empty catch and stays as typed.
                    if (s.toString().trim().replace(",", "").toDouble() < 1) {
                        binding.etAmount.removeTextChangedListener(this)
                        binding.etAmount.setText("")
                        checkAllValidation(false)
                        binding.etAmount.setSelection(0)
                        binding.etAmount.addTextChangedListener(this)
                    } else {
                        binding.etAmount.removeTextChangedListener(this)
                        // Commas are removed before reformatting, so each keystroke regroups the
                        // full number, for example "12,3456" is reformatted from "123456".
                        val fmt: String = AppUtilities.rupeeFormat(
                            s.toString().replace(",".toRegex(), "")
                        )
                        binding.etAmount.setText(fmt)
                        // Moves the cursor to the end so typing continues after the last digit
                        // despite the rewritten text.
                        binding.etAmount.setSelection(fmt.length)
                        checkAllValidation(false)
                        // Any edit hides earlier maturity details and brings back the calculate
                        // button, so stale results are not shown for a new amount.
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

    /*
     * Message
     * */
    @SuppressLint("StringFormatInvalid")
    fun initMessage() {
        // The message resource has a format slot filled with the remaining tax-saver amount after
        // rupee formatting. If that amount is missing, the !! throws and imsg keeps its previous
        // value.
        try {
            val msg: String = getString(R.string.txt_tax_max_amount)
            imsg = String.format(
                msg,
                AppUtilities.rupeeFormat(
                    fDViewModel?.fdresponse?.accountList!!.remainingTaxSaverAmount!!
                        .trim())
            )
            binding.tvInfoMessage.text = imsg
            binding.tvInfoMessage.hint = imsg

        } catch (ignored: Exception) {

        }
    }

    /// Validations
    fun buttonDisable(isDisable: Boolean) {
        // Disabling turns off both buttons but dims only continue, to 0.6 alpha.
        if (isDisable) {
            binding.btnCalculateInterest.isEnabled = false
            binding.btnContinew.isEnabled = false
            binding.btnContinew.alpha = 0.6f
        } else {
            binding.btnCalculateInterest.isEnabled = true
            binding.btnContinew.isEnabled = true
            binding.btnContinew.alpha = 1.0f
        }
    }

    /**
     * An empty balance disables the buttons but does not return early. The final enabled state
     * always comes from fdAmountValidation, which is called with toasts turned off.
     */
    fun checkAllValidation(isShow: Boolean? = false) {
        if (fDViewModel?.availbalance
                .isNullOrEmpty()
        ) {
            buttonDisable(true)
            if (isShow!!) {
            }
        }
        if (!fdAmountValidation(false)) {
            buttonDisable(true)
            return
        }
        buttonDisable(false)
    }

    // Validations
    private fun fdAmountValidation(isShowToast: Boolean? = true): Boolean {
        try {
            binding.tvInfoMessage.hint = imsg
            if (binding.etAmount.text!!.isEmpty()) {
                binding.tvInfoMessage.text =  imsg
                return false
            }
            // Amount 0
            if (binding.etAmount.text.toString().trim() == "0") {
                binding.tvInfoMessage.text =  imsg
                return false
            }
            // Amount validation
            if (binding.etAmount.text.toString().trim().replace(",", "")
                    .toDouble() < "5000".toDouble()
            ) {
                // Minimum amount allowed is 5000
                if (isShowToast!!) {
                    CommonDialog.showCustomToast(
                        requireContext(),
                        getString(R.string.aleart),
                        getString(R.string.txt_allowed_amount_less)
                    )
                }
                binding.tvInfoMessage.text = ""
                return false
            }

            // Amount must not exceed the remaining tax saver amount
            val remainingAM: String =
                fDViewModel?.fdresponse?.accountList?.remainingTaxSaverAmount!!
            val enAM = binding.etAmount.text.toString().trim()
                .replace(",", "").toDouble()

            // Example: with a remaining amount of "150000", entering "1,60,000" gives 160000 >
            // 150000 and fails.
            if (enAM > remainingAM.trim().toDouble()) {
                if (isShowToast!!) {
                    CommonDialog.showCustomToast(
                        requireContext(),
                        getString(R.string.aleart),
                        getString(R.string.txt_allowed_amount_max)
                    )
                }
                binding.tvInfoMessage.text = ""
                return false
            }
            // The message is restored here, before the balance check, so the insufficient-balance
            // branch can override both text and hint.
            binding.tvInfoMessage.text =  imsg
            // Avilable balance check
            if (!fDViewModel?.availbalance
                    .isNullOrEmpty() &&
                ((fDViewModel?.availbalance ?: "0")
                    .toDouble() < "5000".toDouble() ||

                (fDViewModel?.availbalance ?: "0")
                    .toDouble() < binding.etAmount.text.toString().trim()
                    .replace(",", "").toDouble())
            ) {
                binding.tvInfoMessage.text = ""
                binding.tvInfoMessage.hint =
                    getString(R.string.txt_insufficient_balance)

                return false
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Sets payout code "3" (at maturity) with maturity instruction "2". This matches what
     * showPayoutList assigns for the third list position.
     */
    fun defaultMaturityType() {
        fDViewModel?.interestPayoutFdType =
            getString(R.string.txt_at_Maturity)
        fDViewModel?.interestPayoutFdTypeValue = "3"
        binding.selInterestPayoutTxt
            .text = getString(R.string.txt_at_Maturity)

        // Maturity instruction
        fDViewModel?.maturityInsValue = "2"
        fDViewModel?.maturityIns = getString(R.string.txt_renew_principle_interest)
        binding.selInterestPayoutTxt
            .text = getString(R.string.txt_at_Maturity)
    }

    // Button click
    override fun isCancel(): Boolean {
        cancelViewDialog()
        return true
    }

    fun cancelViewDialog() {

        // Confirmation is asked only while a button is enabled, meaning a valid entry exists.
        // Otherwise the activity closes at once.
        if (binding.btnContinew.isEnabled || binding.btnCalculateInterest.isEnabled) {
            CommonDialog.yesNoDialog(
                requireContext(), object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                        if (isYesNo) {
                            requireActivity().finish()
                        }
                    }
                }, getString(R.string.alert_title),
                getString(R.string.alert_close_window),
                R.drawable.ic_alert
            )
        } else {
            requireActivity().finish()
        }
    }

    /**
     * True only after calculateVisibility(false) has hidden the calculate button, meaning maturity
     * details are currently on screen.
     */
    fun isCallMaturity(): Boolean {
        if (binding.btnCalculateInterest.visibility == View.GONE)
            return true
        return false
    }

    /**
     * The calculate button and the maturity block are shown in opposite states, never together.
     */
    fun calculateVisibility(isShowCalculateInterest: Boolean) {
        if (isShowCalculateInterest) {
            binding.btnCalculateInterest.visibility = View.VISIBLE
            binding.tvInterestPercent.visibility = View.GONE
            binding.layMaturityDeatil.visibility = View.GONE
        } else {
            binding.btnCalculateInterest.visibility = View.GONE
            binding.tvInterestPercent.visibility = View.VISIBLE
            binding.layMaturityDeatil.visibility = View.VISIBLE
        }
    }

    /**
     * A value of 1 means a maturity result is ready. It is reset to 0 so a re-attached observer
     * does not redraw from a stale signal.
     */
    fun maturityApiResponse() {
        fDViewModel?.maturityObserve
            ?.observe(this, Observer { response: Int? ->
                if (response != null) {
                    if (response == 1) {
                        this@TaxSeverFDFragment.fDViewModel?.maturityObserve
                            ?.postValue(0)
                        this@TaxSeverFDFragment
                            .calculateVisibility(false)
                        // Payout code maps to a message: "3" at maturity, "2" quarterly, "1"
                        // monthly. Any other code leaves the previous text in place.
                        if (fDViewModel?.interestPayoutFdTypeValue == "3") {
                            binding.tvMaturinginfo
                                .text = getString(R.string.txt_at_maturity_message)
                        }
                        if (fDViewModel?.interestPayoutFdTypeValue == "2") {
                            binding.tvMaturinginfo
                                .text = getString(R.string.txt_quarterly_message)
                        }
                        if (fDViewModel?.interestPayoutFdTypeValue == "1") {
                            binding.tvMaturinginfo
                                .text = getString(R.string.txt_monthly_message)
                        }
                        // A missing field makes its !! throw. The fields filled before it keep
                        // their new values, and the rest keep their old ones. An interest rate
                        // "7.5" shows as "7.5%".
                        try {
                            binding.tvMaturingon
                                .text =
                                fDViewModel
                                    ?.maturityResponse?.maturityDetailsResponse?.maturityDate!!
                            binding.tvMaturingamount
                                .text = String.format(
                                binding.tvMaturingamount.resources.getString(
                                    R.string.rs_txt
                                ), AppUtilities.rupeeFormat(
                                    fDViewModel?.maturityResponse?.maturityDetailsResponse?.maturityValue!!
                                )
                            )
                            binding.tvInterestPercent
                                .text =
                                fDViewModel?.maturityResponse?.maturityDetailsResponse?.interestRate!! + "%"

                            binding.tvInterestPercent
                                .visibility = View.VISIBLE
                        } catch (ignored: java.lang.Exception) {
                        }
                    }
                }
            })
    }
/*
* BottomShit
* */
    fun showBottomSheetAccount()
    {
        // The sheet receives the account list and the same view model, so the account it selects
        // reaches changeaccount here.
        val accountListDialog =
            AccountListFdDialogFragment()
        accountListDialog.accountlist = fDViewModel?.fdresponse!!.accountList.accInfo
        accountListDialog.fDViewModel = fDViewModel!!
        accountListDialog.title = getString(R.string.title_select_pay_from_account)
        Logges.i(
            "listsize", "" +
                    accountListDialog.accountlist?.size
        )
        showSheet(accountListDialog)

    }

    /**
     * Fills the account row from view-model values. The account number is masked through
     * DateUtilityClass.maskString before display.
     */
    fun setAccount()
    {
        binding.tvAvl.text = getString(R.string.txt_ac_avl_bln)
        binding.tvAccountType.text = fDViewModel?.accounttype
        binding.tvTotalAmount
            .text = String.format(
            binding.tvTotalAmount.resources.getString(R.string.rs_txt),
            AppUtilities.rupeeFormat(fDViewModel?.availbalance!!)
        )
        binding.spiAccountList
            .text =
            DateUtilityClass.maskString(
                fDViewModel?.stmtReqModel?.accountNumber
            )

        try {
            binding.tvAvl.text = getString(R.string.txt_ac_avl_bln)
            // With a single account, all compound drawables are cleared, so the row shows no
            // picker icon.
            if (fDViewModel?.fdresponse!!.accountList.accInfo
                    .size == 1
            ) binding.spiAccountList
                .setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
                )
        } catch (e: Exception) {
            Logges.i("mbexception", "" + e.message)
        }
    }

    /**
     * The payout sheet reuses RelationShipDialogFragment with the payout string array. The picked
     * position decides the payout code and the maturity instruction.
     */
    fun showPayoutList() {

        val relationShiplistFragment =
            RelationShipDialogFragment()
        relationShiplistFragment.fDViewModel = fDViewModel!!
        val title = getString(R.string.txt_interest_payout)
        relationShiplistFragment.title = title
        relationShiplistFragment.list =
            resources.getStringArray(R.array.nominee_payout_maturity)
                .toCollection(ArrayList())
        relationShiplistFragment.relationshipSelect = object : CommonSpinnerSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(position: Int, selectValue: String) {
                try {
                    // The old code is captured before it is overwritten, so a repeat pick of the
                    // same option can skip the maturity call.
                    val presentInterestPay: String? =
                        fDViewModel?.interestPayoutFdTypeValue

                    fDViewModel?.interestPayoutFdType = selectValue
                    // The code is the position plus one. Example: position 1 gives "2", which the
                    // maturity observer reads as quarterly.
                    fDViewModel?.interestPayoutFdTypeValue = "" + (position + 1)
                    // The first two positions get instruction "1" (renew principal). Any later
                    // position gets "2" (renew principal and interest).
                    if (position == 0 || position == 1) {
                        fDViewModel?.maturityInsValue = "1"
                        fDViewModel?.maturityIns = getString(R.string.txt_renew_principle)
                    } else {
                        // Renew principle + interest
                        fDViewModel?.maturityInsValue = "2"
                        fDViewModel?.maturityIns = getString(R.string.txt_renew_principle_interest)
                    }
                    binding.selInterestPayoutTxt
                        .text = selectValue

                    relationShiplistFragment.dismiss()
                    // Maturity is refetched only when details are already on screen and the payout
                    // code changed. Otherwise the user calculates again through the button.
                    if (isCallMaturity()) {
                        //fetchMaturity

                        if (fDViewModel?.interestPayoutFdTypeValue!! != presentInterestPay) {
                            fDViewModel?.getMaturity(
                                binding.etAmount.text.toString().trim()
                                    .replace(",", ""),
                                fDViewModel?.tenureValue!!)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        showSheet(relationShiplistFragment)
    }

    /**
     * Both bottom sheets use the same style and the same "Bottomsheet" tag in the child fragment
     * manager.
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(childFragmetManager, "Bottomsheet")
    }

    /**
     * Nothing is reset here; the state stays in the view model.
     */
    override fun clearData() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
            : FragmentTexseverFdBinding {
        // The container is passed only for layout parameters, and attaching is left to the
        // fragment.
        return FragmentTexseverFdBinding.inflate(inflater, container, false)
    }

    private fun popupwindowHint(view: View)
    {
        val inflater = view.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View =
            inflater.inflate(R.layout.item_hint_info, null)
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Width matches the parent and height wraps the hint layout.
        val popupWindow =
            PopupWindow(popupView, width, height)
        popupWindow.isOutsideTouchable = true
        // Outside-touchable plus focusable lets a tap outside the popup, or the back key, dismiss
        // it.
        popupWindow.isFocusable = true

        popupWindow.elevation = 50f

        // A non-null background makes PopupWindow wrap the content in an extra container, which is
        // why dimBehind climbs two parents in that case.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        // Shifts the popup 30 pixels left of the anchor. It must be shown before dimBehind,
        // because the window parameters exist only once it is attached.
        popupWindow.showAsDropDown(view, -30, 0)
        dimBehind(popupWindow)
    }
    /**
     * Finds the popup's root window view and adds FLAG_DIM_BEHIND to its flags. Failures such as
     * an unexpected parent type are ignored, leaving the popup undimmed.
     */
    fun dimBehind(popupWindow: PopupWindow) {
        try {
            val container: View?

            if (popupWindow.getBackground() == null) {
                // Without a background the content's parent is the window root. With one, an extra
                // wrapper sits in between.
                container = popupWindow.getContentView().getParent() as View
            } else {
                container = popupWindow.getContentView().getParent().getParent() as View
            }
            val context = popupWindow.getContentView().getContext()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p =
                container.getLayoutParams() as WindowManager.LayoutParams
            // This adds FLAG_DIM_BEHIND to the existing window flags.
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // 0.1 gives a light dim. updateViewLayout applies the changed parameters to the
            // already-shown window.
            p.dimAmount = 0.1f
            wm.updateViewLayout(container, p)
        } catch (ignored: java.lang.Exception) {
        }
    }
}
