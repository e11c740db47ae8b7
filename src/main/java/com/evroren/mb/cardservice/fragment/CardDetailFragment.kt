/*
 * Shows one bank card in a flippable layout, or a no-active-card state when no CardInfo is given.
 * onViewCreated fills the text and images, then passes the card's status to showCardType, which
 * picks which labels, toggle and freeze image appear. The fields viewDetail and isShowCv carry the
 * current front/back state between calls. The toggle click updates viewDetail and calls
 * showHideCard to flip the card face, while showCvv flips the separate CVV view and records
 * isShowCv so a later showCardType call restores the matching labels. The binding is set in
 * onCreateView, so every other method needs the view to exist first.
 */
package com.evroren.mb.cardservice.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evroren.mb.R
import com.evroren.mb.databinding.ItemCardBinding
import com.evroren.mb.model.CardInfo
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter

/**
 * cardinfo and isTop arrive only through the constructor, not an arguments bundle, so a fragment
 * re-created by the system through the no-argument constructor gets null and false and shows the
 * no-card state.
 */
class CardDetailFragment(val cardinfo: CardInfo? = null, val isTop: Boolean? = false) : Fragment() {

    lateinit var binding: ItemCardBinding
    /**
     * Last value passed to showCvv; showCardType reads it to decide whether to restore the CVV
     * side or the card side.
     */
    var isShowCv: Boolean = false
    /**
     * Mirrors toggleButton1's checked state; true means tvHide rather than tvViewDetails is
     * visible.
     */
    var viewDetail: Boolean = false

    /**
     * Puts the raw card number, without spacing, on the clipboard; it must run while the fragment
     * is attached, because a null context makes the cast to ClipboardManager throw.
     */
    fun copyCardNo(){
        val clipboard: ClipboardManager = getContext()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Copied Text", cardinfo?.cardNumber)
        clipboard.setPrimaryClip(clip)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = ItemCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)

        try {
            // With no card, the detail controls are hidden, the block image is shown and the
            // method returns before any card field is read.
            if (cardinfo == null) {
                binding.tvCardNo.visibility = View.GONE
                binding.tvHide.visibility = View.GONE
                binding.tvViewDetails.visibility = View.GONE
                binding.toggleButton1.visibility = View.GONE
                binding.imFreeze.visibility = View.VISIBLE

                binding.imFreeze.setImageResource(R.drawable.icone_block_card)
                binding.tvDebitCard.text = getString(R.string.txt_no_active_card)
                binding.tvAccountType.text = " "
                binding.tvDebitCard.setTextColor(ContextCompat.getColor(requireContext(), R.color.word_bar))
                return
            } else {
                // A top card also hides the Debit Card label.
                if (isTop!!) {
                    binding.tvDebitCard.visibility = View.GONE
                    binding.layCardDetail.setBackgroundColor(resources.getColor(R.color.white, null))
                    binding.layInside.setBackgroundColor(resources.getColor(R.color.background_grey, null))
                }

                binding.layCardDetail.setBackgroundColor(resources.getColor(R.color.white, null))
                binding.layInside.setBackgroundColor(resources.getColor(R.color.background_grey, null))

                binding.tvName.text = cardinfo?.cardName
                binding.tvCardNumber.text = AppUtilities.spaceCardNumberString(cardinfo!!.cardNumber, true)
                binding.tvCvv.text = cardinfo.cvv ?: ""
                binding.tvDateRange.text = cardinfo.cardExpiryDate
                binding.tvDebitCard.text = "Debit Card"
                setImageSrc(cardinfo)

                // Restores the toggle from viewDetail, so a rebuilt view of the same instance
                // keeps the side chosen before.
                binding.toggleButton1.isChecked = viewDetail

                binding.easyFlipView.setFlipDuration(400)
                binding.easyFlipView.setFlipEnabled(true)

                binding.easyFlipViewCvv.setFlipDuration(400)
                binding.easyFlipViewCvv.setFlipEnabled(true)

                // Status-driven visibility is applied after the defaults above, so it overrides
                // them.
                showCardType(cardinfo.cardStatus)

                binding.toggleButton1.setOnClickListener {
                    // isChecked has already changed when the click arrives, so viewDetail takes
                    // the new state before showHideCard flips the card.
                    viewDetail = binding.toggleButton1.isChecked
                    showHideCard()
                }
                // Show only the last four digits of the account and card numbers
                val account=cardinfo.accountNumber.substring(cardinfo.accountNumber.length-4)
                // With accountNumber 0012345678 (length 10), substring(6) gives 5678 and the label
                // reads A/c no: XXXX 5678; a value shorter than four characters throws, and the
                // catch ends setup here with the card number line unset.
                binding.tvAccountType.text="A/c no: XXXX "+account
                // The same last-four cut applies to the card number, so 1234567812345678 yields
                // Card no:5678.
                val cardNo=cardinfo.cardNumber.substring(cardinfo.cardNumber.length-4)
                binding.tvCardNo.text="Card no:"+cardNo
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Text turns static_black for GOLD, SILVER and CLASSIC, compared ignoring case; other types
     * keep the layout's colours. The !! makes a null cardModel or cardType throw.
     */
    fun setImageSrc(cardModel: CardInfo?) {
        if (cardModel?.cardType!!.equals("GOLD", true) || cardModel?.cardType.equals("SILVER", true) ||
            cardModel?.cardType.equals("CLASSIC", true)) {
            binding.tvCardNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.static_black))
            binding.tvName.setTextColor(ContextCompat.getColor(requireContext(), R.color.static_black))
            binding.tvDateRange.setTextColor(ContextCompat.getColor(requireContext(), R.color.static_black))
        }


        // When the login model marks isMbLite, name and expiry date are hidden; a missing login
        // model counts as false.
        if (RunTimePerameter?.loginModel?.isMbLite ?: false) {
            binding.tvName.visibility = View.GONE
            binding.tvDateRange.visibility = View.GONE
        }

        val cardLinks = cardModel?.cardLinks
        // Each of the four images loads from its cardLinks URL, shows a bundled drawable as a
        // placeholder while loading, and DiskCacheStrategy.ALL keeps both the source and the
        // resized result on disk.
        Glide.with(requireContext()).load(cardLinks?.back)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.placeholderOf(R.drawable.back_side_card)).into(binding.imCardBack)

        Glide.with(requireContext()).load(cardLinks?.freeze).apply(RequestOptions.placeholderOf(R.drawable.freeze_card))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(binding.imFreeze)

        Glide.with(requireContext()).load(cardLinks?.hide)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_hide_card_1x))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(binding.imHideCard)

        Glide.with(requireContext()).load(cardLinks?.show)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_show_card_1x))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(binding.imShowCard)

    }

    /**
     * Writes the status back into the shared CardInfo, so later showCvv and showHideCard checks
     * see it, then compares it trimmed and ignoring case. Only "53", "52" and "50" change the
     * views; any other value leaves them as they were.
     */
    fun showCardType(cardStatus: String) {
        cardinfo?.cardStatus = cardStatus

        // For "53" the card number line and freeze image show, the detail controls hide, and the
        // txt_temp_blocked text is set.
        if (cardinfo?.cardStatus?.trim().equals("53", true)) {
            binding.tvCardNo.visibility = View.VISIBLE
            binding.tvHide.visibility = View.GONE
            binding.tvViewDetails.visibility = View.GONE
            binding.toggleButton1.visibility = View.GONE
            binding.imFreeze.visibility = View.VISIBLE
            binding.tvDebitCard.text = getString(R.string.txt_temp_blocked)
            binding.tvDebitCard.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else if (cardinfo?.cardStatus?.trim().equals("52", true)) {
            binding.tvCardNo.visibility = View.GONE
            binding.tvHide.visibility = View.GONE
            binding.tvViewDetails.visibility = View.GONE
            binding.toggleButton1.visibility = View.GONE
            binding.imFreeze.visibility = View.VISIBLE

            binding.imFreeze.setImageResource(R.drawable.icone_block_card)
            binding.tvDebitCard.text = getString(R.string.txt_no_active_card)
            binding.tvDebitCard.setTextColor(ContextCompat.getColor(requireContext(), R.color.word_bar))
        } else if (cardinfo?.cardStatus?.trim().equals("50", true)) {
            binding.tvCardNo.visibility = View.GONE
            binding.toggleButton1.visibility = View.VISIBLE
            binding.tvHide.visibility = View.GONE
            binding.tvViewDetails.visibility = View.VISIBLE
            binding.imShowCard.visibility = View.VISIBLE
            binding.imFreeze.visibility = View.GONE
            binding.imHideCard.visibility = View.VISIBLE

            binding.toggleButton1.isChecked = viewDetail
            binding.tvDebitCard.text = getString(R.string.txt_ac_debit_card)
            if (viewDetail) {
                binding.tvHide.visibility = View.VISIBLE
                binding.tvViewDetails.visibility = View.GONE
            }
            // A CVV side that was showing is re-flipped with callFrom false, which skips the "53"
            // guard in showCvv; otherwise showHideCard(true) is called, and it returns before
            // flipping.
            if (isShowCv) {
                showCvv(false, true, false)
            } else {
                showHideCard(true)
            }

            binding.tvDebitCard.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    /**
     * isShowCvv is the side to show, isFlip flips easyFlipViewCvv first, and callFrom true turns a
     * "53" status into a no-op.
     */
    fun showCvv(isShowCvv: Boolean, isFlip: Boolean? = false, callFrom: Boolean? = true) {
        try {
            if (callFrom!!  && cardinfo?.cardStatus.equals("53", true)) return

            if (isFlip!!) {
                binding.easyFlipViewCvv.flipTheView()
            }
            isShowCv = isShowCvv
            // Showing the CVV hides the toggle and both labels; hiding it brings the toggle back
            // with the label that its checked state selects.
            if (isShowCvv) {
                binding.tvHide.visibility = View.GONE
                binding.toggleButton1.visibility = View.GONE
                binding.tvViewDetails.visibility = View.GONE
            } else {

                binding.toggleButton1.visibility = View.VISIBLE

                if (binding.toggleButton1.isChecked) {
                    binding.tvHide.visibility = View.VISIBLE
                } else {
                    binding.tvViewDetails.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }

    fun showHideCard(isFlip: Boolean? = false) {
        // Unlike showCardType, this check does not trim the status.
        if (cardinfo?.cardStatus.equals("53", true)) return

        // isFlip true returns with nothing changed, so only the default false path flips.
        if (isFlip!!) return

        // Both branches flip easyFlipView once, so each call relies on the face matching the
        // previous viewDetail; only the visible label differs.
        if (viewDetail) {
            binding.easyFlipView.flipTheView()
            binding.tvHide.visibility = View.VISIBLE
            binding.tvViewDetails.visibility = View.GONE
        } else {
            binding.easyFlipView.flipTheView()
            binding.tvHide.visibility = View.GONE
            binding.tvViewDetails.visibility = View.VISIBLE
        }
    }

}
