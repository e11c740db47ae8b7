/*
 * Shows a card's transaction settings for eight channels (domestic and international ATM, online,
 * in-store and contactless) and lets the user change them, using only the first CardDetailModel in
 * fetchCardDetailsResponses. onViewCreated takes the shared ManageTransactionViewModel from the
 * host ManageActivity and calls setAllTransactionToggle. That call sets the master toggle from the
 * server flags, saves that state in isPrevious, draws the amounts through setAmountAndIcome and
 * seeds the view model through initDefaultValue. The toggle listener repeats the drawing and
 * seeding for the new toggle state, while the enable button rewrites the view model's channel
 * flags and calls verifyAndSendOtp. The list must hold at least one element before any listener or
 * checkBack runs.
 */
package com.evroren.mb.cardservice.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.evroren.mb.R
import com.evroren.mb.cardservice.ManageActivity
import com.evroren.mb.cardservice.ManageTransactionViewModel
import com.evroren.mb.databinding.DailyTransactionFragmentBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.CardDetailModel
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities

class CardTransactionLimitFragment : Fragment() {
    /**
     * Assigned in onCreateView; every method that touches views reads it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: DailyTransactionFragmentBinding
    lateinit var mManageTransactionViewModel: ManageTransactionViewModel
    /**
     * Only element 0 is ever read. setAllTransactionToggle checks that this lateinit list has been
     * assigned, but checkBack and the click listeners read it directly.
     */
    lateinit var fetchCardDetailsResponses: List<CardDetailModel>
    /**
     * Set to true wherever an international product limit parses above zero; nothing in this class
     * sets it back to false, so once true it stays true for this fragment instance.
     */
    var isInternational = false
    /**
     * Holds the server's overall on/off state as computed in setAllTransactionToggle. It decides
     * whether btnEnableLimit turns every channel off and whether setAmountAndIcome previews linked
     * limits for channels the server reports as off.
     */
    var isPrevious = false

    /**
     * True when the master toggle no longer matches the server state. For example, if the server
     * reports any channel as "Y" and the user has switched the toggle off, this returns true.
     */
    fun checkBack(): Boolean {
        return binding.btnAllToggle.isChecked != getToggleOnOffServerResponse(
            fetchCardDetailsResponses.get(
                0
            )
        )
    }

    /**
     * Returns true at the first of the eight channel flags that equals "y", ignoring case, so "Y"
     * and "y" both count. It returns false only when no flag matches, for example when all eight
     * are "N".
     */
    fun getToggleOnOffServerResponse(model: CardDetailModel): Boolean {
        if (model.domAtm.equals("y", true)) {
            return true
        }
        if (model.domEcom.equals("y", true)) {
            return true
        }
        if (model.domPos.equals("y", true)) {
            return true
        }
        if (model.domConless.equals("y", true)) {
            return true
        }
        if (model.intlAtm.equals("y", true)) {
            return true
        }
        if (model.intlEcom.equals("y", true)) {
            return true
        }
        if (model.intlPos.equals("y", true)) {
            return true
        }
        return if (model.intlConless.equals("y", true)) {
            true
        } else false
    }

    /**
     * Seeds the view model before submission. With the toggle on, the server's eight flags are
     * copied unchanged; with it off, all eight become "N". The linked limits below are copied in
     * both cases.
     */
    fun initDefaultValue(model: CardDetailModel, isChecked: Boolean) {
        if (isChecked) {
            mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = model.domAtm
            mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = model.domEcom
            mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = model.domPos
            mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = model.intlAtm
            mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = model.intlEcom
            mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = model.intlPos
            mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = model.domConless
            mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = model.intlConless
        } else {
            mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = "N"
            mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = "N"
            mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = "N"
            mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "N"
            mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "N"
            mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "N"
            mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = "N"
            mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "N"
        }

        // A null linked limit is stored as "0", so the view model never receives null for these
        // eight limits.
        mManageTransactionViewModel.mLimitDetailsModel.domAtmLimit =
            model.linkedLimits.domAtmLimit ?: "0"
        mManageTransactionViewModel.mLimitDetailsModel.domEcomLimit =
            model.linkedLimits.domEcomLimit ?: "0"
        mManageTransactionViewModel.mLimitDetailsModel.domPosLimit =
            model.linkedLimits.domPosLimit ?: "0"
        mManageTransactionViewModel.mLimitDetailsModel.intlAtmLimit =
            model.linkedLimits.intlAtmLimit ?: "0"
        mManageTransactionViewModel.mLimitDetailsModel.intlEcomLimit =
            model.linkedLimits.intlEcomLimit ?: "0"
        mManageTransactionViewModel.mLimitDetailsModel.intlPosLimit =
            model.linkedLimits.intlPosLimit ?: "0"
        mManageTransactionViewModel.mLimitDetailsModel.intlConlessLimit =
            model.linkedLimits.intlConlessLimit ?: "0"
        mManageTransactionViewModel.mLimitDetailsModel.domConlessLimit =
            model.linkedLimits.domConlessLimit ?: "0"
    }

    /**
     * Reports whether the card product allows any domestic (type 1) or international (any other
     * type, including the default 2 and null) spending. Each check needs a non-empty limit that
     * parses above zero. Contactless limits are not consulted in either branch.
     */
    fun isCardEnable(model: CardDetailModel, type: Int? = 2): Boolean {
        val cardProductLimitModel = model.cardProductLimits
        // Example: type 1 with domAtmLimit "0", domPosLimit "5000" fails the ATM check and returns
        // true at the POS check.
        if (type != null && type == 1) {
            if (cardProductLimitModel.domAtmLimit.length > 0 && cardProductLimitModel.domAtmLimit.trim()
                    .toDouble() > 0.0
            ) {
                return true
            }
            if (cardProductLimitModel.domPosLimit.length > 0 && cardProductLimitModel.domPosLimit.trim()
                    .toDouble() > 0.0
            ) {
                return true
            }
            if (cardProductLimitModel.domEcomLimit.length > 0 && cardProductLimitModel.domEcomLimit.trim()
                    .toDouble() > 0.0
            ) {
                return true
            }
        } else {
            if (cardProductLimitModel.intlAtmLimit.length > 0 && cardProductLimitModel.intlAtmLimit.trim()
                    .toDouble() > 0.0
            ) {
                return true
            }
            if (cardProductLimitModel.intlPosLimit.length > 0 && cardProductLimitModel.intlPosLimit.trim()
                    .toDouble() > 0.0
            ) {
                return true
            }
            if (cardProductLimitModel.intlEcomLimit.length > 0 && cardProductLimitModel.intlEcomLimit.trim()
                    .toDouble() > 0.0
            ) {
                return true
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the Fragment framework adds the returned root view to
        // the container itself.
        binding = DailyTransactionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a ManageActivity, otherwise this cast throws ClassCastException. The
        // view model has to be set before the next call, because initDefaultValue writes into it.
        mManageTransactionViewModel = (activity as ManageActivity).viewModel
        setAllTransactionToggle()
        binding.btnChangeLimit.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                // Hands navigation to the view model, which swaps in the limit editing screen.
                mManageTransactionViewModel.changeParentFragment(UpdateManageTransactionFragment())
            }

        }))
        binding.btnEnableLimit.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                val model = fetchCardDetailsResponses.get(0)
                // The defaults turn on the four domestic channels and turn off the four
                // international ones. The checks below may then turn the international channels
                // on, and isPrevious may turn every channel off.
                mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = "Y"
                mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = "Y"
                mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = "Y"
                mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = "Y"
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "N"
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "N"
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "N"
                mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "N"
                // Logs isInternational before the recalculation below, so it shows the value left
                // by earlier drawing.
                Logges.i("cardResponseLog", "type $isInternational")
                val cardProductLimitModel = model.cardProductLimits
                // Any positive international product limit, contactless included, counts. The flag
                // is only raised here, so a true value from setAmountAndIcome still applies even
                // if every limit here is zero.
                if (cardProductLimitModel.intlAtmLimit.length > 0 && cardProductLimitModel.intlAtmLimit.trim()
                        .toDouble() > 0.0
                ) {
                    isInternational = true
                }
                if (cardProductLimitModel.intlEcomLimit.length > 0 && cardProductLimitModel.intlEcomLimit.trim()
                        .toDouble() > 0.0
                ) {
                    isInternational = true
                }
                if (cardProductLimitModel.intlPosLimit.length > 0 && cardProductLimitModel.intlPosLimit.trim()
                        .toDouble() > 0.0
                ) {
                    isInternational = true
                }
                if (cardProductLimitModel.intlConlessLimit.length > 0 && cardProductLimitModel.intlConlessLimit.trim()
                        .toDouble() > 0.0
                ) {
                    isInternational = true
                }
                if (isInternational) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "Y"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "Y"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "Y"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "Y"
                }
                // When the server had some channel on at the time of setAllTransactionToggle, this
                // button acts as a disable: all eight flags end as "N", overriding everything set
                // above. Example: server domAtm "Y" makes isPrevious true, so the request sent
                // carries eight "N" flags.
                if (isPrevious) {
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domAtm = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domEcom = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domPos = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.domConless = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlAtm = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlEcom = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlPos = "N"
                    mManageTransactionViewModel.mChannelAccessDetailsModel.intlConless = "N"
                }
                // The title and call type are assigned before verifyAndSendOtp is called, so they
                // are in place when it runs.
                mManageTransactionViewModel.otpTitle =
                    getString(R.string.title_management_card_limit)
                mManageTransactionViewModel.otpCallType = 1
                mManageTransactionViewModel.verifyAndSendOtp() // otp call
            }

        }))
        // For a checkable button, isChecked already holds the new state when this click listener
        // runs.
        binding.btnAllToggle.setOnClickListener {
            if (binding.btnAllToggle.isChecked) {
                binding.tvText.setText(getString(R.string.enabled))
                binding.btnChangeLimit.setText(getString(R.string.continue_change_limits))
            } else {
                binding.tvText.setText(getString(R.string.disabled))
                binding.btnChangeLimit.setText(getString(R.string.disable_limits))
            }
            // The branch depends on the server state, not on the toggle. When the server had some
            // channel on, only labels, amounts and view model values change; button visibility is
            // left as it was.
            if (getToggleOnOffServerResponse(
                    fetchCardDetailsResponses.get(
                        0
                    )
                )
            ) {
                // The order does not matter here: both calls read only the model, the toggle state
                // and isPrevious.
                setAmountAndIcome(
                    fetchCardDetailsResponses.get(0),
                    binding.btnAllToggle.isChecked
                )
                initDefaultValue(
                    fetchCardDetailsResponses.get(0),
                    binding.btnAllToggle.isChecked
                )
            } else {
                // server reports every channel as disabled
                binding.btnChangeLimit.setText(getString(R.string.continue_change_limits))
                // Both labels are reset to their enable wording, because turning the toggle on
                // from an all-off server state means enabling.
                binding.btnEnableLimit.setText(getString(R.string.enable_limits))
                // Toggle on shows both action buttons; toggle off hides both, so from an all-off
                // server state the buttons only appear while the toggle is on.
                if (binding.btnAllToggle.isChecked) {
                    setAmountAndIcome(
                        fetchCardDetailsResponses.get(0),
                        binding.btnAllToggle.isChecked
                    )
                    initDefaultValue(
                        fetchCardDetailsResponses.get(0),
                        binding.btnAllToggle.isChecked
                    )
                    binding.btnChangeLimit.setVisibility(View.VISIBLE)
                    binding.btnEnableLimit.setVisibility(View.VISIBLE)
                } else {
                    setAmountAndIcome(
                        fetchCardDetailsResponses.get(0),
                        binding.btnAllToggle.isChecked
                    )
                    initDefaultValue(
                        fetchCardDetailsResponses.get(0),
                        binding.btnAllToggle.isChecked
                    )
                    binding.btnChangeLimit.setVisibility(View.GONE)
                    binding.btnEnableLimit.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Syncs the screen and the view model with the server data. It does nothing until
     * fetchCardDetailsResponses has been assigned, so calling it again after assignment fills the
     * screen.
     */
    fun setAllTransactionToggle() {
        if (this::fetchCardDetailsResponses.isInitialized) {
            val model = fetchCardDetailsResponses.get(0)
            // The toggle starts from the server state, so checkBack returns false right after this
            // call.
            binding.btnAllToggle.isChecked = getToggleOnOffServerResponse(model)
            if (binding.btnAllToggle.isChecked) {
                binding.tvText.setText(getString(R.string.enabled))
            } else {
                binding.tvText.setText(getString(R.string.disabled))
            }
            // The button labels follow the server state: when every channel is off they offer
            // enabling; when any channel is on, btnEnableLimit offers disabling, which matches the
            // isPrevious branch in its click handler.
            if (!binding.btnAllToggle.isChecked) {
                binding.btnEnableLimit.setText(getString(R.string.enable_limits))
                binding.btnChangeLimit.setText(getString(R.string.enable_change_limits))
                isPrevious = false
            } else {
                binding.btnEnableLimit.setText(getString(R.string.disable_limits))
                binding.btnChangeLimit.setText(getString(R.string.continue_change_limits))
                isPrevious = true
            }
            // isPrevious must be set before this call, because setAmountAndIcome reads it to
            // decide on previews.
            setAmountAndIcome(model, binding.btnAllToggle.isChecked)
            initDefaultValue(model, binding.btnAllToggle.isChecked)
        }
    }

    /**
     * Draws an amount and a check or cancel icon for each of the eight channels and raises
     * isInternational when an international product limit is positive. Amounts come from the
     * linked limits, passed through AppUtilities.rupeeFormat and the rs_txt pattern, while the
     * card product limits decide whether an international channel can show an amount at all.
     */
    fun setAmountAndIcome(model: CardDetailModel, isToggle: Boolean) {
        val amountTxt = resources.getString(R.string.rs_txt)
        // amount is the zero placeholder used for every channel that is shown as off.
        val amount = String.format(amountTxt, "0")
        val cardProductLimitModel = model.cardProductLimits
        // With the toggle off, all eight channels show zero with a cancel icon and the method
        // returns early, so isInternational is not updated on this path.
        if (!isToggle) {
            binding.tvAtmDomAmount.setText(amount)
            binding.imDomAtm.setBackgroundResource(R.drawable.ic_circle_cancel)
            binding.tvOnlineDomAmount.setText(amount)
            binding.imDomOnline.setBackgroundResource(R.drawable.ic_circle_cancel)
            binding.tvInstoreDomAmount.setText(amount)
            binding.imDomInStore.setBackgroundResource(R.drawable.ic_circle_cancel)
            binding.tvAtmIntAmount.setText(amount)
            binding.imIntAtm.setBackgroundResource(R.drawable.ic_circle_cancel)
            binding.tvOnlineIntAmount.setText(amount)
            binding.imIntOnline.setBackgroundResource(R.drawable.ic_circle_cancel)
            binding.tvInstoreIntAmount.setText(amount)
            binding.imIntInStore.setBackgroundResource(R.drawable.ic_circle_cancel)
            binding.tvConLessDomAmount.setText(amount)
            binding.imDomConLess.setBackgroundResource(R.drawable.ic_circle_cancel)
            binding.tvConLessIntAmount.setText(amount)
            binding.imIntConLess.setBackgroundResource(R.drawable.ic_circle_cancel)
            return
        }
        //Amount set for ATM domestic
        if (model.domAtm.equals("y", true)) {
            binding.tvAtmDomAmount.setText(
                String.format(amountTxt,
                    AppUtilities.rupeeFormat(model.linkedLimits.domAtmLimit ?: "0")))
            binding.imDomAtm.setBackgroundResource(R.drawable.ic_circle_check)
        } else {
            // A channel flagged off shows zero unless the server had nothing on (isPrevious
            // false). In that case the linked limit is shown with a check as a preview. Example:
            // isPrevious false, domAtm "N", domAtmLimit "20000" shows rupeeFormat of "20000" with
            // a check icon.
            binding.tvAtmDomAmount.setText(amount)
            binding.imDomAtm.setBackgroundResource(R.drawable.ic_circle_cancel)
            if (!isPrevious) {
                binding.tvAtmDomAmount.setText(String.format(amountTxt,
                    AppUtilities.rupeeFormat(model.linkedLimits.domAtmLimit ?: "0")))
                binding.imDomAtm.setBackgroundResource(R.drawable.ic_circle_check)
            }
        }

        //Amount set for online domestic
        if (model.domEcom.equals("y", true)) {
            binding.tvOnlineDomAmount.setText(String.format(amountTxt, AppUtilities.rupeeFormat(model.linkedLimits.domEcomLimit ?: "0")))
            binding.imDomOnline.setBackgroundResource(R.drawable.ic_circle_check)
        } else {
            binding.tvOnlineDomAmount.setText(amount)
            binding.imDomOnline.setBackgroundResource(R.drawable.ic_circle_cancel)
            // Same preview rule as domestic ATM, applied to the online channel.
            if (!isPrevious) {
                binding.tvOnlineDomAmount.setText(String.format(amountTxt,
                    AppUtilities.rupeeFormat(model.linkedLimits.domEcomLimit ?: "0")))
                binding.imDomOnline.setBackgroundResource(R.drawable.ic_circle_check)
            }
        }

        //Amount set for Instore domestic
        if (model.domPos.equals("y", true)) {
            binding.tvInstoreDomAmount.setText(
                String.format(amountTxt,
                    AppUtilities.rupeeFormat(model.linkedLimits.domPosLimit ?: "0"))
            )
            binding.imDomInStore.setBackgroundResource(R.drawable.ic_circle_check)
        } else {
            binding.tvInstoreDomAmount.setText(amount)
            binding.imDomInStore.setBackgroundResource(R.drawable.ic_circle_cancel)
            // Same preview rule, applied to domestic in-store.
            if (!isPrevious) {
                binding.tvInstoreDomAmount.setText(
                    String.format(
                        amountTxt,
                        AppUtilities.rupeeFormat(model.linkedLimits.domPosLimit ?: "0")
                    )
                )
                binding.imDomInStore.setBackgroundResource(R.drawable.ic_circle_check)
            }
        }

        //Amount set for contactless domestic
        if (model.domConless.equals("y", true)) {
            binding.tvConLessDomAmount.setText(
                String.format(
                    amountTxt,
                    AppUtilities.rupeeFormat(model.linkedLimits.domConlessLimit ?: "0")
                )
            )
            binding.imDomConLess.setBackgroundResource(R.drawable.ic_circle_check)
        } else {
            binding.tvConLessDomAmount.setText(amount)
            binding.imDomConLess.setBackgroundResource(R.drawable.ic_circle_cancel)
            // Same preview rule, applied to domestic contactless.
            if (!isPrevious) {
                binding.tvConLessDomAmount.setText(
                    String.format(
                        amountTxt,
                        AppUtilities.rupeeFormat(model.linkedLimits.domConlessLimit ?: "0")
                    )
                )
                binding.imDomConLess.setBackgroundResource(R.drawable.ic_circle_check)
            }
        }


        //condition for international or domestic
        if (cardProductLimitModel.intlConlessLimit.length > 0 && cardProductLimitModel.intlConlessLimit.trim()
                .toDouble() > 0.0
        ) {
            // Raised whenever the product allows international contactless, whether or not the
            // channel is on.
            isInternational = true
        }
        // For international channels, the server flag alone is not enough. Example: intlConless
        // "Y" with a product intlConlessLimit of "0" still shows zero with a cancel icon.
        if (model.intlConless.equals("y", true)) {
            if (cardProductLimitModel.intlConlessLimit.length > 0 && cardProductLimitModel.intlConlessLimit.trim()
                    .toDouble() > 0.0
            ) {
                isInternational = true
                binding.tvConLessIntAmount.setText(String.format(amountTxt, AppUtilities.rupeeFormat(model.linkedLimits.intlConlessLimit)))
                binding.imIntConLess.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvConLessIntAmount.setText(amount)
                binding.imIntConLess.setBackgroundResource(R.drawable.ic_circle_cancel)
            }
        } else {
            // When the flag is off and either isPrevious is true or the product limit is not
            // positive, neither the amount nor the icon is touched, so the views keep what they
            // last showed.
            if (!isPrevious) {
                if (cardProductLimitModel.intlConlessLimit.length > 0 && cardProductLimitModel.intlConlessLimit.trim()
                        .toDouble() > 0.0
                ) {
                    isInternational = true
                    binding.tvConLessIntAmount.setText(String.format(amountTxt, AppUtilities.rupeeFormat(model.linkedLimits.intlConlessLimit)))
                    binding.imIntConLess.setBackgroundResource(R.drawable.ic_circle_check)
                }
            }
        }
        // Raised when the product allows international ATM, independent of the channel flag.
        if (cardProductLimitModel.intlAtmLimit.length > 0 && cardProductLimitModel.intlAtmLimit.trim()
                .toDouble() > 0.0
        ) {
            isInternational = true
        }
        // ATM international
        if (model.intlAtm.equals("y", true)) {
            if (cardProductLimitModel.intlAtmLimit.length > 0 && cardProductLimitModel.intlAtmLimit.trim()
                    .toDouble() > 0.0
            ) {
                isInternational = true
                binding.tvAtmIntAmount.setText(
                    String.format(
                        amountTxt,
                        AppUtilities.rupeeFormat(model.linkedLimits.intlAtmLimit ?: "0")
                    )
                )
                binding.imIntAtm.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvAtmIntAmount.setText(amount)
                binding.imIntAtm.setBackgroundResource(R.drawable.ic_circle_cancel)
            }
        } else {
            // With the flag off, the linked limit is previewed only when isPrevious is false and
            // the product limit is positive; otherwise the views are left unchanged.
            if (!isPrevious) {
                if (cardProductLimitModel.intlAtmLimit.length > 0 && cardProductLimitModel.intlAtmLimit.trim()
                        .toDouble() > 0.0
                ) {
                    isInternational = true
                    binding.tvAtmIntAmount.setText(String.format(amountTxt, AppUtilities.rupeeFormat(model.linkedLimits.intlAtmLimit ?: "0")))
                    binding.imIntAtm.setBackgroundResource(R.drawable.ic_circle_check)
                }
            }
        }
        //condition for international or domestic
        if (cardProductLimitModel.intlEcomLimit.length > 0 && cardProductLimitModel.intlEcomLimit.trim()
                .toDouble() > 0.0
        ) {
            // Raised when the product allows international online use, independent of the channel
            // flag.
            isInternational = true
        }
        //Amount set for online International
        if (model.intlEcom
                .equals("y", true)
        ) {
            if (cardProductLimitModel.intlEcomLimit.length > 0 && cardProductLimitModel.intlEcomLimit.trim()
                    .toDouble() > 0.0
            ) {
                isInternational = true
                binding.tvOnlineIntAmount.setText(String.format(amountTxt, AppUtilities.rupeeFormat(model.linkedLimits.intlEcomLimit)))
                binding.imIntOnline.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvOnlineIntAmount.setText(amount)
                binding.imIntOnline.setBackgroundResource(R.drawable.ic_circle_cancel)
            }
        } else {
            // Unlike the other international channels, online is reset to zero and cancel first
            // when its flag is off. The preview below may then replace that, so it never keeps a
            // stale value.
            binding.tvOnlineIntAmount.setText(amount)
            binding.imIntOnline.setBackgroundResource(R.drawable.ic_circle_cancel)
            if (!isPrevious) {
                if (cardProductLimitModel.intlEcomLimit.length > 0 && cardProductLimitModel.intlEcomLimit.trim()
                        .toDouble() > 0.0
                ) {
                    isInternational = true
                    binding.tvOnlineIntAmount.setText(String.format(amountTxt, AppUtilities.rupeeFormat(model.linkedLimits.intlEcomLimit)))
                    binding.imIntOnline.setBackgroundResource(R.drawable.ic_circle_check)
                }
            }
        }
        //condition for international or domestic
        if (cardProductLimitModel.intlPosLimit.length > 0 && cardProductLimitModel.intlPosLimit.trim()
                .toDouble() > 0.0
        ) {
            // Raised when the product allows international in-store use, independent of the
            // channel flag.
            isInternational = true
        }

        //Amount set for Instore International
        if (model.intlPos.equals("y", true)) {
            if (cardProductLimitModel.intlPosLimit.length > 0 && cardProductLimitModel.intlPosLimit.trim()
                    .toDouble() > 0.0
            ) {
                isInternational = true
                binding.tvInstoreIntAmount.setText(String.format(amountTxt, AppUtilities.rupeeFormat(model.linkedLimits.intlPosLimit)))
                binding.imIntInStore.setBackgroundResource(R.drawable.ic_circle_check)
            } else {
                binding.tvInstoreIntAmount.setText(amount)
                binding.imIntInStore.setBackgroundResource(R.drawable.ic_circle_cancel)
            }
        } else {
            // As with contactless and ATM, a channel flagged off that gets no preview keeps its
            // previous amount and icon.
            if (!isPrevious) {
                if (cardProductLimitModel.intlPosLimit.length > 0 && cardProductLimitModel.intlPosLimit.trim()
                        .toDouble() > 0.0
                ) {
                    isInternational = true
                    binding.tvInstoreIntAmount.setText(String.format(amountTxt, AppUtilities.rupeeFormat(model.linkedLimits.intlPosLimit)))
                    binding.imIntInStore.setBackgroundResource(R.drawable.ic_circle_check)
                }
            }
        }
        // Logs the international state after all four international channels have been checked.
        Logges.i("cardResponseLog", "international detail $isInternational")
    }
}
