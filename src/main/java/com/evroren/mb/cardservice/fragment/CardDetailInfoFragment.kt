/*
 * Shows the actions for one payment card (copy number, show or hide CVV, manage transactions,
 * freeze or unfreeze, block, change PIN) and switches its layout by the card's status code.
 * onViewCreated reads the card from the arguments, takes session data from the host activity's
 * view model, and builds a fragment-scoped CardServiceViewModel that runs the freeze, block, OTP
 * and PIN requests. Results come back through that view model's freezeCardObserver and
 * blockCardObserver. Their handlers write the new status and redraw both this layout and the
 * CardDetailFragment held in carddetailFrag. Both observers are registered before any click
 * listener is set, and with no card only the blocked-card view and a call link are shown.
 */
package com.evroren.mb.cardservice.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.evroren.mb.R
import com.evroren.mb.cardservice.CardServiceActivity
import com.evroren.mb.cardservice.CardServiceViewModel
import com.evroren.mb.cardservice.ManageActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.FragmentCardServiceHomeBinding
import com.evroren.mb.model.CardInfo
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.RunTimePerameter

class CardDetailInfoFragment(card: CardInfo? = null) : Fragment() {

    // The card lives in the arguments, which the FragmentManager gives back to the instance that it
    // re-creates through the no-argument constructor after a configuration change or process death.
    init { arguments = Bundle().apply { putSerializable("cardinfo", card) } }
    /**
     * Read from the arguments on every access, so it is null when the arguments or the stored card
     * are missing.
     */
    val cardinfo: CardInfo? get() = arguments?.getSerializable("cardinfo") as CardInfo?

    lateinit var binding: FragmentCardServiceHomeBinding
    /**
     * The host activity's view model, used here only as a source of intent data, cif, sessionId
     * and the customer care number.
     */
    lateinit var mCardServiceViewModel: CardServiceViewModel
    /**
     * Starts false, flips on each tap of layHideCvv and goes back to false when a freeze succeeds.
     */
    var isShowCvv = false
    /**
     * Built on first use from the card as it stands at that moment; every later call reuses this
     * one instance.
     */
    val carddetailFrag by lazy { CardDetailFragment(cardinfo) }
    /**
     * Fragment-scoped view model that sends the freeze, block, OTP and PIN requests and posts
     * their results.
     */
    lateinit var viewModel: CardServiceViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCardServiceHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // A local copy is needed because the getter can't be smart cast, and this one is non-null
        // in the else branch, so cardinfo.cardStatus needs no null check there.
        val cardinfo = this.cardinfo

        // Throws ClassCastException if the fragment is hosted by any other activity.
        mCardServiceViewModel = (activity as CardServiceActivity).viewModel
        // The field survives when only the view is rebuilt, for example on return from the back
        // stack, so initVariable runs once per fragment instance.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this).get(CardServiceViewModel::class.java)
            viewModel.initVariable(
                mCardServiceViewModel.intentData,
                requireContext(),
                childFragmentManager,
                1
            )
        }
        // Without a card the layout matches the blocked state in showCardType ("52"), and only the
        // call link stays active.
        if (cardinfo == null) {
            binding.layImBtns.visibility = View.GONE
            binding.layManTrans.visibility = View.GONE
            binding.layBlockCard.visibility = View.GONE
            binding.freezeCardMsg.visibility = View.GONE
            binding.layBlockCardView.visibility = View.VISIBLE
            binding.scView.visibility = View.GONE

            binding.tvMessageCall.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + mCardServiceViewModel.cardresponse?.customerCareNumber)
                startActivity(intent)
            }
            // This return also skips the lite-mode block at the end of the method.
            return
        } else {
            freezeCardObserve()
            blockCardObserve()

            binding.layCopyCardNo.setOnClickListener {
                MoEngageStaticHelper.trackEventNoProperties(
                    requireContext(),
                    MoEngageStaticHelper.cardServiceCopyInit
                )
                carddetailFrag.copyCardNo()
                CommonDialog.showCustomToast(
                    requireContext(),
                    getString(R.string.title_copy_cardno_msg),
                    getString(R.string.txt_copy_cardno_msg)
                )
                val properties = MoEngageStaticHelper.getProperties()
                properties.addAttribute(MoEngageStaticHelper.keyCif, "cif")
                properties.addAttribute(MoEngageStaticHelper.keyAction, "copy card number")
                properties.addAttribute(MoEngageStaticHelper.keyStatus, "success")
                MoEngageStaticHelper.trackEvent(
                    requireContext(),
                    MoEngageStaticHelper.cardServiceCopySuccess,properties
                )
            }
            // Sets the CVV label and the status layout before any tap, so the screen matches the
            // stored status on entry.
            showCvvChange()
            showCardType(cardinfo.cardStatus)
            carddetailFrag.showCvv(isShowCvv)

            binding.layHideCvv.setOnClickListener {
                MoEngageStaticHelper.trackEventNoProperties(
                    requireContext(),
                    MoEngageStaticHelper.cardServiceCVVViewInit
                )
                // The new value goes to the child fragment first and then to this label, so the
                // two stay in step.
                isShowCvv = !isShowCvv
                carddetailFrag.showCvv(isShowCvv, true)
                showCvvChange()
                val properties = MoEngageStaticHelper.getProperties()
                properties.addAttribute(MoEngageStaticHelper.keyCif, "cif")
                properties.addAttribute(MoEngageStaticHelper.keyAction, "Cvv View")
                properties.addAttribute(MoEngageStaticHelper.keyStatus, "success")
                MoEngageStaticHelper.trackEvent(
                    requireContext(),
                    MoEngageStaticHelper.cardServiceCVVViewSuccess,properties
                )
            }

            binding.layManTrans.setOnClickListener {
                val intent = Intent(requireContext(), ManageActivity::class.java)
                intent.putExtra("userid", mCardServiceViewModel.cif)
                intent.putExtra("sessionId", mCardServiceViewModel.sessionId)
                intent.putExtra("cardNumber", cardinfo.cardNumber)
                intent.putExtra("accountNumber", cardinfo.accountNumber)
                startActivity(intent)
            }

            binding.layBlockCard.setOnClickListener {
                cardBlockDialog()
            }

            binding.layFreeze.setOnClickListener {
                // The same button toggles the card: from "53" it unfreezes at once with mode 2,
                // and from "50" it asks first through cardFreezDialog. Any other status does
                // nothing.
                if (cardinfo?.cardStatus.equals("53", true)) {
                    viewModel.mbFreezeCard(2, cardinfo)
                } else if (cardinfo?.cardStatus.equals("50", true)) {
                    cardFreezDialog()
                }
            }

            binding.btnUnFreeze.setOnClickListener {
                MoEngageStaticHelper.trackEventNoProperties(requireContext(),
                    MoEngageStaticHelper.cardServiceUnfreezeInit)
                viewModel.mbFreezeCard(2, cardinfo)
            }

            binding.layChangePin.setOnClickListener {
                tncDialog()
            }
        }

        // Runs after showCardType, so in lite mode these three actions stay hidden whatever the
        // status is.
        if (RunTimePerameter.loginModel?.isMbLite ?: false) {
            binding.layManTrans.visibility = View.GONE
            binding.layChangePin.visibility = View.GONE
            binding.layHideCvv.visibility = View.GONE
        }
    }

    /**
     * On yes, operationType and otpTitle are set before verifyAndSendOtp is called with no first
     * argument. On no, the user is offered the freeze dialog instead of nothing.
     */
    fun cardBlockDialog() {
        CommonDialog.yesNoDialogVertical(requireContext(), object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (isYesNo) {
                    MoEngageStaticHelper.trackEventNoProperties(requireContext(),MoEngageStaticHelper.cardServiceBlockCardInit)
                    viewModel.operationType = "blockingCard"
                    viewModel.otpTitle = getString(R.string.title_block_card)
                    viewModel.verifyAndSendOtp(null, cardinfo)
                } else {
                    cardFreezDialog()
                }
            }
        }, getString(R.string.txt_block_card_alert),
            getString(R.string.txt_block_card_alert_msg),
            R.drawable.ic_sms_1x,
            getString(R.string.txt_yes_msg),
            getString(R.string.txt_cancel_freeze),
            null, true)
    }

    /**
     * Only the false outcome of the callback freezes the card, with mode 1; the true outcome just
     * closes the dialog.
     */
    fun cardFreezDialog() {
        CommonDialog.yesNoDialog(requireContext(), object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (!isYesNo) {
                    MoEngageStaticHelper.trackEventNoProperties(requireContext(),MoEngageStaticHelper.cardServiceFreezeInit)
                    viewModel.mbFreezeCard(1, cardinfo)
                }
            }
        }, getString(R.string.txt_freeze_alert),
            getString(R.string.txt_freeze_alert_msg),
            R.drawable.ic_sms,
            getString(R.string.cancel),
            getString(R.string.confirm),
            null, true)
    }

    fun freezeCardObserve() {
        viewModel.freezeCardObserver.observe(viewLifecycleOwner, Observer {
            // The observer is tied to the fragment view lifecycle, and LiveData replays its latest
            // value to any new observer. Posting 0 after a result means the next observe sees a
            // value no branch handles, so a freeze result is not applied twice. postValue is
            // asynchronous, so this call still runs with the current value.
            if (it != 0) viewModel.freezeCardObserver.postValue(0)
            // Result 1 gives the frozen layout "53" and hides the CVV again. Result 2 gives the
            // active layout "50".
            if (it == 1) {
                isShowCvv = false
                showCvvChange()
                cardFreezeUnFreeze("53")
            } else if (it == 2) {
                cardFreezeUnFreeze("50")
            }
        })
    }

    fun blockCardObserve() {
        viewModel.blockCardObserver.observe(viewLifecycleOwner, Observer {
            // Same reset as the freeze observer; only result 1 is handled, and it moves the card
            // to the blocked status "52".
            if (it != 0) viewModel.blockCardObserver.postValue(0)
            if (it == 1) {
                cardBlockUnblock("52")
            }
        })
    }

    /**
     * Same steps as cardBlockUnblock. The status is written here and again inside showCardType,
     * and the two writes agree.
     */
    fun cardFreezeUnFreeze(cardStatus: String) {
        cardinfo?.cardStatus=cardStatus
        carddetailFrag.showCardType(cardStatus)
        showCardType(cardStatus)
    }

    fun cardBlockUnblock(cardStatus: String) {
        cardinfo?.cardStatus=cardStatus
        carddetailFrag.showCardType(cardStatus)
        showCardType(cardStatus)
    }

    /**
     * Only the label and icon change here; whether the CVV is actually shown is passed separately
     * to carddetailFrag.showCvv.
     */
    fun showCvvChange() {
        if (isShowCvv) {
            binding.ivShowCvv.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_select_cvv)
            binding.tvShowCvv.text = resources.getText(R.string.txt_hide_cvv)
        } else {
            binding.tvShowCvv.text = resources.getText(R.string.show_cvv)
            binding.ivShowCvv.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_show)
        }
    }

    // Status "53" is a frozen card, "52" a blocked card, "50" an active card.
    fun showCardType(cardStatus: String) {
        // Stores the status on the CardInfo that the getter returns, so later freeze-button taps
        // compare against the new value.
        cardinfo?.cardStatus=cardStatus
        // The comparison trims the code and ignores case, so " 53" also counts as frozen. An
        // unknown code changes nothing but the stored status.
        if (cardStatus.trim().equals("53", true)) {
            binding.ivFreeze.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_select_freez)
            binding.tvFreeze.text = getString(R.string.txt_un_freeze_card)
            binding.layManTrans.visibility = View.GONE
            binding.layBlockCard.visibility = View.GONE
            binding.layBlockCardView.visibility = View.GONE
            binding.freezeCardMsg.visibility = View.VISIBLE
            binding.scView.visibility = View.VISIBLE
            // While frozen, change PIN, CVV and copy stay visible but are dimmed to half alpha and
            // disabled.
            binding.layChangePin.alpha = 0.5f
            binding.layHideCvv.alpha = 0.5f
            binding.layCopyCardNo.alpha = 0.5f
            binding.layChangePin.setEnabled(false)
            binding.layHideCvv.setEnabled(false)
            binding.layCopyCardNo.setEnabled(false)
        } else if (cardStatus.trim().equals("52", true)) {
            // Blocked has no way back here: the action buttons and scroll view are hidden and only
            // the blocked-card view is shown.
            binding.layImBtns.visibility = View.GONE
            binding.layManTrans.visibility = View.GONE
            binding.layBlockCard.visibility = View.GONE
            binding.freezeCardMsg.visibility = View.GONE
            binding.layBlockCardView.visibility = View.VISIBLE
            binding.scView.visibility = View.GONE
        } else if (cardStatus.trim().equals("50", true)) {
            binding.ivFreeze.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_freeze)
            binding.tvFreeze.text = getString(R.string.txt_freeze_card)
            // Checked again because this branch also runs after an unfreeze, after the lite-mode
            // hiding in onViewCreated has already been applied.
            if (RunTimePerameter.loginModel?.isMbLite ?: false) {
                binding.layManTrans.visibility = View.GONE
            } else {
                binding.layManTrans.visibility = View.VISIBLE
            }
            binding.layBlockCard.visibility = View.VISIBLE
            binding.layBlockCardView.visibility = View.GONE
            binding.scView.visibility = View.VISIBLE
            binding.freezeCardMsg.visibility = View.GONE
            binding.layChangePin.alpha = 1f
            binding.layHideCvv.alpha = 1f
            binding.layCopyCardNo.alpha = 1f
            // Undoes the disabling applied in the frozen branch.
            binding.layChangePin.setEnabled(true)
            binding.layHideCvv.setEnabled(true)
            binding.layCopyCardNo.setEnabled(true)
        }
    }

    fun tncDialog() {
        CommonDialog.yesNoDialog(requireContext(), object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (!isYesNo) {
                    // Any exception thrown while starting the PIN dialog is logged with its
                    // message only and not shown to the user.
                    try {
                        MoEngageStaticHelper.trackEventNoProperties(requireContext(),MoEngageStaticHelper.cardServiceChangePINInit)
                        viewModel.pinDialogFragment(cardinfo)
                    } catch (ex: Exception) {
                        Logges.i("exception", ex.message)
                    }
                }
            }
        }, getString(R.string.txt_term),
            getString(R.string.txt_msg_pintnc),
            R.drawable.ic_app_info,
            getString(R.string.cancel),
            getString(R.string.txt_i_agree),
            null, true)
    }
}
