/*
 * Shows and edits per-channel card limits (online, ATM, in-store, contactless) for one card entry,
 * reading the dom* fields when type is 1 and the intl* fields for any other value, null included.
 * onViewCreated takes the first card detail from the activity's ManageTransactionViewModel and
 * copies its on/off flags into the is*Toggle fields. It then wires each channel's switch, edit
 * field and seek bar, and fills labels and fields from linkedLimits and cardProductLimits. The
 * is*Toggle fields and *Amount strings hold the server state. validationAll compares the user's
 * switches and amounts against that state and, through setValue, writes Y/N flags and limits back
 * into the view model.
 */
package com.evroren.mb.cardservice.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.evroren.mb.R
import com.evroren.mb.cardservice.ManageActivity
import com.evroren.mb.cardservice.ManageTransactionViewModel
import com.evroren.mb.databinding.FragmentUpdateDomesticCardBinding
import com.evroren.mb.model.CardDetailModel
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities

/**
 * type selects the field set in every branch below: 1 means the dom* fields, and any other value,
 * null included, means the intl* fields. The default argument is 1.
 */
class UpdateDomesticCardFragment(val type: Int? = 1) : Fragment() {
    /**
     * Assigned in onViewCreated from the hosting ManageActivity. Any method that reads it before
     * then throws UninitializedPropertyAccessException, and the same holds for binding before
     * onCreateView.
     */
    lateinit var mManageTransactionViewModel: ManageTransactionViewModel
    lateinit var binding: FragmentUpdateDomesticCardBinding

    /**
     * Server state, set only by getToggleOnOffServerResponse. isAllToggle is true when any one of
     * the four channel flags is "y". User clicks never change these fields, so validationAll can
     * tell a switch the user changed from one left as loaded.
     */
    var isAllToggle = false
    var isOnlineToggle = false
    var isAtmToggle = false
    var isInStoreToggle = false
    var isConLessToggle = false
    /**
     * Set when isCardEnable fails in onViewCreated. validation then returns false and
     * validationAll returns 1 without reading any widget.
     */
    var isNotCard = false

    var onlineAmount = ""
    var atmAmount = ""
    var posAmount = ""
    var conLessAmount = ""

    fun addZero() {
        if (binding.etEdit.text == null || binding.etEdit.text!!.length == 0) {
            binding.etEdit.setText("0")
        }
        if (binding.etEditAtm.text == null || binding.etEditAtm.text!!.length == 0) {
            binding.etEditAtm.setText("0")
        }
        if (binding.etEditStore.text == null || binding.etEditStore.text!!.length == 0) {
            binding.etEditStore.setText("0")
        }
        if (binding.etEditContactLessPay.text == null || binding.etEditContactLessPay.text!!.length == 0) {
            binding.etEditContactLessPay.setText("0")
        }
    }

    fun isCardEnable(model: CardDetailModel): Boolean {
        val cardProductLimitsModel = model.cardProductLimits
        if (type == null || type != 1) {
            if (cardProductLimitsModel.intlAtmLimit.isNotEmpty() && cardProductLimitsModel.intlAtmLimit.trim().toDouble() > 0) {
                return true
            } else if (cardProductLimitsModel.intlPosLimit.isNotEmpty() && cardProductLimitsModel.intlPosLimit.trim().toDouble() > 0) {
                return true
            } else if (cardProductLimitsModel.intlEcomLimit.isNotEmpty() && cardProductLimitsModel.intlEcomLimit.trim().toDouble() > 0) {
                return true
            } else if (cardProductLimitsModel.intlConlessLimit.isNotEmpty() && cardProductLimitsModel.intlConlessLimit.trim().toDouble() > 0) {
                return true
            }

        } else {
            // When type is 1, the same four checks run in the same order against the dom* product
            // limits.
            if (cardProductLimitsModel.domAtmLimit.isNotEmpty() && cardProductLimitsModel.domAtmLimit.trim().toDouble() > 0) {
                return true
            } else if (cardProductLimitsModel.domPosLimit.isNotEmpty() && cardProductLimitsModel.domPosLimit.trim().toDouble() > 0) {
                return true
            } else if (cardProductLimitsModel.domEcomLimit.isNotEmpty() && cardProductLimitsModel.domEcomLimit.trim().toDouble() > 0) {
                return true
            } else if (cardProductLimitsModel.domConlessLimit.isNotEmpty() && cardProductLimitsModel.domConlessLimit.trim().toDouble() > 0) {
                return true
            }
        }
        // All four limits are empty or zero, so this card has no usable channel in the chosen set.
        return false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentUpdateDomesticCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // The unchecked cast throws ClassCastException under any other host activity. Sharing the
        // activity's viewModel is how the flags and limits written by setValue and validation
        // reach code outside this fragment.
        mManageTransactionViewModel = (activity as ManageActivity).viewModel

        // Here and in every method below, only the first entry of fetchCardDetailsResponses is
        // read. An empty list throws IndexOutOfBoundsException.
        if (!isCardEnable(mManageTransactionViewModel.cardinfoResponse.fetchCardDetailsResponses[0])) {
            // With no usable limit, the whole scroll view is hidden and the message layout for the
            // chosen set (layint or layDom) is shown instead.
            binding.scView.visibility = View.GONE
            if (type == null || type != 1) {
                binding.layint.visibility = View.VISIBLE
            } else {
                binding.layDom.visibility = View.VISIBLE
            }
            isNotCard = true

            // Returning here skips all listener wiring and field filling, so the switches and
            // fields keep their layout defaults. isNotCard keeps validation and validationAll from
            // reading them.
            return
        }

        Logges.i("onpagechange", "type $type")

        // Must run before the switches are set, because setAllOnOffWhenPreviousOn reads the
        // is*Toggle flags that this call writes.
        getToggleOnOffServerResponse(mManageTransactionViewModel.cardinfoResponse.fetchCardDetailsResponses[0])

        // Here the label follows the server state. After the user clicks, the click listener below
        // makes it follow the switch.
        if (isAllToggle) {
            binding.tvText.text = getString(R.string.enabled)
        } else {
            binding.tvText.text = getString(R.string.disabled)
        }
        //set All UI according to server response
        onlineSeekBar()
        atmSeekBar()
        storeSeekBar()
        conLessSeekBar()
        // The switch has already flipped by the time the click listener runs, so isChecked holds
        // the new state. Turning the master back on restores each channel switch from the server
        // flags, not from what the user had chosen before turning it off.
        binding.btnAllToggle.setOnClickListener {
            setAllOnOffWhenPreviousOn(binding.btnAllToggle.isChecked)
            if (binding.btnAllToggle.isChecked) {
                binding.tvText.text = getString(R.string.enabled)
            } else {
                binding.tvText.text = getString(R.string.disabled)
            }
        }

        // Sets the initial state: the master switch and every channel switch mirror the server
        // flags loaded above.
        setAllOnOffWhenPreviousOn(isAllToggle)

        setTopLimitValue(mManageTransactionViewModel.cardinfoResponse.fetchCardDetailsResponses[0])
        // Runs after the four seek bar methods on purpose. Its setText calls pass through the
        // length filters and text watchers installed there, so each seek bar moves to match the
        // loaded amount.
        setLimitUpdateValue(mManageTransactionViewModel.cardinfoResponse.fetchCardDetailsResponses[0])
    }

    /**
     * Scrolls to the scroll view's bottom coordinate so that a row just opened comes into view.
     * The ATM, in-store and contactless handlers call it; the online handlers do not.
     */
    fun scrollView() {
        binding.scView.scrollTo(0, binding.scView.bottom)
    }

    /**
     * Sets a channel flag to true when the matching server field equals "y" ignoring case, so "Y"
     * and "y" both count and anything else leaves the flag false. Any one true channel also sets
     * isAllToggle. Flags are only ever set to true here and never reset, so a second call cannot
     * turn a channel off.
     */
    fun getToggleOnOffServerResponse(model: CardDetailModel) {
        if (type == null || type != 1) {
            if (model.intlAtm.equals("y", true)) {
                isAllToggle = true
                isAtmToggle = true
            }

            if (model.intlEcom.equals("y", true)) {
                isAllToggle = true
                isOnlineToggle = true
            }

            if (model.intlPos.equals("y", true)) {
                isAllToggle = true
                isInStoreToggle = true
            }

            if (model.intlConless.equals("y", true)) {
                isAllToggle = true
                isConLessToggle = true
            }
        } else {
            // When type is 1, the same mapping runs from the dom* flags.
            if (model.domAtm.equals("y", true)) {
                isAllToggle = true
                isAtmToggle = true
            }

            if (model.domEcom.equals("y", true)) {
                isAllToggle = true
                isOnlineToggle = true
            }

            if (model.domPos.equals("y", true)) {
                isAllToggle = true
                isInStoreToggle = true
            }

            if (model.domConless.equals("y", true)) {
                isAllToggle = true
                isConLessToggle = true
            }
        }

    }

    /**
     * Fills the four summary rows from the server flags only, ignoring the switches. For a channel
     * whose flag is "y" (any case), the linked limit is formatted with AppUtilities.rupeeFormat,
     * inserted into the rs_txt pattern and shown with a check icon. Otherwise the row shows the
     * pattern filled with "0" and a cancel icon.
     */
    fun setTopLimitValue(model: CardDetailModel) {
        // rs_txt is used as a String.format pattern that takes one argument, the formatted amount.
        val MAX_SPEND = resources.getString(R.string.rs_txt)

        // The shared text for every channel that is off.
        val impty = String.format(MAX_SPEND, "0")
        if (type == null || type != 1) {
            //check for main on off for matching the atm service

            if (model.intlAtm.equals("y", true)) {
                // A null linked limit falls back to "0" before formatting. A non-null value goes
                // through the string template as is.
                val double =
                    AppUtilities.rupeeFormat("${model.linkedLimits.intlAtmLimit ?: "0".trim().replace(",", "")}")
                binding.tvAtmAmount.text = String.format(MAX_SPEND, double)
                binding.imAtm.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvAtmAmount.text = impty
                binding.imAtm.setBackgroundResource(R.drawable.ic_circle_cancel)
            }


            //check for main on off for matching the online service
            if (model.intlEcom.equals("y", true)) {
                val double =
                    AppUtilities.rupeeFormat("${model.linkedLimits.intlEcomLimit ?: "0".trim().replace(",", "")}")
                binding.tvOnlineAmount.text = String.format(MAX_SPEND, double)
                binding.imOnline.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvOnlineAmount.text = impty
                binding.imOnline.setBackgroundResource(R.drawable.ic_circle_cancel)
            }

            //check for main on off for matching the pos service
            if (model.intlPos.equals("y", true)) {
                val double =
                    AppUtilities.rupeeFormat("${model.linkedLimits.intlPosLimit ?: "0".trim().replace(",", "")}")
                binding.tvInStoreAmount.text = String.format(MAX_SPEND, double)
                binding.imInStore.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvInStoreAmount.text = impty

                binding.imInStore.setBackgroundResource(R.drawable.ic_circle_cancel)
            }

            //check for main on off for matching the conless service
            if (model.intlConless.equals("y", true)) {
                val double =
                    AppUtilities.rupeeFormat("${model.linkedLimits.intlConlessLimit ?: "0".trim().replace(",", "")}")
                binding.tvConLessAmount.text = String.format(MAX_SPEND, double)
                binding.imConLess.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvConLessAmount.text = impty

                binding.imConLess.setBackgroundResource(R.drawable.ic_circle_cancel)
            }
        } else {
            //check for main on off for matching the atm service
            if (model.domAtm.equals("y", true)) {
                // For type 1 the rows read the dom* flags and linkedLimits.dom* values, with the
                // same formatting and icons.
                val double =
                    AppUtilities.rupeeFormat("${model.linkedLimits.domAtmLimit ?: "0".trim().replace(",", "")}")
                binding.tvAtmAmount.text = String.format(MAX_SPEND, double)
                binding.imAtm.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvAtmAmount.text = impty
                binding.imAtm.setBackgroundResource(R.drawable.ic_circle_cancel)
            }

            //check for main on off for matching the online service
            if (model.domEcom.equals("y", true)) {
                val double =
                    AppUtilities.rupeeFormat("${model.linkedLimits.domEcomLimit ?: "0".trim().replace(",", "")}")
                binding.tvOnlineAmount.text = String.format(MAX_SPEND, double)
                binding.imOnline.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvOnlineAmount.text = impty
                binding.imOnline.setBackgroundResource(R.drawable.ic_circle_cancel)
            }

            //check for main on off for matching the pos service
            if (model.domPos.equals("y", true)) {
                val double =
                    AppUtilities.rupeeFormat("${model.linkedLimits.domPosLimit ?: "0".trim().replace(",", "")}")
                binding.tvInStoreAmount.text = String.format(MAX_SPEND, double)
                binding.imInStore.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvInStoreAmount.text = impty

                binding.imInStore.setBackgroundResource(R.drawable.ic_circle_cancel)
            }

            //check for main on off for matching the conless service
            if (model.domConless.equals("y", true)) {
                val double =
                    AppUtilities.rupeeFormat("${model.linkedLimits.domConlessLimit ?: "0".trim().replace(",", "")}")
                binding.tvConLessAmount.text = String.format(MAX_SPEND, double)
                binding.imConLess.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvConLessAmount.text = impty

                binding.imConLess.setBackgroundResource(R.drawable.ic_circle_cancel)
            }
        }

    }

    /**
     * Applies the master switch state to the four channel rows. Off unchecks and disables each
     * channel switch, hides its edit row and dims layCenter to half opacity. On enables the
     * switches, sets each one to its server flag and shows only the edit rows of channels flagged
     * on. Example: with server flags online true and ATM false, turning the master on checks
     * online, unchecks ATM and shows only layOnlineEdit.
     */
    fun setAllOnOffWhenPreviousOn(isChacked: Boolean) {
        if (!isChacked) {
            // Setting isChecked in code does not fire the click listeners, so this method cannot
            // loop back into itself through the master switch's listener.
            binding.btnAllToggle.isChecked = isChacked
            binding.layCenter.alpha = 0.5f

            // Unchecked switches are what make setValue and validation write "N" for every channel
            // while the master stays off.
            binding.btnOnlinePayment.isChecked = false
            binding.btnOnlinePayment.isEnabled = false

            binding.layOnlineEdit.visibility = View.GONE

            binding.btnAtmWithdraw.isChecked = false
            binding.btnAtmWithdraw.isEnabled = false

            binding.layAtmEdit.visibility = View.GONE


            binding.btnInStorePurchases.isChecked = false
            binding.btnInStorePurchases.isEnabled = false

            binding.layInStoreEdit.visibility = View.GONE

            binding.btnContactLessPay.isChecked = false
            binding.btnContactLessPay.isEnabled = false

            binding.layContactLessPayEdit.visibility = View.GONE
        } else {
            binding.btnOnlinePayment.isEnabled = true
            binding.btnAtmWithdraw.isEnabled = true
            binding.btnInStorePurchases.isEnabled = true
            binding.btnContactLessPay.isEnabled = true

            binding.btnAllToggle.isChecked = isChacked
            // Each channel returns to its server value. A choice made before the master was turned
            // off is not kept.
            binding.btnOnlinePayment.isChecked = isOnlineToggle
            binding.btnAtmWithdraw.isChecked = isAtmToggle
            binding.btnInStorePurchases.isChecked = isInStoreToggle
            binding.btnContactLessPay.isChecked = isConLessToggle

            // Full opacity undoes the 0.5 dimming from the off branch.
            binding.layCenter.alpha = 1.0f

            if (isOnlineToggle) {
                binding.layOnlineEdit.visibility = View.VISIBLE
            } else {
                binding.layOnlineEdit.visibility = View.GONE
            }

            if (isAtmToggle) {
                binding.layAtmEdit.visibility = View.VISIBLE
            } else {
                binding.layAtmEdit.visibility = View.GONE
            }


            if (isInStoreToggle) {
                binding.layInStoreEdit.visibility = View.VISIBLE
            } else {
                binding.layInStoreEdit.visibility = View.GONE
            }

            if (isConLessToggle) {
                binding.layContactLessPayEdit.visibility = View.VISIBLE
            } else {
                binding.layContactLessPayEdit.visibility = View.GONE
            }
        }
    }


    /**
     * Wires the online row. The seek bar moves in steps of 5000 up to the product limit, and the
     * edit field is length-capped and kept in sync with the bar in both directions. The switch and
     * the edit label open the row. Example: a product limit of "25000" gives max 5, and dragging
     * to position 3 writes rupeeFormat("15000") into etEdit.
     */
    fun onlineSeekBar() {
        // Local to this call and captured by both listeners. It is true while one listener writes
        // to the other widget, so the echo that write causes is ignored.
        var isTextWatcher = false
        // Stays "0" when the product limit is empty or zero. That makes the bar's max 0 and the
        // cap used in afterTextChanged 0.
        var staticValue = "0"
        val mCardProductLimitModel =
            mManageTransactionViewModel.cardinfoResponse.fetchCardDetailsResponses[0].cardProductLimits

        if (type == null || type != 1) {
            if (mCardProductLimitModel.intlEcomLimit.isNotEmpty() && mCardProductLimitModel.intlEcomLimit.toDouble() > 0) {
                staticValue = "${mCardProductLimitModel.intlEcomLimit}"
                // Integer step count: 27500 / 5000 = 5.5, which truncates to 5, so the bar's
                // highest position stands for 25000.
                binding.mySeekBar.max = ("${staticValue}".toDouble() / 5000).toInt()
            } else {
                binding.mySeekBar.max = 0
            }
        } else {
            if (mCardProductLimitModel.domEcomLimit.isNotEmpty() && mCardProductLimitModel.domEcomLimit.toDouble() > 0) {
                staticValue = "${mCardProductLimitModel.domEcomLimit}"
                binding.mySeekBar.max = (staticValue.toDouble() / 5000).toInt()
            } else {
                binding.mySeekBar.max = 0
            }
        }
        binding.mySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // only a drag by the user writes back to the amount field
                if (fromUser) {
                    // The flag is set around setText because setText fires afterTextChanged
                    // synchronously. The flag makes that nested call return instead of pushing the
                    // value back into the bar.
                    isTextWatcher = true
                    // progress * 5000 turns a bar position into an amount, so progress 4 gives
                    // 20000. This 5000 must match the divisor used for max and in
                    // afterTextChanged.
                    binding.etEdit.setText(AppUtilities.rupeeFormat((progress * 5000).toString()))
                    isTextWatcher = false
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Only shows or hides the edit row. setValue and validation read the switch state later.
        binding.btnOnlinePayment.setOnClickListener {

            if (binding.btnOnlinePayment.isChecked) {
                binding.layOnlineEdit.visibility = View.VISIBLE
            } else {
                binding.layOnlineEdit.visibility = View.GONE
            }

        }

        // Replaces the read-only amount label with the editable field, its seek bar and relOnline,
        // then focuses the field.
        binding.tvEdit.setOnClickListener {
            binding.tvEdit.visibility = View.GONE
            binding.etEdit.visibility = View.VISIBLE
            binding.mySeekBar.visibility = View.VISIBLE
            binding.relOnline.visibility = View.VISIBLE
            binding.etEdit.requestFocus()
        }
        // Caps the number of typed characters at the length of the product limit as formatted by
        // AppUtilities.rupeeFormat. Android applies InputFilters to setText as well, so the
        // amounts loaded later by setLimitUpdateValue pass through this cap too.
        binding.etEdit.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                        AppUtilities.rupeeFormat(
                                staticValue.replace(
                                        ",",
                                        ""
                                )
                        ).length
                )
        )
        // Keeps the bar in step with typed amounts and clamps any amount above the product limit.
        binding.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // changes made by the seek bar are not fed back
                if (isTextWatcher) {
                    return
                }
                // Commas are stripped before parsing, so "12,000" reads as 12000. Text that still
                // is not a number, such as an empty field or a lone dot, leaves the bar unchanged.
                val amount = s.toString().trim().replace(",", "").toDoubleOrNull() ?: return
                val maxAmount = staticValue.replace(",", "").toDouble()
                // Guards the nested afterTextChanged that the clamping setText below would
                // otherwise trigger.
                isTextWatcher = true
                // Example with a limit of 25000: typing 30000 rewrites the field to the formatted
                // limit and moves the bar to 25000 / 5000 = 5. Typing 17000 keeps the text and
                // gives progress 3, because 3.4 truncates.
                if (amount > maxAmount) {
                    binding.etEdit.setText(AppUtilities.rupeeFormat(staticValue.replace(",", "")))
                }
                // Setting progress in code fires onProgressChanged with fromUser false, which that
                // listener ignores. minOf ties the bar position to the clamped amount.
                binding.mySeekBar.progress = (minOf(amount, maxAmount) / 5000).toInt()
                isTextWatcher = false
            }
        })
    }

    /**
     * Gives the ATM row (myseekbarAtm, etEditAtm) the same wiring as onlineSeekBar, also in steps
     * of 5000. Opening the row through the switch or the edit label also calls scrollView.
     */
    fun atmSeekBar() {
        var isTextWatcher = false
        var staticValue = "0"
        val mCardProductLimitModel =
            mManageTransactionViewModel.cardinfoResponse.fetchCardDetailsResponses[0].cardProductLimits

        if (type == null || type != 1) {
            if (mCardProductLimitModel.intlAtmLimit.isNotEmpty() && mCardProductLimitModel.intlAtmLimit.toDouble() > 0) {
                staticValue = "${mCardProductLimitModel.intlAtmLimit}"
                binding.myseekbarAtm.max = ("${staticValue}".toDouble() / 5000).toInt()
            } else {
                binding.myseekbarAtm.max = 0
            }
        } else {
            if (mCardProductLimitModel.domAtmLimit.isNotEmpty() && mCardProductLimitModel.domAtmLimit.toDouble() > 0) {
                staticValue = "${mCardProductLimitModel.domAtmLimit}"
                // Example: an ATM product limit of 40000 gives max 8.
                binding.myseekbarAtm.max = ("${staticValue}".toDouble() / 5000).toInt()
            } else {
                binding.myseekbarAtm.max = 0
            }
        }
        binding.myseekbarAtm.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // only a drag by the user writes back to the amount field
                if (fromUser) {
                    isTextWatcher = true
                    // Bar position 6 writes rupeeFormat("30000"). This step must match the 5000
                    // used for max and in afterTextChanged.
                    binding.etEditAtm.setText(AppUtilities.rupeeFormat((progress * 5000).toString()))
                    isTextWatcher = false
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.btnAtmWithdraw.setOnClickListener {

            if (binding.btnAtmWithdraw.isChecked) {
                binding.layAtmEdit.visibility = View.VISIBLE
                // Only opening the row scrolls; hiding it does not.
                scrollView()
            } else {
                binding.layAtmEdit.visibility = View.GONE
            }

        }

        binding.tvEditAtmWithdraw.setOnClickListener {
            binding.tvEditAtmWithdraw.visibility = View.GONE
            binding.etEditAtm.visibility = View.VISIBLE
            binding.myseekbarAtm.visibility = View.VISIBLE
            binding.relAtm.visibility = View.VISIBLE
            binding.etEditAtm.requestFocus()
            scrollView()
        }
        // The same length cap as the online field, taken from the ATM product limit.
        binding.etEditAtm.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                        AppUtilities.rupeeFormat(
                                staticValue.replace(
                                        ",",
                                        ""
                                )
                        ).length
                )
        )
        binding.etEditAtm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // changes made by the seek bar are not fed back
                if (isTextWatcher) {
                    return
                }
                // Parses and clamps as in onlineSeekBar. With a limit of 40000, typing 45,000
                // becomes the formatted 40000 and the bar goes to 8.
                val amount = s.toString().trim().replace(",", "").toDoubleOrNull() ?: return
                val maxAmount = staticValue.replace(",", "").toDouble()
                isTextWatcher = true
                if (amount > maxAmount) {
                    binding.etEditAtm.setText(AppUtilities.rupeeFormat(staticValue.replace(",", "")))
                }
                binding.myseekbarAtm.progress = (minOf(amount, maxAmount) / 5000).toInt()
                isTextWatcher = false
            }
        })

    }

    /**
     * Gives the in-store row (myseekbarStore, etEditStore) the same wiring in steps of 5000.
     * Unlike the online and ATM rows, the limit string is trimmed before it becomes staticValue,
     * and the switch handler scrolls whether it opens or closes the row.
     */
    fun storeSeekBar() {
        var isTextWatcher = false
        var staticValue = "0"
        val mCardProductLimitModel =
            mManageTransactionViewModel.cardinfoResponse.fetchCardDetailsResponses[0].cardProductLimits

        if (type == null || type != 1) {
            if (mCardProductLimitModel.intlPosLimit.isNotEmpty() && mCardProductLimitModel.intlPosLimit.toDouble() > 0) {
                staticValue = "${mCardProductLimitModel.intlPosLimit.trim()}"
                binding.myseekbarStore.max = ("${staticValue}".toDouble() / 5000).toInt()
            } else {
                binding.myseekbarStore.max = 0
            }
        } else {
            if (mCardProductLimitModel.domPosLimit.isNotEmpty() && mCardProductLimitModel.domPosLimit.toDouble() > 0) {
                staticValue = "${mCardProductLimitModel.domPosLimit.trim()}"
                binding.myseekbarStore.max = ("${staticValue}".toDouble() / 5000).toInt()
            } else {
                binding.myseekbarStore.max = 0
            }
        }
        binding.myseekbarStore.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // only a drag by the user writes back to the amount field
                if (fromUser) {
                    isTextWatcher = true
                    // Bar position 2 writes rupeeFormat("10000") into etEditStore.
                    binding.etEditStore.setText(AppUtilities.rupeeFormat((progress * 5000).toString()))
                    isTextWatcher = false
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.btnInStorePurchases.setOnClickListener {

            if (binding.btnInStorePurchases.isChecked) {
                binding.layInStoreEdit.visibility = View.VISIBLE
            } else {
                binding.layInStoreEdit.visibility = View.GONE
            }
            // Runs after either branch, so closing the row scrolls as well.
            scrollView()
        }

        binding.tvEditInStorePurchases.setOnClickListener {
            binding.tvEditInStorePurchases.visibility = View.GONE
            binding.etEditStore.visibility = View.VISIBLE
            binding.myseekbarStore.visibility = View.VISIBLE
            binding.relInStore.visibility = View.VISIBLE
            binding.etEditStore.requestFocus()
            scrollView()
        }
        binding.etEditStore.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                        AppUtilities.rupeeFormat(
                                staticValue.replace(
                                        ",",
                                        ""
                                )
                        ).length
                )
        )
        binding.etEditStore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // changes made by the seek bar are not fed back
                if (isTextWatcher) {
                    return
                }
                val amount = s.toString().trim().replace(",", "").toDoubleOrNull() ?: return
                val maxAmount = staticValue.replace(",", "").toDouble()
                isTextWatcher = true
                if (amount > maxAmount) {
                    // Clamps to the trimmed limit stored in staticValue, the same value the length
                    // filter was built from.
                    binding.etEditStore.setText(AppUtilities.rupeeFormat(staticValue.replace(",", "")))
                }
                binding.myseekbarStore.progress = (minOf(amount, maxAmount) / 5000).toInt()
                isTextWatcher = false
            }
        })
    }

    /**
     * Gives the contactless row the same wiring as the other three rows, but with a step of 1000
     * instead of 5000. A product limit of "5000" gives max 5, and bar position 2 writes
     * rupeeFormat("2000") into etEditContactLessPay.
     */
    fun conLessSeekBar() {
        var isTextWatcher = false
        var staticValue = "0"
        val mCardProductLimitModel =
            mManageTransactionViewModel.cardinfoResponse.fetchCardDetailsResponses[0].cardProductLimits

        if (type == null || type != 1) {
            if (mCardProductLimitModel.intlConlessLimit.isNotEmpty() && mCardProductLimitModel.intlConlessLimit.toDouble() > 0) {
                staticValue = "${mCardProductLimitModel.intlConlessLimit.trim()}"
                // Divides by 1000, matching progress * 1000 in onProgressChanged and the / 1000 in
                // afterTextChanged. Changing the step size means changing all three.
                binding.myseekbarContactLessPay.max = ("${staticValue}".toDouble() / 1000).toInt()
            } else {
                binding.myseekbarContactLessPay.max = 0
            }
        } else {
            if (mCardProductLimitModel.domConlessLimit.isNotEmpty() && mCardProductLimitModel.domConlessLimit.toDouble() > 0) {
                staticValue = "${mCardProductLimitModel.domConlessLimit.trim()}"
                binding.myseekbarContactLessPay.max = ("${staticValue}".toDouble() / 1000).toInt()
            } else {
                binding.myseekbarContactLessPay.max = 0
            }
        }
        binding.myseekbarContactLessPay.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // only a drag by the user writes back to the amount field
                if (fromUser) {
                    isTextWatcher = true
                    binding.etEditContactLessPay.setText(AppUtilities.rupeeFormat((progress * 1000).toString()))
                    isTextWatcher = false
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.btnContactLessPay.setOnClickListener {

            if (binding.btnContactLessPay.isChecked) {
                binding.layContactLessPayEdit.visibility = View.VISIBLE
                // As with ATM, only the opening branch scrolls.
                scrollView()
            } else {
                binding.layContactLessPayEdit.visibility = View.GONE
            }

        }

        binding.tvEditContactLessPay.setOnClickListener {
            binding.tvEditContactLessPay.visibility = View.GONE
            binding.etEditContactLessPay.visibility = View.VISIBLE
            binding.myseekbarContactLessPay.visibility = View.VISIBLE
            binding.relContactLessPay.visibility = View.VISIBLE
            binding.etEditContactLessPay.requestFocus()
            scrollView()
        }
        binding.etEditContactLessPay.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                        AppUtilities.rupeeFormat(
                                staticValue.replace(
                                        ",",
                                        ""
                                )
                        ).length
                )
        )
        binding.etEditContactLessPay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // changes made by the seek bar are not fed back
                if (isTextWatcher) {
                    return
                }
                val amount = s.toString().trim().replace(",", "").toDoubleOrNull() ?: return
                val maxAmount = staticValue.replace(",", "").toDouble()
                isTextWatcher = true
                if (amount > maxAmount) {
                    binding.etEditContactLessPay.setText(AppUtilities.rupeeFormat(staticValue.replace(",", "")))
                }
                // Example with a limit of 5000: typing 3500 is below the cap, so the field keeps
                // 3500 and the progress is 3500 / 1000 = 3.
                binding.myseekbarContactLessPay.progress = (minOf(amount, maxAmount) / 1000).toInt()
                isTextWatcher = false
            }
        })
    }

    /**
     * Loads the current linked limits into the four labels and edit fields and saves them in the
     * *Amount fields for validationAll. It also writes the product limits into the tvMax* labels
     * through the rs_txt pattern. Any exception is logged and ends the method at that point, so
     * widgets after that point keep the "0" or earlier values already set.
     */
    fun setLimitUpdateValue(model: CardDetailModel) {
        try {
            val MAX_SPEND = resources.getString(R.string.rs_txt)

            if (type == null || type != 1) {
                // Every label and field is reset to "0" first. Each setText on an edit field also
                // runs its text watcher, which moves that field's seek bar.
                binding.tvEdit.text = "0"
                binding.tvEditAtmWithdraw.text = "0"
                binding.tvEditInStorePurchases.text = "0"
                binding.tvEditContactLessPay.text = "0"
                binding.etEdit.setText("0")
                binding.etEditAtm.setText("0")
                binding.etEditStore.setText("0")
                binding.etEditContactLessPay.setText("0")

                onlineAmount = "${model.linkedLimits.intlEcomLimit ?: "0".trim().replace(",", "")}"
                binding.tvEdit.text =
                    AppUtilities.rupeeFormat("${model.linkedLimits.intlEcomLimit ?: "0".trim().replace(",", "")}")
                // Setting this field runs the watcher from onlineSeekBar, which clamps the value
                // to the product limit and sets the bar position.
                binding.etEdit.setText(
                    Editable.Factory.getInstance().newEditable(
                        AppUtilities.rupeeFormat("${
                            model.linkedLimits.intlEcomLimit ?: "0".trim()
                                .replace(",", "")
                        }")
                    )
                )

                atmAmount = "${model.linkedLimits.intlAtmLimit ?: "0".trim().replace(",", "")}"
                binding.tvEditAtmWithdraw.text =
                    AppUtilities.rupeeFormat("${model.linkedLimits.intlAtmLimit ?: "0".trim().replace(",", "")}")
                binding.etEditAtm.setText(
                    Editable.Factory.getInstance().newEditable(
                        AppUtilities.rupeeFormat("${
                            model.linkedLimits.intlAtmLimit ?: "0".trim()
                                .replace(",", "")
                        }")
                    )
                )

                posAmount = "${model.linkedLimits.intlPosLimit ?: "0".trim().replace(",", "")}"
                binding.tvEditInStorePurchases.text =
                    AppUtilities.rupeeFormat("${model.linkedLimits.intlPosLimit ?: "0".trim().replace(",", "")}")
                binding.etEditStore.setText(
                    Editable.Factory.getInstance().newEditable(
                        AppUtilities.rupeeFormat("${
                            model.linkedLimits.intlPosLimit ?: "0".trim()
                                .replace(",", "")
                        }")
                    )
                )

                conLessAmount = "${model.linkedLimits.intlConlessLimit ?: "0".trim().replace(",", "")}"
                binding.tvEditContactLessPay.text =
                    AppUtilities.rupeeFormat("${model.linkedLimits.intlConlessLimit ?: "0".trim().replace(",", "")}")
                binding.etEditContactLessPay.setText(
                    Editable.Factory.getInstance().newEditable(
                        AppUtilities.rupeeFormat("${
                            model.linkedLimits.intlConlessLimit ?: "0".trim()
                                .replace(",", "")
                        }")
                    )
                )



                // The tvMax* labels show the product limits, the upper bounds. The fields above
                // show the linked limits that are currently set.
                val valueForOnLimit = String.format(
                        MAX_SPEND,
                        AppUtilities.rupeeFormat(model.cardProductLimits.intlEcomLimit.trim().replace(",", ""))
                )
                val valueForAtmLimit = String.format(
                        MAX_SPEND,
                        AppUtilities.rupeeFormat(model.cardProductLimits.intlAtmLimit.trim().replace(",", ""))
                )
                val valueForInStoreLimit = String.format(
                        MAX_SPEND,
                        AppUtilities.rupeeFormat(model.cardProductLimits.intlPosLimit.trim().replace(",", ""))
                )
                val valueForConLessLimit = String.format(
                    MAX_SPEND,
                    AppUtilities.rupeeFormat(model.cardProductLimits.intlConlessLimit.trim().replace(",", ""))
                )

                binding.tvMaxInStore.text = valueForInStoreLimit
                binding.tvMaxAtm.text = valueForAtmLimit
                binding.tvMaxOnline.text = valueForOnLimit
                binding.tvMaxContactLessPay.text = valueForConLessLimit
            } else {
                // The type 1 branch repeats the same steps with the dom* linked limits and dom*
                // product limits.
                binding.tvEdit.text = "0"
                binding.tvEditAtmWithdraw.text = "0"
                binding.tvEditInStorePurchases.text = "0"
                binding.tvEditContactLessPay.text = "0"
                binding.etEdit.setText("0")
                binding.etEditAtm.setText("0")
                binding.etEditStore.setText("0")
                binding.etEditContactLessPay.setText("0")

                onlineAmount = "${model.linkedLimits.domEcomLimit ?: "0".trim().replace(",", "")}"
                val ecomLimit =
                    AppUtilities.rupeeFormat("${model.linkedLimits.domEcomLimit ?: "0".trim().replace(",", "")}")
                // Here one formatted string feeds both the online label and the online field.
                binding.tvEdit.text = ecomLimit
                binding.etEdit.setText(Editable.Factory.getInstance().newEditable(ecomLimit))

                atmAmount = "${model.linkedLimits.domAtmLimit ?: "0".trim().replace(",", "")}"
                binding.tvEditAtmWithdraw.text =
                    AppUtilities.rupeeFormat("${model.linkedLimits.domAtmLimit ?: "0".trim().replace(",", "")}")
                binding.etEditAtm.setText(
                    Editable.Factory.getInstance().newEditable(
                        AppUtilities.rupeeFormat(
                                "${
                                    model.linkedLimits.domAtmLimit ?: "0".trim()
                                            .replace(
                                                    ",",
                                                    ""
                                            )
                                }"
                        )
                    )
                )

                posAmount = "${model.linkedLimits.domPosLimit ?: "0".trim().replace(",", "")}"
                binding.tvEditInStorePurchases.text =
                    AppUtilities.rupeeFormat("${model.linkedLimits.domPosLimit ?: "0".trim().replace(",", "")}")
                binding.etEditStore.setText(
                    Editable.Factory.getInstance().newEditable(
                        AppUtilities.rupeeFormat(
                                "${
                                    model.linkedLimits.domPosLimit ?: "0".trim()
                                            .replace(
                                                    ",",
                                                    ""
                                            )
                                }"
                        )
                    )
                )


                conLessAmount = "${model.linkedLimits.domConlessLimit ?: "0".trim().replace(",", "")}"
                binding.tvEditContactLessPay.text =
                    AppUtilities.rupeeFormat("${model.linkedLimits.domConlessLimit ?: "0".trim().replace(",", "")}")
                binding.etEditContactLessPay.setText(
                    Editable.Factory.getInstance().newEditable(
                        AppUtilities.rupeeFormat(
                                "${
                                    model.linkedLimits.domConlessLimit ?: "0".trim()
                                            .replace(
                                                    ",",
                                                    ""
                                            )
                                }"
                        )
                    )
                )


                val valueForOnLimit = String.format(
                        MAX_SPEND,
                        AppUtilities.rupeeFormat(model.cardProductLimits.domEcomLimit.trim().replace(",", ""))
                )
                val valueForAtmLimit = String.format(
                        MAX_SPEND,
                        AppUtilities.rupeeFormat(model.cardProductLimits.domAtmLimit.trim().replace(",", ""))
                )
                val valueForInStoreLimit = String.format(
                        MAX_SPEND,
                        AppUtilities.rupeeFormat(model.cardProductLimits.domPosLimit.trim().replace(",", ""))
                )
                val valueForConLessLimit = String.format(
                    MAX_SPEND,
                    AppUtilities.rupeeFormat(model.cardProductLimits.domConlessLimit.trim().replace(",", ""))
                )

                binding.tvMaxInStore.text = valueForInStoreLimit
                binding.tvMaxAtm.text = valueForAtmLimit
                binding.tvMaxOnline.text = valueForOnLimit
                binding.tvMaxContactLessPay.text = valueForConLessLimit
            }

        } catch (ex: Exception) {
            // Only the message is logged and the exception is not rethrown, so onViewCreated
            // carries on normally.
            Logges.i("myexception", ex.message)
        }

    }

    /**
     * Copies each switch into mChannelAccessDetailsModel as "Y" or "N". For checked channels only,
     * it also copies the edit field's amount into mLimitDetailsModel with commas removed, so
     * "1,50,000" becomes "150000". An unchecked channel's limit keeps whatever value the view
     * model already held. validationAll calls this once it finds a change.
     */
    fun setValue() {
        if (type == null || type != 1) {

            if (binding.btnOnlinePayment.isChecked) {
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "Y"
                mManageTransactionViewModel.mLimitDetailsModel.intlEcomLimit =
                        binding.etEdit.text.toString().trim().replace(",", "")
            } else {
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "N"
            }

            if (binding.btnAtmWithdraw.isChecked) {
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "Y"
                mManageTransactionViewModel.mLimitDetailsModel.intlAtmLimit =
                        binding.etEditAtm.text.toString().trim().replace(",", "")
            } else {
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "N"
            }

            if (binding.btnInStorePurchases.isChecked) {
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "Y"
                mManageTransactionViewModel.mLimitDetailsModel.intlPosLimit =
                        binding.etEditStore.text.toString().trim().replace(",", "")
            } else {
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "N"
            }

            if (binding.btnContactLessPay.isChecked) {
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "Y"
                mManageTransactionViewModel.mLimitDetailsModel.intlConlessLimit =
                        binding.etEditContactLessPay.text.toString().trim().replace(",", "")
            } else {
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "N"
            }
        } else {

            // When type is 1, the same copy runs into the dom* flag and limit fields.
            if (binding.btnOnlinePayment.isChecked) {
                mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = "Y"
                mManageTransactionViewModel.mLimitDetailsModel.domEcomLimit =
                        binding.etEdit.text.toString().trim().replace(",", "")
            } else {
                mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = "N"
            }

            if (binding.btnAtmWithdraw.isChecked) {
                mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = "Y"
                mManageTransactionViewModel.mLimitDetailsModel.domAtmLimit =
                        binding.etEditAtm.text.toString().trim().replace(",", "")
            } else {
                mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = "N"
            }

            if (binding.btnInStorePurchases.isChecked) {
                mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = "Y"
                mManageTransactionViewModel.mLimitDetailsModel.domPosLimit =
                        binding.etEditStore.text.toString().trim().replace(",", "")
            } else {
                mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = "N"
            }

            if (binding.btnContactLessPay.isChecked) {
                mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = "Y"
                mManageTransactionViewModel.mLimitDetailsModel.domConlessLimit =
                        binding.etEditContactLessPay.text.toString().trim().replace(",", "")
            } else {
                mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = "N"
            }
        }

    }

    /**
     * Writes flags and limits into the view model and reports whether there is something to send.
     * It returns false when there is no usable card, when the master switch is off and the server
     * had nothing on, or on any exception. Limits here are read from the tv* labels that
     * setLimitUpdateValue fills, not from the edit fields that setValue reads.
     */
    fun validation(): Boolean {
        try {
            if (isNotCard) {
                return false
            }
            // The master switch is off now and was off on the server, so nothing changed.
            if (!binding.btnAllToggle.isChecked && !isAllToggle) {
                return false
            }
            if (!isAllToggle && binding.btnAllToggle.isChecked && !isOnlineToggle && !isAtmToggle && !isInStoreToggle && !binding.btnOnlinePayment.isChecked && !binding.btnAtmWithdraw.isChecked && binding.btnInStorePurchases.isChecked) {
                return false
            }
            if (type == null || type != 1) {
                // The user turned the master off while the server had a channel on. Every channel
                // becomes "N" and the limits are left untouched.
                if (!binding.btnAllToggle.isChecked && isAllToggle) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "N"
                    return true
                }
                // Flags follow the switches. A limit is copied only for checked channels, with
                // commas removed.
                if (binding.btnOnlinePayment.isChecked) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "Y"
                    mManageTransactionViewModel.mLimitDetailsModel.intlEcomLimit =
                            binding.tvEdit.text.toString().trim().replace(",", "")
                } else {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "N"
                }

                if (binding.btnAtmWithdraw.isChecked) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "Y"
                    mManageTransactionViewModel.mLimitDetailsModel.intlAtmLimit =
                            binding.tvEditAtmWithdraw.text.toString().trim().replace(",", "")
                } else {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "N"
                }

                if (binding.btnInStorePurchases.isChecked) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "Y"
                    mManageTransactionViewModel.mLimitDetailsModel.intlPosLimit =
                            binding.tvEditInStorePurchases.text.toString().trim().replace(",", "")
                } else {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "N"
                }

                if (binding.btnContactLessPay.isChecked) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "Y"
                    mManageTransactionViewModel.mLimitDetailsModel.intlConlessLimit =
                            binding.tvEditContactLessPay.text.toString().trim().replace(",", "")
                } else {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "N"
                }
            } else {
                // When type is 1, the same master-off handling runs for the dom* flags.
                if (!binding.btnAllToggle.isChecked && isAllToggle) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = "N"
                    return true
                }
                if (binding.btnOnlinePayment.isChecked) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = "Y"
                    mManageTransactionViewModel.mLimitDetailsModel.domEcomLimit =
                            binding.tvEdit.text.toString().trim().replace(",", "")
                } else {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = "N"
                }

                if (binding.btnAtmWithdraw.isChecked) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = "Y"
                    mManageTransactionViewModel.mLimitDetailsModel.domAtmLimit =
                            binding.tvEditAtmWithdraw.text.toString().trim().replace(",", "")
                } else {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = "N"
                }

                if (binding.btnInStorePurchases.isChecked) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = "Y"
                    mManageTransactionViewModel.mLimitDetailsModel.domPosLimit =
                            binding.tvEditInStorePurchases.text.toString().trim().replace(",", "")
                } else {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = "N"
                }

                if (binding.btnContactLessPay.isChecked) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = "Y"
                    mManageTransactionViewModel.mLimitDetailsModel.domConlessLimit =
                            binding.tvEditContactLessPay.text.toString().trim().replace(",", "")
                } else {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = "N"
                }
            }
            return true
        } catch (ex: Exception) {
            // Any exception is logged and reported as false, so the caller cannot tell it apart
            // from "nothing to send".
            Logges.i("myexception", ex.message)
            return false
        }


    }

    /**
     * Decides by comparing the current switches and amounts with the server state saved in
     * is*Toggle and *Amount. The first difference found triggers setValue, or direct "N" flags
     * when the master was turned off, and returns 3. Example: with online on at the server,
     * onlineAmount "10000", the switch still on and the field showing "15,000", 15000.0 !=
     * 10000.0, so setValue runs and 3 is returned.
     */
    fun validationAll(): Int {
        // 1: nothing to send, 2: enabled but no channel selected, 3: changes to send

        if (isNotCard) {
            return 1
        }

        // The master is off now and was off on the server.
        if (!binding.btnAllToggle.isChecked && !isAllToggle) {
            return 1
        }

        // The user turned the master off. Every flag is set to "N" without going through setValue,
        // so no limits are written.
        if (!binding.btnAllToggle.isChecked && isAllToggle) {
            if (type == null || type != 1) {
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "N"
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "N"
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "N"
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "N"
            } else {
                mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = "N"
                mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = "N"
                mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = "N"
                mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = "N"
            }
            return 3
        }

        // The user turned the master on. At least one channel must be checked; otherwise 2 asks
        // for a selection.
        if (binding.btnAllToggle.isChecked && !isAllToggle) {
            if (binding.btnOnlinePayment.isChecked || binding.btnAtmWithdraw.isChecked || binding.btnInStorePurchases.isChecked || binding.btnContactLessPay.isChecked
            ) {
                setValue()
                return 3
            }
            return 2
        }
        // The master was on and is still on. Channels are checked in the order online, ATM,
        // in-store, contactless. For each, a switch turned off, a switch turned on, or a switch
        // kept on with a different amount counts as a change.
        if (binding.btnAllToggle.isChecked && isAllToggle) {
            if (isOnlineToggle && !binding.btnOnlinePayment.isChecked) {
                setValue()
                return 3
            } else {
                if (isOnlineToggle && binding.btnOnlinePayment.isChecked) {
                    if (binding.etEdit.text.toString().trim().replace(",", "").trim().toDouble() != onlineAmount.toDouble()) {
                        setValue()
                        return 3
                    }
                } else {
                    // The channel was off at the server and the user switched it on.
                    if (!isOnlineToggle && binding.btnOnlinePayment.isChecked) {
                        setValue()
                        return 3
                    }
                }
            }

            if (isAtmToggle && !binding.btnAtmWithdraw.isChecked) {
                setValue()
                return 3
            } else {
                if (isAtmToggle && binding.btnAtmWithdraw.isChecked) {
                    // The same amount comparison for ATM, against atmAmount.
                    if (binding.etEditAtm.text.toString().trim().replace(",", "").trim().toDouble() != atmAmount.toDouble()) {
                        setValue()
                        return 3
                    }

                } else {
                    if (!isAtmToggle && binding.btnAtmWithdraw.isChecked) {
                        setValue()
                        return 3
                    }

                }
            }

            if (isInStoreToggle && !binding.btnInStorePurchases.isChecked) {
                setValue()
                return 3
            } else {
                if (isInStoreToggle && binding.btnInStorePurchases.isChecked) {
                    // The same amount comparison for in-store, against posAmount.
                    if (binding.etEditStore.text.toString().trim().replace(",", "").trim().toDouble() != posAmount.toDouble()) {
                        setValue()
                        return 3
                    }

                } else {
                    if (!isInStoreToggle && binding.btnInStorePurchases.isChecked) {
                        setValue()
                        return 3
                    }

                }
            }
            if (isConLessToggle && !binding.btnContactLessPay.isChecked) {
                setValue()
                return 3
            } else {
                if (isConLessToggle && binding.btnContactLessPay.isChecked) {
                    // The same amount comparison for contactless, against conLessAmount.
                    if (binding.etEditContactLessPay.text.toString().trim().replace(",", "").trim().toDouble() != conLessAmount.toDouble()) {
                        setValue()
                        return 3
                    }

                } else {
                    if (!isConLessToggle && binding.btnContactLessPay.isChecked) {
                        setValue()
                        return 3
                    }

                }
            }
            // Every channel still matches the server, so there is nothing to send.
            return 1
        }

        return 1
    }
}
