/*
 * Drives a deposit-opening screen in three modes picked by fDViewModel.isfd: "FD", "RD", and any
 * other value, which the screen treats as "Tax". The user enters an amount, picks a source account
 * and a tenure (date picker, preset chip or year/month/day spinners for FD; installment count or
 * year/month for RD; a fixed "60M" for Tax). Validators check these against mode-specific bounds,
 * write tenure strings such as "1Y6M10D" and payout or maturity codes into the shared view model,
 * then call getMaturity or fetchAccountNominee. LiveData observers react to the view model: they
 * show the loader, show error dialogs, open the nominee dialog, and swap in a mode fragment once
 * accounts load. onCreate must run first because it builds the binding and view model that every
 * other method reads.
 */
package com.evroren.mb.fixeddeposite

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.accountlist.AccountListFdDialogFragment
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorDialogFragment
import com.evroren.mb.commonfragment.WebViewDialogFragment
import com.evroren.mb.databinding.ActivityFdBinding
import com.evroren.mb.fixeddeposite.frag.FDFragment
import com.evroren.mb.fixeddeposite.frag.FdRdCommon
import com.evroren.mb.fixeddeposite.frag.RDFragment
import com.evroren.mb.fixeddeposite.frag.TaxSeverFDFragment
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.DateUtility
import com.evroren.mb.utils.StaticParameter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.text.Regex

/**
 * Every method reads and writes the same fDViewModel instance, so fragments and bottom sheets
 * handed that instance see and change the same form state.
 */
class FDActivity : BaseOldActivity() {
    /**
     * Carries the whole form state: mode (isfd), amount, tenureValue, displayTenure, payout and
     * maturity codes with their labels, isCalculate and isGreaterDays. Validators fill it before
     * any maturity or nominee request.
     */
    lateinit var fDViewModel: FDViewModel
    lateinit var binding: ActivityFdBinding
    /**
     * Assigned only by showFragment. Both back paths call isCancel on it through a safe call, so
     * before the accounts load a back press does nothing.
     */
    var mFdRdCommon: FdRdCommon? = null

    /**
     * One Calendar is reused for every date pick. The listener overwrites only year, month and
     * day, so the time of day stays as it was when the activity was created.
     */
    val calfrom: Calendar = Calendar.getInstance()

    private var mTProgreesDialog: TransparentProgressDialog? = null

    /**
     * Restored into tvInfoMessage by showHideViewOnAmount in Tax mode whenever the amount is empty
     * or at least 5000.
     */
    var imsg: String = ""

    /**
     * selectionPosition -1 means no preset tenure is chosen. Any other position indexes mList:
     * that item's value becomes the tenure code and its displayName becomes the shown tenure.
     */
    lateinit var papularDaysAdapter: PapularOfferDaysAdapter

    /**
     * Turns a picked date into a day-count tenure. The count is |picked - now| in whole days plus
     * one, so a date exactly 10 days ahead gives 10 + 1 = 11 and tenureValue "11D". Partial days
     * are dropped by the integer division before the +1 is added.
     */
    private val myDateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        calfrom[Calendar.YEAR] = year
        calfrom[Calendar.MONTH] = month
        calfrom[Calendar.DAY_OF_MONTH] = dayOfMonth
        // Locale.US keeps the month abbreviation in English whatever the device language is.
        val dff: DateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        binding.tvDateSel.text = "" + dff.format(calfrom.time)
        var drawable = resources.getDrawable(R.drawable.rectangle_shape_select_days)
        binding.tvDateSel.background = drawable
        binding.tvDateSel.setTextColor(resources.getColor(R.color.colorAccent))
        var calto = Calendar.getInstance()
        // abs makes a past date produce a positive count as well.
        val diffTwoDate: Long = abs(calfrom.timeInMillis - calto.timeInMillis)
        // 24*60*60*1000 = 86,400,000 ms per day. For example, 90.5 days of difference truncates to
        // 90 and then becomes 91.
        val days = diffTwoDate / (24 * 60 * 60 * 1000) + 1
        fDViewModel.tenureValue = "${days}" + "D"
        Logges.i("tenure", fDViewModel.tenureValue)
        var tensureDisplay = "" + days + " " + getString(R.string.level_day)
        fDViewModel.displayTenure = tensureDisplay
        // Type 2 clears the year/month/day spinners and the preset selection but keeps tvDateSel.
        // The date therefore becomes the only active tenure source.
        refreshAndChangeValue(2)
    }

    /**
     * Both observers act only on the value 1 and post 0 straight away. Because LiveData hands its
     * latest value to any new observer, this stops an old 1 from reopening the fragment or the
     * nominee dialog.
     */
    private fun accountApiResponse() {
        fDViewModel.accountResponse.observe(this) {
            if (it != null && it == 1) {
                fDViewModel.accountResponse.postValue(0)
                // Runs each time an account load reports success, including reloads started by
                // cleanAllData.
                showFragment()
            }
        }
        fDViewModel.fatechNomineeResponse.observe(this) {
            if (it != null && it == 1) {
                fDViewModel.fatechNomineeResponse.postValue(0)
                // The nominee dialog gets the same view model, so it sees the amount, tenure and
                // payout values set by the validators.
                val ft: FragmentTransaction = this@FDActivity.supportFragmentManager.beginTransaction()
                val addNewFDNomineeDialogFragment = AddNomineeFragment()
                addNewFDNomineeDialogFragment.fDViewModel = fDViewModel
                addNewFDNomineeDialogFragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.MyThemeDialog
                )
                addNewFDNomineeDialogFragment.show(ft, "dialog1")
            }
        }
    }

    /**
     * Enables the calculate and continue buttons only when an account total is shown, an amount is
     * typed and some tenure input exists. The amount range is not rechecked here. Tax mode returns
     * at once because its buttons are driven by enableDisableTaxButton, and an exception leaves
     * both buttons as they were.
     */
    private fun buttonEnableDisable() {
        try {
            if (fDViewModel.isfd.equals("Tax", true)) {
                return
            }
            // An empty tvTotalAmount is used here as the sign that no account has been picked yet.
            if (binding.tvTotalAmount.text.length == 0) {
                showHideNextButton(true)
                return
            }
            if (binding.etAmount.text!!.isEmpty()) {
                showHideNextButton(true)
                return
            }
            if (!tenureShowHide()) {
                showHideNextButton(true)
                return
            }
            showHideNextButton(false)
            return
        } catch (ex: Exception) {
        }

    }

    /**
     * Full pre-check for the calculate and continue buttons. The order is: Tax short-circuit, mode
     * amount rules, account chosen, balance, then tenure. isShowToast switches the user toasts,
     * and isFromCall false skips the RD installment-date check, which the calculate button needs.
     * It returns true only after buttonEnableDisable has run, and any exception ends in false.
     */
    private fun checkShowHideButtonValidation(isShowToast: Boolean? = true, isFromCall: Boolean? = true): Boolean {
        try {
            // Tax mode both validates and updates the tax buttons, then returns without the
            // balance or tenure checks below.
            if (fDViewModel.isfd.equals("Tax", true)) {
                if (!taxValidation()) {
                    enableDisableTaxButton(false)
                    return false
                } else {
                    enableDisableTaxButton(true)
                    return true
                }
            }
            if (fDViewModel.isfd.equals("FD", true)) {
                if (!fdAmountValidation(isShowToast)) {
                    return false
                }
            } else {
                if (!rdAmountValidation(isShowToast)) {
                    return false
                }
            }
            // This is reached only after the amount has passed its range check, so the account
            // toast appears only for an otherwise valid amount.
            if (binding.tvTotalAmount.text.length == 0) {
                if (isShowToast!!) {
                    CommonDialog.showCustomToast(
                        this@FDActivity,
                        getString(R.string.aleart),
                        getString(R.string.txt_select_account_toast)
                    )
                }
                return false
            }
            if (fDViewModel.isfd.equals("FD", true)) {
                try {
                    // Fails when the balance is under 5000 or under the typed amount; for example,
                    // a balance of 12000 with an amount of "15,000" fails. A null or unparsable
                    // balance throws inside this inner try, and the check is then passed over.
                    if (fDViewModel.availbalance?.toDouble()!! < 5000.toDouble() || fDViewModel.availbalance?.toDouble()!! < binding.etAmount.text.toString().trim().replace(",", "").toDouble()
                    ) {
                        binding.tvInfoMessage.text = ""
                        if (isShowToast!!) {
                            CommonDialog.showCustomToast(
                                this@FDActivity, getString(R.string.aleart), getString(R.string.txt_insufficient_balance)
                            )
                        }
                        return false
                    }
                } catch (ex: Exception) {
                }
                // tenureValidation passes at once for a picked date or preset; otherwise it
                // applies the year/month/day limits.
                if (!tenureValidation()) {
                    return false
                }
            } else {
                try {
                    // The RD balance floor is 500 instead of 5000; the comparison with the typed
                    // installment is the same.
                    if (fDViewModel.availbalance?.toDouble()!! < 500.toDouble() || fDViewModel.availbalance?.toDouble()!! < binding.etAmount.text.toString().trim().replace(",", "").toDouble()
                    ) {
                        if (isShowToast!!) {
                            CommonDialog.showCustomToast(
                                this@FDActivity,
                                getString(R.string.aleart),
                                getString(R.string.txt_insufficient_balance)
                            )
                        }
                        binding.tvInfoMessage.text = ""
                        return false
                    }
                } catch (ex: Exception) {
                }
                if (!tenureValidationRd()) {
                    return false
                }
                // Only the continue path, which uses the default true, needs an installment day;
                // the calculate button passes false.
                if (isFromCall!!) {
                    // selDateofInstall gets its text, and the tag that setValueRd later reads,
                    // from showDateofInstallMentDialog.
                    if (binding.selDateofInstall.text.length == 0) {
                        if (isShowToast!!) {
                            CommonDialog.showCustomToast(
                                this@FDActivity,
                                getString(R.string.aleart),
                                getString(R.string.txt_select_date_of_installment)
                            )
                        }
                        return false
                    }
                }

            }
        } catch (ex: Exception) {
            Logges.i("Exception", ex.message)
            return false
        }
        // Success also refreshes the enabled state of both buttons, so a valid form unlocks them
        // even when no toast is shown.
        buttonEnableDisable()
        return true
    }

    /**
     * Continue-path check for FD mode. It resolves the tenure from the date, preset or spinners
     * into tensure and a long-tenure flag, fills displayTenure, the payout and maturity defaults,
     * amount and tenureValue, and returns true when a tenure was found. Any exception, such as an
     * unparsable amount, is logged and gives false.
     */
    private fun checkValidation(): Boolean {
        var monthSel = false
        try {
            // Cleared first so a failed check never leaves the long-tenure flag from an earlier
            // run.
            fDViewModel.isGreaterDays = false
            var tensure = ""
            if (binding.tvDateSel.text.length == 0) {
                fDViewModel.displayTenure = ""
            }
            fDViewModel.autoDebitDay = ""
            // The toast fires only when there is no date, no preset and all three spinners are
            // empty. Any single spinner value is enough to move on.
            if (binding.tvDateSel.text.length == 0 && papularDaysAdapter.selectionPosition == -1) {
                if (binding.selYear.text.length == 0 && binding.selMonth.text.length == 0 && binding.selDay.text.length == 0) {
                    CommonDialog.showCustomToast(
                        this@FDActivity,
                        getString(R.string.aleart),
                        getString(R.string.toast_select_tenure)
                    )
                    return false
                }
            }
            if (binding.tvTotalAmount.text.toString().trim().length == 0) {
                CommonDialog.showCustomToast(
                    this@FDActivity,
                    getString(R.string.aleart),
                    getString(R.string.toast_select_account_number)
                )
                return false
            }
            if (binding.etAmount.text.toString().trim().isEmpty()) {
                CommonDialog.showCustomToast(
                    this@FDActivity,
                    getString(R.string.aleart),
                    getString(R.string.toast_enter_amount)
                )
                return false
            }
            // The accepted FD range is 5000 to 19999999 inclusive, and the amount must also not
            // exceed the balance. On failure the info line is blanked; on success it is reset to
            // the standard message.
            if (binding.etAmount.text.toString().trim().replace(",", "").toDouble() < 5000)
            {
                binding.tvInfoMessage.visibility = View.VISIBLE
                binding.tvInfoMessage.text = ""
                return false
            } else if (binding.etAmount.text.toString().trim().replace(",", "").toDouble() > 19999999)
            {
                binding.tvInfoMessage.visibility = View.VISIBLE
                binding.tvInfoMessage.text = ""
                return false
            } else if (binding.etAmount.text.toString().trim().replace(",", "")
                    .toDouble() > fDViewModel.availbalance!!.trim().toDouble()
            ) {
                binding.tvInfoMessage.visibility = View.VISIBLE
                binding.tvInfoMessage.text = ""
                return false
            } else {
                binding.tvInfoMessage.text = getString(R.string.txt_wrong_amount)
            }
            // Date-picker path: the tenure is the "NNND" value set by myDateListener, and 183 days
            // or more counts as a long tenure.
            if (papularDaysAdapter.selectionPosition == -1 && binding.tvDateSel.text.length > 0) {
                try {
                    tensure = fDViewModel.tenureValue!!
                    val days: Int? = try {
                        fDViewModel.tenureValue?.replace("D", "")?.toInt()
                    } catch (ex: Exception) {
                        null
                    }
                    if (days != null) {
                        monthSel = days >= 183
                        fDViewModel.isGreaterDays = monthSel
                    } else {
                        // an unreadable day count is taken as a long tenure
                        monthSel = true
                    }
                } catch (ex: Exception) {
                }
            } else {
                // Manual path. The year, month and day spinners are joined into a code: year "1",
                // month "6" and day "10" give "1Y6M10D". Only filled spinners contribute, so month
                // "3" alone gives "3M".
                if (papularDaysAdapter.selectionPosition == -1) {
                    tensure = ""
                    // Any year value at all marks the tenure as long.
                    if (binding.selYear.text.toString().trim().length > 0) {
                        tensure = "${binding.selYear.text.toString().trim()}" + "Y"
                        monthSel = true
                        // The label is chosen by an exact text match with "1"; every other value
                        // takes the other resource string.
                        if (binding.selYear.text.toString().trim() == "1") {
                            fDViewModel.displayTenure = "${binding.selYear.text.toString().trim()} " + getString(R.string.level_years)
                        } else {
                            fDViewModel.displayTenure = "${binding.selYear.text.toString().trim()} " + getString(R.string.level_year)
                        }
                    }
                    if (binding.selMonth.text.toString().trim().length != 0) {
                        tensure += "${binding.selMonth.text.toString().trim()}" + "M"
                        if (binding.selMonth.text.toString().trim() == "1") {
                            fDViewModel.displayTenure = "${fDViewModel.displayTenure} ${binding.selMonth.text.toString().trim()} ${getString(R.string.level_months)}"
                        } else {
                            fDViewModel.displayTenure = "${fDViewModel.displayTenure} ${binding.selMonth.text.toString().trim()} ${getString(R.string.level_month)}"
                        }
                        // A month above 6 marks the tenure long. A month of exactly 6 is handled
                        // only inside the day block below, so "6M" on its own stays short.
                        if (!monthSel) {
                            if (binding.selMonth.text.toString().trim().toInt() > 6) {
                                monthSel = true
                            }
                        }
                    }
                    if (binding.selDay.text.toString().trim().length != 0) {
                        tensure += "${binding.selDay.text.toString().trim()}" + "D"
                        if (binding.selDay.text.toString().trim() == "1") {
                            fDViewModel.displayTenure = "${fDViewModel.displayTenure} ${binding.selDay.text.toString().trim()} ${getString(R.string.level_days)}"
                        } else {
                            fDViewModel.displayTenure = "${fDViewModel.displayTenure} ${binding.selDay.text.toString().trim()} ${getString(R.string.level_day)}"
                        }
                        // With a day also given, month 5 plus more than 30 days, or month 6 plus
                        // any day, counts as long. For example, "5M31D" is long while "5M30D" is
                        // short.
                        if (!monthSel) {
                            if (binding.selMonth.text.toString().trim().length != 0 && binding.selMonth.text.toString().trim()
                                    .toInt() == 5 && binding.selDay.text.toString().trim().toInt() > 30
                            ) {
                                monthSel = true
                            }
                            if (!monthSel) {
                                if (binding.selMonth.text.toString().trim().length != 0 && binding.selMonth.text.toString().trim().toInt() == 6) {
                                    monthSel = true
                                }
                            }
                        }
                    }

                    // For a long tenure that has not yet been calculated, payout code "3"
                    // (at-maturity label) and maturity code "2" are applied as defaults. A short
                    // tenure clears both codes to "0" and blanks their labels.
                    if (monthSel) {
                        // isCalculate true means a maturity calculation already ran, so the user's
                        // payout and maturity choices are left alone.
                        if (!fDViewModel.isCalculate!!) {
                            fDViewModel.interestPayoutFdTypeValue = "3"
                            fDViewModel.interestPayoutFdType = getString(R.string.txt_at_Maturity)
                            fDViewModel.maturityInsValue = "2"
                            fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
                        }
                    } else {
                        fDViewModel.interestPayoutFdTypeValue = "0"
                        fDViewModel.interestPayoutFdType = ""
                        fDViewModel.maturityInsValue = "0"
                        fDViewModel.maturityIns = ""
                    }
                    fDViewModel.isGreaterDays = monthSel
                } else {
                    tensure = "${papularDaysAdapter.mList?.get(papularDaysAdapter.selectionPosition)?.value ?: ""}"
                    monthSel = true
                    fDViewModel.isGreaterDays = true
                    fDViewModel.displayTenure = papularDaysAdapter.mList?.get(papularDaysAdapter.selectionPosition)?.displayName ?: ""
                    if (!fDViewModel.isCalculate!!) {
                        fDViewModel.interestPayoutFdTypeValue = "3"
                        fDViewModel.interestPayoutFdType = getString(R.string.txt_at_Maturity)
                        fDViewModel.maturityInsValue = "1"
                        fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
                    }
                }
            }
            // Commas put in by the amount formatter are removed before the value is stored, so
            // downstream code receives plain digits.
            fDViewModel.amount = binding.etAmount.text.toString().trim().replace(",", "")
            // On the date path tensure was copied from tenureValue, so this writes the "NNND"
            // value back unchanged. On the other paths it replaces it.
            fDViewModel.tenureValue = tensure
            // The date path applies the payout defaults here because the manual-path block above
            // did not run for it. Any picked date then returns true.
            if (binding.tvDateSel.text.length > 0) {
                if (monthSel) {
                    if (!fDViewModel.isCalculate!!) {
                        fDViewModel.interestPayoutFdTypeValue = "3"
                        fDViewModel.interestPayoutFdType = getString(R.string.txt_at_Maturity)
                        fDViewModel.maturityInsValue = "2"
                        fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
                    }
                } else {
                    fDViewModel.interestPayoutFdTypeValue = "0"
                    fDViewModel.interestPayoutFdType = ""
                    fDViewModel.maturityInsValue = "0"
                    fDViewModel.maturityIns = ""
                }
                return true
            }
            // Any year (via monthSel), month or day, or a preset, is a usable tenure.
            if (monthSel || binding.selMonth.text.length != 0 || binding.selDay.text.length != 0) {
                return true
            }

            CommonDialog.showCustomToast(
                this@FDActivity,
                getString(R.string.aleart),
                getString(R.string.toast_select_tenure)
            )
        } catch (ex: Exception) {
            Logges.i("mbAccountList", ex.message)
        }
        return false
    }

    /**
     * Calculate-path counterpart of checkValidation for FD mode. It resolves the tenure the same
     * way, also measures the spinner tenure in days, and ends by asking the view model for
     * maturity figures. Unlike checkValidation, it does not check the amount and does not return a
     * result; failures are only logged.
     */
    private fun checkValidationFd() {
        try {
            // With no picked date, the long-tenure flag and the shown tenure are cleared before
            // being rebuilt.
            if (binding.tvDateSel.text.length == 0) {
                fDViewModel.isGreaterDays = false
                fDViewModel.displayTenure = ""
            }
            var monthSel = false
            var tensure = ""
            if (fDViewModel.isfd.equals("FD", true)) {
                if (binding.tvDateSel.text.length > 0) {
                    try {
                        tensure = fDViewModel.tenureValue!!
                        val days: Int? = try {
                            fDViewModel.tenureValue?.replace("D", "")?.toInt()
                        } catch (ex: Exception) {
                            null
                        }
                        // an unreadable day count is taken as a long tenure
                        monthSel = true
                        // When the date tenure is 183 days or more, it stays long and a finished
                        // calculation is marked stale, so the payout defaults below apply again.
                        // When the count cannot be read, isGreaterDays is not updated here.
                        if (days != null) {
                            if (days >= 183) {
                                if (fDViewModel.isCalculate!!) {
                                    fDViewModel.isCalculate = false
                                }
                            } else {
                                monthSel = false
                            }
                            fDViewModel.isGreaterDays = monthSel
                        }
                    } catch (ex: Exception) {
                    }
                } else {
                    if (papularDaysAdapter.selectionPosition == -1) {
                        // Placeholders so the day calculator always gets all three parts; for
                        // example, month "3" alone is passed as "0Y", "3M", "0D".
                        var yearv = "0Y"
                        var monthv = "0M"
                        var dayv = "0D"

                        tensure = ""
                        if (binding.selYear.text.toString().trim().length > 0) {
                            tensure = "${binding.selYear.text.toString().trim()}" + "Y"
                            yearv = "${binding.selYear.text.toString().trim()}" + "Y"
                            monthSel = true
                            if (binding.selYear.text.toString().trim().toInt() == 1) {
                                fDViewModel.displayTenure = "${binding.selYear.text.toString().trim()} " + getString(R.string.level_years)
                            } else {
                                fDViewModel.displayTenure = "${binding.selYear.text.toString().trim()} " + getString(R.string.level_year)
                            }
                        }
                        if (binding.selMonth.text.toString().trim().length > 0) {
                            tensure += binding.selMonth.text.toString().trim() + "M"
                            monthv = binding.selMonth.text.toString().trim() + "M"
                            if (binding.selMonth.text.toString().trim().toInt() == 1) {
                                fDViewModel.displayTenure = "${fDViewModel.displayTenure} ${binding.selMonth.text.toString().trim()} ${getString(R.string.level_months)}"
                            } else {
                                fDViewModel.displayTenure = "${fDViewModel.displayTenure} ${binding.selMonth.text.toString().trim()} ${getString(R.string.level_month)}"
                            }
                            if (!monthSel) {
                                if (binding.selMonth.text.toString().trim().toInt() > 6) {
                                    monthSel = true
                                }
                            }
                        }
                        if (binding.selDay.text.toString().trim().length > 0) {
                            tensure += binding.selDay.text.toString().trim() + "D"
                            dayv = binding.selDay.text.toString().trim() + "D"
                            if (binding.selDay.text.toString().trim().toInt() == 1) {
                                fDViewModel.displayTenure = "${fDViewModel.displayTenure} ${binding.selDay.text.toString().trim()} ${getString(R.string.level_days)}"
                            } else {
                                fDViewModel.displayTenure = "${fDViewModel.displayTenure} ${binding.selDay.text.toString().trim()} ${getString(R.string.level_day)}"
                            }
                            if (!monthSel) {
                                if (binding.selMonth.text.toString().trim().isNotEmpty() && binding.selMonth.text.toString().trim().toInt() == 5 && binding.selDay.text.toString().trim().toInt() > 30) {
                                    monthSel = true
                                }
                            }
                            if (!monthSel) {
                                if (binding.selMonth.text.toString().trim().length > 0 && binding.selMonth.text.toString().trim().toInt() == 6) {
                                    monthSel = true
                                }
                            }
                        }
                        // check day greater to 182
                        val x = DateUtility.getDaysCalculator(yearv, monthv, dayv).trim().toInt()
                        // A day count above 182 forces the long flag. At 182 or below, isCalculate
                        // is cleared, but monthSel keeps whatever the year/month/day rules set.
                        if (x > 182) {
                            monthSel = true
                        } else {
                            if (fDViewModel.isCalculate!!) {
                                fDViewModel.isCalculate = false
                            }
                        }
                        // After a calculation (isCalculate true), the user's payout choice is kept
                        // unless it is still "0". In that case it becomes "3" with maturity "1",
                        // so a long tenure never goes on with an empty payout.
                        if (monthSel) {
                            if (!fDViewModel.isCalculate!!) {
                                fDViewModel.interestPayoutFdTypeValue = "3"
                                fDViewModel.interestPayoutFdType = getString(R.string.txt_at_Maturity)
                                fDViewModel.maturityInsValue = "2"
                                fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
                            } else {
                                if (fDViewModel.interestPayoutFdTypeValue.equals("0", true)) {
                                    fDViewModel.interestPayoutFdTypeValue = "3"
                                    fDViewModel.interestPayoutFdType = getString(R.string.txt_at_Maturity)
                                    fDViewModel.maturityInsValue = "1"
                                    fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
                                }
                            }
                        } else {
                            fDViewModel.interestPayoutFdTypeValue = "0"
                            fDViewModel.interestPayoutFdType = ""
                            fDViewModel.maturityInsValue = "0"
                            fDViewModel.maturityIns = ""
                        }
                        fDViewModel.isGreaterDays = monthSel
                    } else {
                        // For a preset, the second check also repairs a "0" payout even when a
                        // calculation already ran, so a preset always leaves a non-zero payout
                        // code.
                        tensure = "${papularDaysAdapter.mList?.get(papularDaysAdapter.selectionPosition)?.value ?: ""}"
                        monthSel = true
                        fDViewModel.isGreaterDays = true
                        fDViewModel.displayTenure = papularDaysAdapter.mList?.get(papularDaysAdapter.selectionPosition)?.displayName ?: ""
                        if (!fDViewModel.isCalculate!!) {
                            fDViewModel.interestPayoutFdTypeValue = "3"
                            fDViewModel.interestPayoutFdType = getString(R.string.txt_at_Maturity)
                            fDViewModel.maturityInsValue = "1"
                            fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
                        }
                        if (fDViewModel.interestPayoutFdTypeValue.equals("0", true)) {
                            fDViewModel.interestPayoutFdTypeValue = "3"
                            fDViewModel.interestPayoutFdType = getString(R.string.txt_at_Maturity)
                            fDViewModel.maturityInsValue = "1"
                            fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
                        }
                    }
                }
            }

            // Amount and tenureValue are stored before getMaturity, so the payout and maturity
            // sheets can later recompute with the same values.
            fDViewModel.amount = binding.etAmount.text.toString().trim().replace(",", "")
            fDViewModel.tenureValue = tensure
            if (fDViewModel.isfd.equals("FD", true)) {
                if (binding.tvDateSel.text.length > 0) {
                    if (monthSel) {
                        if (!fDViewModel.isCalculate!!) {
                            fDViewModel.interestPayoutFdTypeValue = "3"
                            fDViewModel.interestPayoutFdType = getString(R.string.txt_at_Maturity)
                            fDViewModel.maturityInsValue = "2"
                            fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
                        }
                    } else {
                        fDViewModel.interestPayoutFdTypeValue = "0"
                        fDViewModel.interestPayoutFdType = ""
                        fDViewModel.maturityInsValue = "0"
                        fDViewModel.maturityIns = ""
                    }
                    // A picked date always reaches getMaturity, whether its tenure is long or
                    // short.
                    fDViewModel.getMaturity(binding.etAmount.text.toString().trim().replace(",", ""), fDViewModel.tenureValue!!)
                } else {
                    // A short manual tenure needs a month or a day. With nothing selected, a
                    // fixed-text toast is shown and no request is made.
                    if (!monthSel) {
                        if (binding.selMonth.text.length != 0 || binding.selDay.text.length != 0) {
                            fDViewModel.getMaturity(binding.etAmount.text.toString().trim().replace(",", ""), tensure)
                        } else {
                            CommonDialog.showCustomToast(this@FDActivity, getString(R.string.aleart), "Please select tenure")
                        }
                    } else {
                        fDViewModel.getMaturity(binding.etAmount.text.toString().trim().replace(",", ""), tensure)
                    }
                }
            } else {
                // Outside FD mode the FD block above is skipped, so tensure is still the empty
                // string here.
                fDViewModel.getMaturity(binding.etAmount.text.toString().trim().replace(",", ""), tensure)
            }
        } catch (ex: Exception) {
            Logges.i("mbAccountList", ex.message)
        }
    }

    /**
     * FD amount rule for the button checks. Empty text fails with no toast. Below 5000 or above
     * 19999999 fails, with a toast when isShowToast is true and a blanked info line. For example,
     * "4,999" fails and "5,000" passes. A value that cannot be parsed throws to the caller.
     */
    private fun fdAmountValidation(isShowToast: Boolean? = true): Boolean {
        if (binding.etAmount.text!!.isEmpty()) {
            binding.tvInfoMessage.text = getString(R.string.txt_wrong_amount)
            return false
        }
        if (binding.etAmount.text.toString().trim().replace(",", "").toDouble() < 5000.toDouble())
        {
            if (isShowToast!!) {
                CommonDialog.showCustomToast(
                    this@FDActivity,
                    getString(R.string.aleart),
                    getString(R.string.txt_allowed_amount_less)
                )
            }
            binding.tvInfoMessage.text = ""

            return false
        } else if (binding.etAmount.text.toString().trim().replace(",", "").toDouble() > 19999999.toDouble())
        {
            if (isShowToast!!) {
                CommonDialog.showCustomToast(
                    this@FDActivity,
                    getString(R.string.aleart),
                    getString(R.string.txt_allowed_amount_max)
                )
            }
            binding.tvInfoMessage.text = ""
            return false
        } else {
            binding.tvInfoMessage.text = getString(R.string.txt_wrong_amount)
        }
        return true
    }

    /**
     * RD installment rule: 500 to 150000 and a whole multiple of 100. For example, "1,250" gives a
     * remainder of 50 and is rejected, while "1,200" passes. Empty text fails silently and
     * restores the RD info message.
     */
    private fun rdAmountValidation(isShowToast: Boolean? = true): Boolean {
        if (binding.etAmount.text!!.isEmpty()) {
            binding.tvInfoMessage.text = getString(R.string.txt_monthly_installment_rd_info)
            return false
        }
        if (binding.etAmount.text.toString().trim().replace(",", "").toDouble() < 500.toDouble())
        {
            if (isShowToast!!) {
                CommonDialog.showCustomToast(
                    this@FDActivity,
                    getString(R.string.aleart),
                    getString(R.string.txt_allowed_amount_lessrd)
                )
            }
            binding.tvInfoMessage.text = ""

            return false
        } else if (binding.etAmount.text.toString().trim().replace(",", "").toDouble() > 150000.toDouble())
        {
            if (isShowToast!!) {
                CommonDialog.showCustomToast(
                    this@FDActivity,
                    getString(R.string.aleart),
                    getString(R.string.txt_allowed_amount_maxrd)
                )
            }
            binding.tvInfoMessage.text = ""
            return false
        } else if (binding.etAmount.text.toString().trim().replace(",", "").toDouble() % 100 > 0) {
            if (isShowToast!!) {
                CommonDialog.showCustomToast(
                    this@FDActivity,
                    getString(R.string.aleart),
                    getString(R.string.txt_monthly_installment_rd_info)
                )
            }
            binding.tvInfoMessage.text = ""
            return false
        } else {
            binding.tvInfoMessage.text = getString(R.string.txt_monthly_installment_rd_info)
        }
        return true
    }

    /**
     * Opens a dropdown under a tenure spinner, as wide as the spinner. totalValue is the count the
     * adapter is given: 7 for year, 12 for month, 31 for day, as passed from fdClickEvent.
     * PopupwindowCallBack receives the anchor and the popup so it can write the choice and
     * dismiss.
     */
    private fun popupwindow(v: View, i: Int) {
        val popupView: View
        val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        val inflater = baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.item_recycleview_days, null)
        val popupWindow = PopupWindow(popupView, width, height)

        // measuredWidth is read from an anchor that is already laid out because the user tapped
        // it, so the width is known.
        popupWindow.width = v.measuredWidth
        val listText = popupView.findViewById<View>(R.id.listText) as RecyclerView
        val adapter = DaysSelectionsAdapter()
        adapter.totalValue = i
        adapter.callBack = PopupwindowCallBack(v, this, popupWindow)
        listText.adapter = adapter
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.elevation = 50.0f
        // The popup gets a non-null background, and dimBehind relies on that when it climbs two
        // parents to reach the popup's window view.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.showAsDropDown(v, 0, 0)
        dimBehind(popupWindow)
    }

    /**
     * Shows the Tax-mode deposit hint at full width, shifted 30 px left of the tapped label, and
     * dims the screen behind it.
     */
    private fun popupwindowHint(v: View) {
        val popupView: View
        val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        val inflater = v.context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.item_hint_info, null)
        val popupWindow = PopupWindow(popupView, width, height)

        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.elevation = 50.0f
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.showAsDropDown(v, -30, 0)
        dimBehind(popupWindow)
    }

    /**
     * Like popupwindow, but the items come from a string-array resource (no_of_year or
     * no_of_month). The adapter is passed to the callback as well, so the callback can read the
     * chosen item.
     */
    private fun popupwindowrd(v: View, idar: Int) {
        val popupView: View
        val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        val inflater = baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.item_recycleview_days, null)
        val popupWindow = PopupWindow(popupView, width, height)

        popupWindow.width = v.measuredWidth
        val listText = popupView.findViewById<View>(R.id.listText) as RecyclerView
        val adapter = DaysSelectionsRDAdapter()
        var dataList: Array<String> = resources.getStringArray(idar)
        adapter.list = dataList.toList<String>().toCollection(ArrayList())
        adapter.callBack = PopupwindowRdCallBack(v, this, popupWindow, adapter)
        listText.adapter = adapter
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.elevation = 50.0f
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.showAsDropDown(v, 0, 0)
        dimBehind(popupWindow)
    }

    /**
     * Makes the tenure inputs mutually exclusive after one of them changes. In FD mode, type 1
     * keeps the spinners, type 2 keeps the picked date, and type 3 keeps the preset; every other
     * source is reset. In RD mode, type 1 clears the installment count when a year or month is
     * set, and type 0 does the reverse. The button state is refreshed at the end either way.
     */
    fun refreshAndChangeValue(type: Int) {
        if (fDViewModel.isfd.equals("FD", true)) {
            if (type != 1) {
                var drawable = resources.getDrawable(R.drawable.spinner_days_background, null)
                binding.selYear.background = drawable
                drawable = resources.getDrawable(R.drawable.spinner_days_background, null)
                binding.selMonth.background = drawable
                drawable = resources.getDrawable(R.drawable.spinner_days_background, null)
                binding.selDay.background = drawable

                binding.selYear.setText("")
                binding.selMonth.setText("")
                binding.selDay.setText("")
            }
            if (type != 2) {
                var drawable = resources.getDrawable(R.drawable.rectangle_shape_selector, null)
                binding.tvDateSel.background = drawable
                // Clearing tvDateSel switches the validators off the date path, since they test
                // its text length.
                binding.tvDateSel.setText("")
                buttonEnableDisable()
            }
            if (type != 3) {
                try {
                    // Wrapped in try because papularDaysAdapter is lateinit, and reading it before
                    // assignment throws.
                    papularDaysAdapter.selectionPosition = -1
                    papularDaysAdapter.notifyChange()
                } catch (ex: Exception) {
                }
            }
        } else {
            // Type values other than 0 and 1 change nothing in RD mode apart from the final button
            // refresh.
            if (type != 0) {
                if (type == 1) {
                    if (binding.selYearrd.text.length != 0 || binding.selMonthrd.text.length != 0) {
                        binding.selNoofInstallment.setText("")
                        var drawable = resources.getDrawable(R.drawable.spinner_days_background, null)
                        binding.selNoofInstallment.background = drawable
                    }
                }
            } else {
                if (binding.selNoofInstallment.text.length > 0) {
                    binding.selYearrd.setText("")
                    binding.selMonthrd.setText("")
                    var drawable = resources.getDrawable(R.drawable.spinner_days_background, null)
                    binding.selYearrd.background = drawable
                    drawable = resources.getDrawable(R.drawable.spinner_days_background, null)
                    binding.selMonthrd.background = drawable
                }
            }
        }
        buttonEnableDisable()
    }

    /**
     * Fills the view model for an RD request. The payout code is fixed at "4" and the maturity
     * code at "2", and the installment day comes from selDateofInstall's tag. A chosen installment
     * count supplies both the shown tenure (its text) and the code (its tag). Otherwise the code
     * is built from the year and month spinners.
     */
    @SuppressLint("StringFormatInvalid")
    private fun setValueRd() {
        fDViewModel.interestPayoutFdTypeValue = "4"
        fDViewModel.maturityInsValue = "2"
        fDViewModel.amount = binding.etAmount.text.toString().trim().replace(",", "")
        // The tag holds the day number set by showDateofInstallMentDialog, for example "5" for the
        // fifth entry.
        fDViewModel.autoDebitDay = binding.selDateofInstall.tag.toString().trim()
        fDViewModel.autoDebitDayDisplay = binding.selDateofInstall.text.toString().trim()
        if (binding.selNoofInstallment.text.length > 0) {
            fDViewModel.displayTenure = binding.selNoofInstallment.text.toString().trim()
            fDViewModel.tenureValue = binding.selNoofInstallment.tag.toString().trim()
        } else {
            val i = if (binding.selYearrd.text.length > 0) binding.selYearrd.text.toString()
                .trim() else null
            val y = if (binding.selMonthrd.text.length > 0) binding.selMonthrd.text.toString()
                .trim() else null
            var s = resources.getString(R.string.rs_installment_st)
            // Total months, for example year "2" and month "3" give 2*12 + 3 = 27. It is passed as
            // the first format argument.
            var repMonths = ((i?.toInt() ?: 0) * 12) + (y?.toInt() ?: 0)
            var st: String? = ""
            var duv = ""
            if ((i?.toInt() ?: 0) > 0 && true) {
                st = if (i!!.toInt() > 1) {
                    "${i}" + "Y"
                } else {
                    "${i}" + "Y"
                }
            }
            if ((y?.toInt() ?: 0) > 0 && true) {
                duv = if (y!!.toInt() > 1) {
                    "${y}" + "M"
                } else {
                    "${y}" + "M"
                }
            }
            // The template receives (months, year part, month part); for year "2" and month "3"
            // that is ("27", "2Y", "3M").
            s = String.format(s, "${repMonths}", "${st ?: ""}", "${duv}")
            // When either part is missing or zero, every comma is removed from the formatted text.
            if ((i?.toInt() ?: 0) == 0 || (y?.toInt() ?: 0) == 0) {
                s = s.replace(",", "")
            }
            fDViewModel.displayTenure = s
            // Joins the parts, so "2Y" + "3M" gives "2Y3M", and year "1" with no month gives "1Y".
            fDViewModel.tenureValue = "${st ?: ""}" + "" + "${duv ?: ""}"
        }
    }

    /**
     * Hides the scrolling form and the bottom bar, shows loinContainer, and puts the mode's
     * fragment into it with the shared view model. Storing it in mFdRdCommon is what lets back
     * presses reach that fragment's isCancel.
     */
    private fun showFragment() {
        binding.apply {
            scroll.visibility = View.GONE
            bottomlay.visibility = View.GONE
            loinContainer.visibility = View.VISIBLE
        }
        mFdRdCommon = if (fDViewModel.isfd.equals("Tax", true)) {
            val fdrdCommon = TaxSeverFDFragment()
            fdrdCommon.fDViewModel = fDViewModel
            replaceFragment(R.id.loinContainer, supportFragmentManager, fdrdCommon, false, true)
            fdrdCommon
        } else if (fDViewModel.isfd.equals("FD", true)) {
            val fdrdCommon = FDFragment()
            fdrdCommon.fDViewModel = fDViewModel
            replaceFragment(R.id.loinContainer, supportFragmentManager, fdrdCommon, false, true)
            fdrdCommon
        } else {
            val fdrdCommon = RDFragment()
            fdrdCommon.fDViewModel = fDViewModel
            replaceFragment(R.id.loinContainer, supportFragmentManager, fdrdCommon, false, true)
            fdrdCommon
        }

    }

    /**
     * true disables and dims, false enables. Both the calculate and the continue button always
     * change together.
     */
    private fun showHideNextButton(ishide: Boolean) {
        if (ishide) {
            binding.btnCalculateInterest.isEnabled = false
            AppUtilities.setAlfa(binding.btnContinew, true)
            binding.btnContinew.isEnabled = false
        } else {
            binding.btnCalculateInterest.isEnabled = true
            AppUtilities.setAlfa(binding.btnContinew, false)
            binding.btnContinew.isEnabled = true
        }
    }

    /**
     * Only checks that some tenure input is filled, not that it is in range; buttonEnableDisable
     * uses it to gate the buttons.
     */
    private fun tenureShowHide(): Boolean {
        if (fDViewModel.isfd.equals("FD", true)) {
            if (binding.tvDateSel.text.length > 0) {
                return true
            }
            if (papularDaysAdapter.selectionPosition > -1) {
                return true
            }
            if (binding.selYear.text.toString().trim().isNotEmpty()) {
                return true
            }
            if (binding.selMonth.text.toString().trim().isNotEmpty()) {
                return true
            }
            if (binding.selDay.text.toString().trim().isNotEmpty()) {
                return true
            }
        } else {
            if (binding.selNoofInstallment.text.isNotEmpty()) {
                return true
            }
            if (binding.selYearrd.text.isNotEmpty()) {
                return true
            }
            if (binding.selMonthrd.text.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * FD tenure bounds for the spinner path; a picked date or a preset passes at once. Total
     * months = years*12 + months. Under 84, any non-zero month total passes, and a zero total
     * needs more than 6 days. For example, "6Y11M30D" (83 months) passes and "5D" gets the minimum
     * toast.
     */
    private fun tenureValidation(): Boolean {
        try {
            if (binding.tvDateSel.text.length > 0) {
                return true
            }
            if (papularDaysAdapter.selectionPosition > -1) {
                return true
            }
            val y = if (binding.selYear.text.toString().trim().length > 0) binding.selYear.text.toString()
                .trim() else "0"
            val m = if (binding.selMonth.text.toString().trim().length > 0) binding.selMonth.text.toString()
                .trim() else "0"
            val d = if (binding.selDay.text.toString().trim().length > 0) binding.selDay.text.toString()
                .trim() else "0"
            if ((y.toInt() * 12) + m.toInt() < 84) {       // month validation
                if ((y.toInt() * 12) + m.toInt() != 0) {
                    return true
                }
                if (binding.selDay.text.toString().trim().toDouble() > 6.toDouble()) {       // day limit validation
                    return true
                }
                CommonDialog.showCustomToast(this@FDActivity, getString(R.string.aleart), getString(R.string.txt_tenure_minimum))
            } else if ((y.toInt() * 12) + m.toInt() == 84) {
                if (binding.selDay.text.toString().trim().isEmpty()) {
                    return true
                }
                CommonDialog.showCustomToast(this@FDActivity, getString(R.string.aleart), getString(R.string.txt_tenure_maximum))
            } else {
                CommonDialog.showCustomToast(this@FDActivity, getString(R.string.aleart), getString(R.string.txt_tenure_maximum))
            }
        } catch (ex: Exception) {
        }
        return false
    }

    /**
     * RD tenure bounds: an installment count always passes. Otherwise years*12 + months must be
     * between 5 and 60. Below 5 fails with no toast, and above 60 shows the maximum toast. For
     * example, "5Y" gives 60 and passes, while "5Y1M" gives 61 and fails.
     */
    private fun tenureValidationRd(): Boolean {
        if (binding.selNoofInstallment.text.isNotEmpty()) {
            return true
        } else {
            val y = if (binding.selYearrd.text.isNotEmpty()) binding.selYearrd.text.toString()
                .trim() else "0"
            val x = if (binding.selMonthrd.text.isNotEmpty()) binding.selMonthrd.text.toString().trim() else "0"

            if ((y.toInt() * 12) + x.toInt() < 5) {
                return false
            } else {
                if ((y.toInt() * 12) + x.toInt() > 60) {
                    CommonDialog.showCustomToast(this@FDActivity, getString(R.string.aleart), getString(R.string.txt_tenure_maximumrd))
                    return false
                } else {
                    return true
                }
            }
        }
    }

    /**
     * Shows a blocking error dialog whose button action depends on type. 1 only closes it. 2 also
     * dismisses every fragment dialog, using AppUtilities.dismissAllDialogs. Any other value, as
     * with 3, closes it and finishes the activity. Because it is not cancelable, the button is the
     * only way out.
     */
    fun altDailogCommonDialog(message: String, type: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_alert_transaction)
        dialog.setCancelable(false)
        val btnDone = dialog.findViewById(R.id.btnDone) as Button
        val txtMsg = dialog.findViewById(R.id.tvlist) as AppCompatTextView
        txtMsg.text = getString(R.string.txt_error)
        val txtthird = dialog.findViewById(R.id.tvthird) as AppCompatTextView
        txtthird.text = message
        btnDone.setOnClickListener {
            when (type) {
                1 -> {
                    dialog.dismiss()
                }
                2 -> {
                    AppUtilities.dismissAllDialogs(this.supportFragmentManager)
                    try {
                        dialog.dismiss()
                    } catch (ex: Exception) {
                    }
                }
                else -> {
                    dialog.dismiss()
                    finish()
                }
            }
        }
        dialog.show()
    }

    /**
     * Tax-mode calculation: an empty amount does nothing. The balance must be at least 5000 and at
     * least the amount. The tenure is then fixed at "60M" and maturity is requested. A balance
     * that cannot be parsed is passed over by the catch, and the request goes ahead.
     */
    fun callCalculateInterestTax() {
        try {
            if (!binding.etAmount.text.isNullOrEmpty()) {
                if (fDViewModel.availbalance?.toDouble()!! < 5000.toDouble() || fDViewModel.availbalance?.toDouble()!! < binding.etAmount.text.toString().trim().replace(",", "").toDouble()
                ) {
                    binding.tvInfoMessage.text = ""
                    CommonDialog.showCustomToast(this@FDActivity, getString(R.string.aleart), getString(R.string.txt_insufficient_balance))
                    return
                }
            } else {
                return
            }
        } catch (ex: Exception) {
        }
        fDViewModel.tenureValue = "60M"
        fDViewModel.displayTenure = getString(R.string.txt_tenure_display_period)
        fDViewModel.amount = binding.etAmount.text.toString().trim().replace(",", "")
        fDViewModel.getMaturity(binding.etAmount.text.toString().trim().replace(",", ""), fDViewModel.tenureValue!!)
    }

    /**
     * Decides whether leaving needs confirmation. Tax mode always asks. The other modes ask only
     * when the continue or calculate button is enabled, which is used as the sign that the form
     * holds input; otherwise the activity finishes at once.
     */
    fun cancelViewDialog() {
        if (fDViewModel.isfd.equals("Tax", true)) {
            CommonDialog.yesNoDialog(
                this@FDActivity,
                object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                        if (isYesNo) {
                            finish()
                        }
                    }
                },
                getString(R.string.alert_title),
                getString(R.string.alert_close_window),
                R.drawable.ic_alert
            )
        } else {
            var isAnyChange = binding.btnContinew.isEnabled

            if (!binding.btnContinew.isEnabled) {
                isAnyChange = binding.btnCalculateInterest.isEnabled
            }
            if (isAnyChange) {
                CommonDialog.yesNoDialog(
                    this@FDActivity,
                    object : CommonDialog.CallBackYesNo {
                        override fun callBack(isYesNo: Boolean) {
                            if (isYesNo) {
                                finish()
                            }
                        }
                    },
                    getString(R.string.alert_title),
                    getString(R.string.alert_close_window),
                    R.drawable.ic_alert
                )
                return
            }
            finish()
        }

    }

    /**
     * Clears the chosen account and reloads the accounts. A successful load comes back through
     * accountResponse, which runs showFragment again. With no connection, the type-3 dialog closes
     * the activity.
     */
    fun cleanAllData() {
        try {
            fDViewModel.accountselectionPosition = -1
            if (AppUtilities.checkForInternet(this@FDActivity)) {
                fDViewModel.getAccountApi()
            } else {
                altDailogCommonDialog(getString(R.string.internet_connection), 3)
            }

        } catch (ex: Exception) {

        }
    }

    /**
     * Tax-mode defaults: payout code "3" with the at-maturity label, and maturity code "2" with
     * the principal-and-interest renewal label, shown straight away in both selectors.
     */
    fun defaultInterestPayOutTax() {
        fDViewModel.interestPayoutFdType = getString(R.string.txt_at_Maturity)
        fDViewModel.interestPayoutFdTypeValue = "3"
        binding.selInterestPayoutTxt.text = getString(R.string.txt_at_Maturity)

        fDViewModel.maturityInsValue = "2"
        fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
        binding.selInterestPayoutTxt.text = getString(R.string.txt_at_Maturity)
        binding.selMaturityIns.text = fDViewModel.maturityIns
    }

    /**
     * Dims the screen behind a shown popup. With a background set, PopupWindow wraps the content
     * in an extra container, so parent.parent is the window's root view. Its params are
     * WindowManager params, which get FLAG_DIM_BEHIND at 0.1. It must run after showAsDropDown so
     * those parents exist; any failure leaves the popup undimmed.
     */
    fun dimBehind(popupWindow: PopupWindow) {
        try {
            val container: View = if (popupWindow.background == null) popupWindow.contentView.parent as View else popupWindow.contentView.parent.parent as View
            val context = popupWindow.contentView.context
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p = container.layoutParams as WindowManager.LayoutParams
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.1f
            wm.updateViewLayout(container, p)
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Tax-mode button state: both buttons follow isEnable, and continue is dimmed to 0.6 alpha
     * when disabled.
     */
    fun enableDisableTaxButton(isEnable: Boolean? = false) {
        binding.btnCalculateInterestTax.isEnabled = isEnable!!
        binding.btnContinew.isEnabled = isEnable
        if (isEnable) {
            binding.btnContinew.alpha = 1.0f
        } else {
            binding.btnContinew.alpha = 0.6f

        }
    }

    /**
     * Registers every click handler on the form. Most handlers disable their view for
     * StaticParameter.clicktime milliseconds, so a double tap cannot open two popups or sheets.
     */
    fun fdClickEvent() {
        // The deposit label reacts only in Tax mode, where it opens the hint popup.
        binding.tvDepositAmount.setOnClickListener {
            if (fDViewModel.isfd.equals("Tax", true)) {
                popupwindowHint(it)
                return@setOnClickListener
            }
        }
        binding.selYear.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            popupwindow(v, 7)
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        binding.selYearrd.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            popupwindowrd(v, R.array.no_of_year)
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        binding.selMonthrd.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            popupwindowrd(v, R.array.no_of_month)
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        binding.selMonth.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            popupwindow(v, 12)
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        binding.selDay.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            popupwindow(v, 31)
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        binding.selDateofInstall.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            showDateofInstallMentDialog()
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        binding.selNoofInstallment.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            showBottomSheetNoOfInstallment()
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        binding.rel.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            // The account sheet opens only when more than one account exists; with a single
            // account, tapping does nothing.
            if (fDViewModel.fdresponse?.accountList?.accInfo != null && fDViewModel.fdresponse?.accountList?.accInfo?.size ?: 0 > 1) {
                showBottomSheetAccount()
            }
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        // Opens the web view dialog on its own, without reading or changing the form state.
        binding.tvInterestrate.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            val fd = WebViewDialogFragment()
            fd.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
            val ft: FragmentTransaction = this@FDActivity.supportFragmentManager.beginTransaction()
            fd.show(ft, "dialog1")
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        // The calculate button checks validity with toasts but without the installment day
        // (false). FD then resolves the tenure and requests maturity inside checkValidationFd. RD
        // fills its values with setValueRd and then requests maturity with the tenure code it
        // built.
        binding.btnCalculateInterest.setOnClickListener {
            if (!AppUtilities.checkForInternet(this)) {
                altDailogCommonDialog(getString(R.string.internet_connection), 1)
                return@setOnClickListener
            }
            if (checkShowHideButtonValidation(true, false)) {
                if (fDViewModel.isfd.equals("FD", true)) {
                    checkValidationFd()
                } else {
                    setValueRd()
                    fDViewModel.getMaturity(binding.etAmount.text.toString().trim().replace(",", ""), fDViewModel.tenureValue!!)
                }
            }
        }
        // The picker receives the server time from the account response metadata, and picks come
        // back through myDateListener.
        binding.tvDateSel.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            DateUtility.showPickerForFd(
                this@FDActivity,
                fDViewModel.fdresponse?.metaData?.serverTime,
                myDateListener
            )
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        // Tapping the results summary hides the figures and shows the input area again.
        binding.layConstShowInteres.setOnClickListener {
            showHideViewOnAmount()
        }
        binding.btnCancel.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            cancelViewDialog()
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }

        // Continue: Tax mode checks taxValidation with toasts and the balance, fixes the tenure at
        // "60M", and fetches nominees. FD runs the full button check and then checkValidation; RD
        // runs the button check and setValueRd. A successful nominee fetch opens
        // AddNomineeFragment through the fatechNomineeResponse observer.
        binding.btnContinew.setOnClickListener {
            if (!AppUtilities.checkForInternet(this)) {
                altDailogCommonDialog(getString(R.string.internet_connection), 1)
                return@setOnClickListener
            }
            if (fDViewModel.isfd.equals("Tax", true)) {
                if (taxValidation(true)) {
                    try {
                        if (fDViewModel.availbalance?.toDouble()!! < 5000.toDouble() || fDViewModel.availbalance?.toDouble()!! < binding.etAmount.text.toString().trim().replace(",", "").toDouble()
                        ) {
                            binding.tvInfoMessage.text = ""
                            CommonDialog.showCustomToast(
                                this@FDActivity, getString(R.string.aleart), getString(R.string.txt_insufficient_balance)
                            )
                            return@setOnClickListener
                        }
                    } catch (ex: Exception) {

                    }
                    fDViewModel.tenureValue = "60M"
                    fDViewModel.displayTenure = getString(R.string.txt_tenure_display_period)
                    fDViewModel.amount = binding.etAmount.text.toString().trim().replace(",", "")
                    fDViewModel.fetchAccountNominee()
                }
                return@setOnClickListener
            }
            if (checkShowHideButtonValidation()) {
                if (fDViewModel.isfd.equals("FD", true)) {
                    if (checkValidation()) {
                        fDViewModel.fetchAccountNominee()
                    }
                } else {
                    setValueRd()
                    fDViewModel.fetchAccountNominee()
                }
            }
        }

        binding.selInterestPayout.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            showPayoutList()
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        binding.selMaturityIns.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            // Payout code "3", compared case-sensitively, selects the longer maturity list in
            // showMaturityList.
            showMaturityList(fDViewModel.interestPayoutFdTypeValue.equals("3", false))
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
    }

    /**
     * FD layout. The 11-character limit counts the commas that the amount watcher inserts.
     */
    fun initFd() {
        binding.layConst.visibility = View.VISIBLE
        binding.layFdCalInterest.visibility = View.VISIBLE
        binding.laySelPeriod.visibility = View.VISIBLE
        binding.layRdTenure.visibility = View.GONE
        binding.layDateInstall.visibility = View.GONE
        binding.layConstRd.visibility = View.GONE
        binding.tvWelcome.text = getString(R.string.title_fixed_deposite)
        binding.tvInfoMessage.text = getString(R.string.txt_wrong_amount)
        binding.tvInfoMessage.hint = getString(R.string.txt_wrong_amount)
        binding.tvDepositAmount.text = getString(R.string.level_deposit_amount)
        binding.etAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        binding.tvDepositAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Puts every section back to its initial state, disables the buttons, then applies the mode
     * layout. A value other than "FD" or "RD" (ignoring case) gets the Tax layout. onCreate calls
     * it after initVariable has received the launch intent.
     */
    fun initFdAvtivity() {
        binding.laySelPeriod.visibility = View.VISIBLE
        binding.btnCalculateInterest.visibility = View.VISIBLE
        binding.layConstShowInteres.visibility = View.GONE
        binding.layConstShowInteresValue.visibility = View.GONE
        binding.tvMaturityDeatil.visibility = View.GONE
        binding.layMaturingDetail.visibility = View.GONE
        showHideNextButton(true)
        binding.layConstRd.visibility = View.GONE
        binding.layDateInstall.visibility = View.GONE
        binding.layConstShowInteresTax.visibility = View.GONE
        binding.btnCalculateInterestTax.visibility = View.GONE
        binding.layFdCalInterestTax.visibility = View.GONE
        binding.layMaturingDetailTax.visibility = View.GONE
        if (fDViewModel.isfd.equals("FD", true)) {
            initFd()
        } else if (fDViewModel.isfd.equals("RD", true)) {
            initRd()
        } else {
            initTaxSeverFd()
        }
    }

    /**
     * RD layout: installment day and RD tenure sections are shown, and the amount field is limited
     * to 8 characters, commas included.
     */
    fun initRd() {
        binding.layDateInstall.visibility = View.VISIBLE
        binding.layFdCalInterest.visibility = View.GONE
        binding.laySelPeriod.visibility = View.GONE
        binding.layRdTenure.visibility = View.VISIBLE
        binding.tvDepositAmount.text = getString(R.string.txt_monthly_installment)
        binding.tvInfoMessage.text = getString(R.string.txt_monthly_installment_rd_info)
        binding.tvInfoMessage.hint = getString(R.string.txt_monthly_installment_rd_info)
        binding.tvWelcome.text = getString(R.string.title_recurring_deposit)
        binding.etAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        binding.etAmount.hint = getString(R.string.txt_enter_monthly_installment)
        binding.tvDepositAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Tax layout: no tenure selectors, buttons start disabled, and payout and maturity defaults
     * are applied at once.
     */
    fun initTaxSeverFd() {
        binding.laySelPeriod.visibility = View.GONE
        binding.btnCalculateInterest.visibility = View.GONE
        binding.layFdCalInterest.visibility = View.GONE
        binding.layConst.visibility = View.GONE
        binding.layConstShowInteresTax.visibility = View.VISIBLE
        binding.btnCalculateInterestTax.visibility = View.VISIBLE
        binding.layFdCalInterestTax.visibility = View.GONE
        binding.layMaturingDetailTax.visibility = View.VISIBLE
        enableDisableTaxButton(false)
        binding.tvWelcome.text = getString(R.string.txt_tax_sever_fd)
        binding.tvDepositAmount.text = getString(R.string.level_deposit_amount)
        binding.etAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        binding.tvInfoMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        defaultInterestPayOutTax()
    }

    /**
     * fdresponse is unwrapped with !!, so this depends on the rel click handler, which opens it
     * only after seeing more than one account.
     */
    fun showBottomSheetAccount() {
        val accountListfg = AccountListFdDialogFragment()
        accountListfg.accountlist = fDViewModel.fdresponse!!.accountList.accInfo
        accountListfg.fDViewModel = fDViewModel
        accountListfg.title = getString(R.string.title_select_pay_from_account)
        Logges.i("listsize", "${accountListfg.accountlist?.size}")
        showSheet(accountListfg)
    }

    /**
     * The installment-count sheet takes its entries from the no_of_installment array.
     * InstallmentCallBack gets the sheet and this activity so it can write the choice back.
     */
    fun showBottomSheetNoOfInstallment() {
        val relationshipfm = RelationShipDialogFragment()
        relationshipfm.fDViewModel = fDViewModel
        var title = getString(R.string.txt_no_of_installment)
        relationshipfm.title = title
        val dataList = resources.getStringArray(R.array.no_of_installment)
        relationshipfm.list = dataList.toList<String>().toCollection(ArrayList())
        relationshipfm.relationshipSelect = InstallmentCallBack(relationshipfm, this@FDActivity)
        showSheet(relationshipfm)
    }

    /**
     * Builds 28 entries, one per day from 1 to 28, each with an ordinal suffix: "st" for 1 and 21,
     * "nd" for 2 and 22, "rd" for 3 and 23, and "th" for all others. A pick stores the text and
     * position+1 as the tag, so the fifth entry (position 4) stores "5".
     */
    fun showDateofInstallMentDialog() {
        val relationshipfm = RelationShipDialogFragment()
        var title = getString(R.string.txt_maturity_instraction)
        relationshipfm.title = title
        relationshipfm.list = ArrayList()
        for(i in 1..28){
            var s = resources.getString(R.string.txt_of_every_month)
            var st:String = getString(R.string.txt_th)
            when(i){
              1 -> {
                  st = getString(R.string.txt_st)
              }
              2 -> {
                  st = getString(R.string.txt_nd)
              }
                3 -> {
                    st = getString(R.string.txt_rd)
                }
                21 -> {
                    st = getString(R.string.txt_st)
                }
                22 -> {
                    st = getString(R.string.txt_nd)
                }
              23 -> {
                  st = getString(R.string.txt_rd)
              }
          }
            s = String.format(s,"${i}",st)
            relationshipfm.list.add(s)
        }

        relationshipfm.relationshipSelect = object: CommonSpinnerSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(position: Int, selectValue: String) {
                try {
                    binding.selDateofInstall.setText(selectValue)
                    binding.selDateofInstall.setTag("${position+1}")
                    buttonEnableDisable()
                    relationshipfm.dismiss()
                } catch (ex: Exception) {
                }
            }
        }
        showSheet(relationshipfm)
    }

    /**
     * Called when the amount changes, so earlier maturity figures are hidden and the calculate
     * button comes back. In Tax mode the info line is blanked for a typed amount under 5000 and
     * otherwise shows imsg.
     */
    fun showHideViewOnAmount() {
        if (fDViewModel.isfd.equals("Tax", true)) {
            binding.btnCalculateInterestTax.visibility = View.VISIBLE
            binding.layFdCalInterestTax.visibility = View.GONE
            binding.tvMaturingonTax.visibility = View.GONE
            binding.tvInterestPercentTax.visibility = View.GONE
            if (binding.etAmount.text.toString().isNotEmpty() && binding.etAmount.text.toString()
                    .trim().replace(",", "").toDouble() < 5000.toDouble()
            ) {
                binding.tvInfoMessage.text = ""
            } else {
                binding.tvInfoMessage.text = imsg
            }

            return
        }
        if (fDViewModel.isfd.equals("FD", true)) {
            binding.laySelPeriod.visibility = View.VISIBLE
            binding.btnCalculateInterest.visibility = View.VISIBLE
            binding.layConstShowInteres.visibility = View.GONE
            binding.layConstShowInteresValue.visibility = View.GONE
            binding.tvMaturityDeatil.visibility = View.GONE
            binding.layMaturingDetail.visibility = View.GONE

        } else {
            binding.layRdTenure.visibility = View.VISIBLE
            binding.btnCalculateInterest.visibility = View.VISIBLE
            binding.layConstShowInteres.visibility = View.GONE
            binding.layConstRd.visibility = View.GONE
        }
    }

    //select  maturity
    fun showMaturityList(isMultipal: Boolean) {
        val relationshipfm = RelationShipDialogFragment()
        relationshipfm.fDViewModel = fDViewModel
        var title = getString(R.string.txt_maturity_instraction)
        relationshipfm.title = title
        val dataList = resources.getStringArray(R.array.nominee_maturity2)
        relationshipfm.list = dataList.toList<String>().toCollection(ArrayList())
        if (isMultipal) {
            val dataList = resources.getStringArray(R.array.nominee_maturity)
            relationshipfm.list = dataList.toList<String>().toCollection(ArrayList())
        }
        relationshipfm.relationshipSelect = object : CommonSpinnerSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(position: Int, selectValue: String) {
                try {
                    val temp = fDViewModel.maturityInsValue
                    fDViewModel.maturityInsValue = "${position + 1}"
                    if (isMultipal) {
                        if (position == 2) {
                            fDViewModel.maturityInsValue = "0"
                        }
                    } else {
                        if (position == 1) {
                            fDViewModel.maturityInsValue = "0"
                        }
                    }

                    fDViewModel.maturityIns = selectValue
                    binding.selMaturityIns.text = selectValue
                    relationshipfm.dismiss()
                    if (fDViewModel.maturityInsValue!! != temp) {
                        // amount and tenureValue must already be set by a validator; a null throws
                        // and the catch skips the recalculation.
                        fDViewModel.getMaturity(fDViewModel.amount!!, fDViewModel.tenureValue!!)
                    }
                } catch (ex: Exception) {
                }
            }

        }
        showSheet(relationshipfm)
    }

    //select payout
    fun showPayoutList() {
        val relationshipfm = RelationShipDialogFragment()
        relationshipfm.fDViewModel = fDViewModel
        var title = getString(R.string.txt_interest_payout)
        relationshipfm.title = title
        val dataList = resources.getStringArray(R.array.nominee_payout_maturity)
        relationshipfm.list = dataList.toList<String>().toCollection(ArrayList())
        relationshipfm.relationshipSelect = object : CommonSpinnerSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(position: Int, selectValue: String) {
                try {
                    val temp = fDViewModel.interestPayoutFdTypeValue
                    fDViewModel.interestPayoutFdType = selectValue
                    fDViewModel.interestPayoutFdTypeValue = "${position + 1}"
                    if (position == 0 || position == 1) {
                        fDViewModel.maturityInsValue = "1"
                        fDViewModel.maturityIns = getString(R.string.txt_renew_principle)
                    } else {
                        fDViewModel.maturityInsValue = "2"
                        fDViewModel.maturityIns = getString(R.string.txt_renew_principle_interest)
                    }
                    binding.selInterestPayout.text = selectValue
                    binding.selInterestPayoutTxt.text = selectValue
                    binding.selMaturityIns.text = fDViewModel.maturityIns

                    relationshipfm.dismiss()
                    if (fDViewModel.isfd.equals("Tax", true)) {
                        if (checkShowHideButtonValidation(false) && binding.btnCalculateInterestTax.visibility == View.GONE) {
                            callCalculateInterestTax()
                        }
                        return
                    }
                    if (fDViewModel.interestPayoutFdTypeValue!! != temp) {
                        fDViewModel.getMaturity(fDViewModel.amount!!, fDViewModel.tenureValue!!)
                    }
                } catch (ex: Exception) {
                }
            }

        }
        showSheet(relationshipfm)
    }

    /**
     * All bottom sheets share one style and the tag "Bottomsheet".
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(supportFragmentManager, "Bottomsheet")
    }

    //Validation of TaxSaver
    fun taxValidation(isShowToast: Boolean? = false): Boolean {
        if (binding.etAmount.text.isNullOrEmpty()) {
            return false
        }
        if (binding.etAmount.text.toString()
                .isNotEmpty() && binding.etAmount.text.toString().trim()
                .replace(",", "").toDouble() < 5000.toDouble()
        ) {
            return false
        }
        if (binding.tvTotalAmount.text.isEmpty()) {
            if (isShowToast!!) {
                CommonDialog.showCustomToast(
                    this@FDActivity,
                    getString(R.string.aleart),
                    getString(R.string.txt_select_account_toast)
                )
            }

            return false
        }
        if (binding.selInterestPayoutTxt.text.toString().trim().isEmpty() || binding.selInterestPayoutTxt.text.toString()
                .trim().length < 2
        ){
            return false
        }
        return true
    }

    /**
     * Order matters: the binding must exist before any view is touched, and the view model before
     * initVariable. initFdAvtivity then branches on isfd, and the observers are in place before
     * the first account request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fDViewModel = ViewModelProvider(this@FDActivity)[FDViewModel::class.java]
        mTProgreesDialog = TransparentProgressDialog(this@FDActivity)
        fDViewModel.initVariable(this@FDActivity.intent, this, supportFragmentManager)
        initFdAvtivity()
        fdClickEvent()
        // The preset-day chip list scrolls horizontally.
        binding.rcvDay.layoutManager = LinearLayoutManager(this@FDActivity, LinearLayoutManager.HORIZONTAL, false)
        // The loader flag shows or hides the transparent progress dialog; null counts as hide.
        fDViewModel.loader.observe(this) {
            try {
                if (it!= null && it) {
                    mTProgreesDialog?.show()
                } else {
                    mTProgreesDialog?.dismiss()
                }
            } catch (ex: Exception) {
            }
        }

        // Maps error codes to dialogs. 1 opens ErrorDialogFragment and is reset to 0 so it is not
        // shown again. The other FdConstant codes pick the altDailogCommonDialog type (close,
        // dismiss-all or finish), each showing commonErrorMessage.
        fDViewModel.errorObserve.observe(this) {
            try {
                if (it != null && it == 1) {
                    fDViewModel.errorObserve.postValue(0)
                    val ft: FragmentTransaction = this@FDActivity.supportFragmentManager.beginTransaction()
                    val addNewFDNomineeDialogFragment = ErrorDialogFragment(true)
                    addNewFDNomineeDialogFragment.setStyle(
                        DialogFragment.STYLE_NORMAL,
                        R.style.MyThemeDialog
                    )
                    addNewFDNomineeDialogFragment.show(ft, "dialog1")
                } else if (it == FdConstant.otpInvalid || it == FdConstant.unexpectedResponse) {
                    altDailogCommonDialog(fDViewModel.commonErrorMessage!!, 1)
                } else if (it == FdConstant.noContent) {
                    altDailogCommonDialog(fDViewModel.commonErrorMessage!!, 3)
                } else if (it == FdConstant.amlCode) {
                    altDailogCommonDialog(fDViewModel.commonErrorMessage!!, 2)
                } else if (it == FdConstant.badRequest) {
                    altDailogCommonDialog(fDViewModel.commonErrorMessage!!, 1)
                } else if (it == FdConstant.unAuthorised) {
                    altDailogCommonDialog(fDViewModel.commonErrorMessage!!, 2)
                } else if (it == FdConstant.failedDependency) {
                    altDailogCommonDialog(fDViewModel.commonErrorMessage!!, 1)
                } else if (it == FdConstant.sessionInvalid) {
                    altDailogCommonDialog(fDViewModel.commonErrorMessage!!, 3)
                }
            } catch (ex: Exception) {
            }
        }

        accountApiResponse()
        // The first account load; with no connection, the type-3 dialog finishes the activity.
        if (AppUtilities.checkForInternet(this@FDActivity)) {
            fDViewModel.getAccountApi()
        } else {
            altDailogCommonDialog(getString(R.string.internet_connection), 3)
        }
        binding.imBack.setOnClickListener {
            mFdRdCommon?.isCancel()
        }

        // Reformats the amount as it is typed. The watcher removes itself around every setText, so
        // its own edits do not fire it again.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Any value under 1, such as "0", clears the field, so the amount can never
                    // start with zero.
                    if (s!!.isNotEmpty() && s.toString().trim().replace(
                            ",",
                            ""
                        ).toDouble() < 1.toDouble()
                    ) {
                        binding.etAmount.removeTextChangedListener(this)
                        binding.etAmount.setText("")
                        binding.etAmount.setSelection(0)
                        binding.etAmount.addTextChangedListener(this)
                    } else if (s!!.length >= 3) {
                        binding.etAmount.removeTextChangedListener(this)
                        val amt = AppUtilities.rupeeFormat(s.toString().replace(Regex(","), ""))
                        binding.etAmount.setText(amt)
                        binding.etAmount.setSelection(amt.length)
                        checkShowHideButtonValidation(false)
                        showHideViewOnAmount()
                        binding.etAmount.addTextChangedListener(this)
                    } else {
                        // Short input is not re-formatted, only revalidated silently, with the
                        // cursor kept at the end.
                        binding.etAmount.removeTextChangedListener(this)
                        checkShowHideButtonValidation(false)
                        showHideViewOnAmount()
                        binding.etAmount.setSelection(s.length)
                        binding.etAmount.addTextChangedListener(this)
                    }
                } catch (ex: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.selInterestPayoutTxt.setOnClickListener { v ->
            AppUtilities.setClickEnableDisable(v)
            showPayoutList()
            //using handler to perform click delay
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        binding.btnCalculateInterestTax.setOnClickListener {
            callCalculateInterestTax()
        }

        OtpVerificationDialogFragment.initLauncher(this@FDActivity)
        // The callback is always enabled, so back is always taken by this handler. With no
        // fragment shown yet, mFdRdCommon is null and back does nothing.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mFdRdCommon?.isCancel()
            }
        })
    }

    /**
     * The receiver is unregistered before it is registered again on every start. onStop
     * unregisters it again inside a try.
     */
    override fun onStart() {
        super.onStart()
        OtpDialogFragment.unregisterReceiver(applicationContext)
        OtpDialogFragment.initSMSReceiver(applicationContext)
    }

    override fun onStop() {
        try {
            OtpDialogFragment.unregisterReceiver(applicationContext)
        } catch (ex: Exception) {
        }
        super.onStop()
    }
}
