/*
 * Builds the home screen: an account carousel, a card carousel with a CVV show/hide toggle, and a
 * KYC banner whose look and click action depend on status codes. initializeComponent wires the
 * view model, both pagers and three LiveData observers. onResume calls callService, which triggers
 * the API calls that later post result codes to those observers. Each observer acts on its code
 * and then posts 0, so a handled result is not replayed. showCardList, the page-change callback
 * and the toggle listener share mCurrentCardVisiblePos, cvvmap and listCardDetailInfoFragment,
 * whose indices must stay aligned with card pager positions.
 */
package com.evroren.mb.home.ui.home

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evroren.mb.R
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.cardservice.fragment.CardDetailFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonpager.setCarouselCardEffects
import com.evroren.mb.commonpager.setCarouselEffects
import com.evroren.mb.databinding.FragmentHomeBinding
import com.evroren.mb.home.NavigationModel
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.moengage.inapp.ClickActionCallback
import com.evroren.mb.moengage.inapp.InAppLifecycleCallbacks
import com.evroren.mb.moengage.inapp.SelfHandledCallback
import com.evroren.mb.tooltips.Tooltip
import com.evroren.mb.tooltips.TooltipAnimation
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.HorizontalMarginItemDecoration
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StaticParameter
import com.moengage.inapp.MoEInAppHelper

/**
 * Both parameters have defaults, so the fragment can also be built with no arguments.
 * fullKycRequired counts only when it is exactly "true". moegHeader is put in front of every
 * tracked event name.
 */
class HomeFragment(
    val fullKycRequired: String? = null,
    val moegHeader: String? = ""
) : BaseAppFragment<FragmentHomeBinding>() {

    /**
     * Assigned only in showCardList, so reading it before the first card response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardAdapter: CardSlidPagerAdapter

    /**
     * Set to true in initializeComponent and back to false when a card list is shown.
     */
    var isResponseStatus = false

    var nav: NavigationModel? = null
    lateinit var viewModel: HomeViewModel
    var accountList: ArrayList<Fragment> = ArrayList()
    /**
     * Holds one CardDetailFragment per card pager position; the toggle and page callback cast
     * entries by position.
     */
    var listCardDetailInfoFragment = ArrayList<Fragment>()
    /**
     * Maps card position to whether its CVV is shown. showCardList fills one false entry per card,
     * which the non-null reads in onPageSelected depend on.
     */
    var cvvmap = HashMap<Int, Boolean>()
    val property = MoEngageStaticHelper.getProperties()
    var isRefresh = false
    /**
     * -1 means no card has been selected yet. Otherwise it is an index into
     * listCardDetailInfoFragment.
     */
    var mCurrentCardVisiblePos = -1
    /**
     * Kept so that the next showCardList can unregister it before adding a fresh one, which stops
     * callbacks from stacking on repeated refreshes.
     */
    private var cardPageCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        /**
         * Shared by every HomeFragment instance. callService fetches cards only while this is true
         * and then clears it, so something outside this class must set it again to force another
         * card fetch.
         */
        var isCardRefresh = true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        nav = NavigationModel(requireContext())
        // The view model is scoped to this fragment, and initVariable receives the context before
        // any API call is made.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        viewModel.initVariable(requireContext())
        isResponseStatus = true
        setupCarouselAccount()
        setupCarousel()
        // Only code 200 rebuilds the account pager. null, 0 and any other code are ignored.
        viewModel.accountListStatus.observe(this) {
            if (it != null)
                if (it == 200) {
                    viewModel.accountListStatus.postValue(0)
                    if (!viewModel.accountList.isNullOrEmpty()) {
                        try {
                            // Builds a fresh page list on each success, one
                            // DashBoardAccountFragment per account. Each page gets the total
                            // count, and a callback that can reload the card list or show the
                            // tooltip over a view it supplies.
                            this.accountList = ArrayList()
                            for (l in viewModel.accountList!!) {
                                accountList.add(
                                    DashBoardAccountFragment(
                                        viewModel.accountList?.size,
                                        l,
                                        object : DashBoardAccountFragment.ShowTooltipCallBack {
                                            override fun callRefresh() {
                                                viewModel.getCardListApi()
                                            }

                                            override fun callBack(anchorView: View) {
                                                showCustomTooltip(anchorView)
                                            }
                                        })
                                )
                            }
                            binding.viewPagerAccountList.visibility = View.VISIBLE
                            // A new adapter replaces the old one, and the indicator is bound again
                            // so its dot count matches the new pages.
                            val adapter = CardSlidPagerAdapter(requireActivity(), accountList)
                            binding.viewPagerAccountList.adapter = adapter
                            binding.circleIndicator.setViewPager(binding.viewPagerAccountList)
                        } catch (e: Exception) {
                        }
                    }
                }
        }
        // A 200 from the card request rebuilds the card carousel through showCardList. The code is
        // cleared first so the rebuild happens only once.
        viewModel.cardObserver.observe(this) {
            if (it != null)
                if (it == 200) {
                    viewModel.cardObserver.postValue(0)
                    try {
                        showCardList()
                    } catch (e: Exception) {
                    }
                }
        }
        // 101 shows the under-review banner with no navigate text. 102 (rejected) and 103
        // (pending) show their own texts and make the banner clickable. Other codes leave the
        // banner as it is.
        viewModel.rekycCheckObserver.observe(this) {
            if (it != null)
                if (it == 101) {
                    viewModel.rekycCheckObserver.postValue(0)
                    binding.rlKyc.visibility = View.VISIBLE
                    binding.imgKyc.setImageResource(R.drawable.ic_kyc_under_review)
                    binding.tvTitleMsg.text = getText(R.string.kyc_undereview_msg)
                    binding.tvTitle.text = getText(R.string.kyc_undereview)
                    binding.tvNavigate.visibility = View.GONE
                } else if (it == 102) {
                    viewModel.rekycCheckObserver.postValue(0)
                    binding.rlKyc.visibility = View.VISIBLE
                    binding.imgKyc.setImageResource(R.drawable.ic_rekyc_reject)
                    binding.tvTitleMsg.text = getText(R.string.rekyc_rejected_msg)
                    binding.tvTitle.text = getText(R.string.rekyc_rejected)
                    binding.tvNavigate.text = getText(R.string.rekyc_reject)
                    binding.rlKyc.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                        override fun onClick(view: View?) {
                            // The customer id falls back to an empty string when no login model is
                            // set.
                            property.addAttribute(
                                MoEngageStaticHelper.keyCustomerID,
                                RunTimePerameter.loginModel?.cif ?: ""
                            )
                            MoEngageStaticHelper.trackEvent(
                                requireContext(),
                                moegHeader + MoEngageStaticHelper.reKYCIniti,
                                property
                            )
                            // After tracking the event, the click opens the re-KYC flow. nav is
                            // non-null once initializeComponent has run.
                            nav?.navREKS()
                        }
                    }))
                } else if (it == 103) {
                    viewModel.rekycCheckObserver.postValue(0)
                    binding.rlKyc.visibility = View.VISIBLE
                    binding.imgKyc.setImageResource(R.drawable.ic_kyc_pending)
                    binding.tvTitleMsg.text = getText(R.string.rekyc_pending_msg)
                    binding.tvTitle.text = getText(R.string.rekyc_pending)
                    binding.tvNavigate.text = getText(R.string.rekyc_complete)
                    binding.rlKyc.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                        override fun onClick(view: View?) {
                            property.addAttribute(
                                MoEngageStaticHelper.keyCustomerID,
                                RunTimePerameter.loginModel?.cif ?: ""
                            )
                            MoEngageStaticHelper.trackEvent(
                                requireContext(),
                                moegHeader + MoEngageStaticHelper.reKYCIniti,
                                property
                            )
                            nav?.navREKS()
                        }
                    }))
                }
        }
        // When full KYC is required, the banner is shown with the current layout texts, and a
        // click only tracks the vKYCInit event. reKycCheck is skipped in this case, so the re-KYC
        // observer gets no result from this path.
        if (fullKycRequired != null && fullKycRequired == "true") {
            binding.rlKyc.visibility = View.VISIBLE
            binding.rlKyc.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    property.addAttribute(
                        MoEngageStaticHelper.keyCustomerID,
                        RunTimePerameter.loginModel?.cif ?: ""
                    )
                    MoEngageStaticHelper.trackEvent(
                        requireContext(),
                        moegHeader + MoEngageStaticHelper.vKYCInit,
                        property
                    )
                }
            }))
        } else {
            viewModel.reKycCheck()
        }
        // The 65-day reminder opens a type 1 skip dialog. Choosing yes tracks vKYCInit, and
        // choosing no does nothing.
        if (RunTimePerameter.loginModel?.kyc65DaysRemainder == "true") {
            CommonDialog.skipNoDialog(
                requireContext(),
                object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                        if (isYesNo) {
                            property.addAttribute(
                                MoEngageStaticHelper.keyCustomerID,
                                RunTimePerameter.loginModel?.cif ?: ""
                            )
                            MoEngageStaticHelper.trackEvent(
                                requireContext(),
                                moegHeader + MoEngageStaticHelper.vKYCInit,
                                property
                            )
                        }
                    }

                },
                type = 1
            )
        }

        // Only an explicit true hides the layMblite section. false or a missing login model leaves
        // it visible.
        if (RunTimePerameter.loginModel?.isMbLite == true) {
            binding.layMblite.visibility = View.GONE
        }
        // The toggle does nothing until a card position is known. Otherwise it stores the checked
        // state for the current card and tells that card's fragment to show or hide its CVV,
        // passing true as the second argument.
        binding.toggleButton1.setOnClickListener {
            if (mCurrentCardVisiblePos == -1) {
                return@setOnClickListener
            }
            cvvmap[mCurrentCardVisiblePos] = binding.toggleButton1.isChecked()
            (listCardDetailInfoFragment[mCurrentCardVisiblePos] as CardDetailFragment).showCvv(
                binding.toggleButton1.isChecked, true
            )
        }
    }

    /**
     * Inflates the popup with no parent and reads padding, tip size and tip colour from resources.
     * The same tip dimension is used for both sides of the tip. The tooltip appears above the
     * anchor, uses a 400 ms scale-and-fade, adjusts its position, can be dismissed, and is drawn
     * into nestView.
     */
    private fun showCustomTooltip(anchorView: View) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_text_popup_green, null)
        val resources: Resources = getResources()
        val padding = resources.getDimensionPixelOffset(R.dimen.tooltip_padding)
        val tipColor = ContextCompat.getColor(requireContext(), R.color.lightgrey)
        val tipHeight = resources.getDimensionPixelSize(R.dimen.tip_dimen_small)
        val tipRadius = resources.getDimensionPixelOffset(R.dimen.tip_radius)

        Tooltip.Builder(requireContext())
            .anchor(anchorView, Tooltip.TOP)
            .animate(TooltipAnimation(TooltipAnimation.SCALE_AND_FADE, 400))
            .autoAdjust(true)
            .withPadding(padding)
            .content(view)
            .cancelable(true)
            .checkForPreDraw(true)
            .withTip(Tooltip.Tip(tipHeight, tipHeight, tipColor))
            .into(binding.nestView)
            .debug(false)
            .show()
    }

    /**
     * Runs on every resume, so accounts are reloaded each time while cards reload only when
     * isCardRefresh is set. Any exception in the body is swallowed, and super.onResume still runs
     * because it sits after the try.
     */
    override fun onResume() {
        try {
            callService()
            setupInAppCallbacks()
            // If isRkycDialog and isRkycUnder are both true, the banner ends up visible in the
            // under-review state, because the second check runs after the first.
            if (StaticParameter.isRkycDialog)
                binding.rlKyc.visibility = View.GONE
            if (StaticParameter.isRkycUnder) {
                binding.rlKyc.visibility = View.VISIBLE
                binding.imgKyc.setImageResource(R.drawable.ic_kyc_under_review)
                binding.tvTitleMsg.text = getText(R.string.kyc_undereview_msg)
                binding.tvTitle.text = getText(R.string.kyc_undereview)
                binding.tvNavigate.visibility = View.GONE
            }
            viewModel.dismissSkipDialog()
        } catch (_: Exception) {
        }
        super.onResume()
    }

    /**
     * Asks the in-app helper to show any pending message, then installs new click, lifecycle and
     * self-handled callback instances on each call.
     */
    private fun setupInAppCallbacks() {
        MoEInAppHelper.getInstance().showInApp(requireContext())
        MoEInAppHelper.getInstance().setClickActionListener(ClickActionCallback())
        MoEInAppHelper.getInstance()
            .addInAppLifeCycleListener(InAppLifecycleCallbacks())
        MoEInAppHelper.getInstance().setSelfHandledListener(SelfHandledCallback())
    }

    // Method to show the carousel card
    fun setupCarousel() {
        // Each call adds another margin decoration, so this runs once, from initializeComponent.
        // The decoration uses the viewpager_next_item_visible_card dimension so the neighbouring
        // card shows at the edge.
        binding.cardContainer.setCarouselCardEffects(binding.relForWidth)
        binding.cardContainer.addItemDecoration(
            HorizontalMarginItemDecoration(
                requireContext(), R.dimen.viewpager_next_item_visible_card
            )
        )
    }

    // Sets up the account carousel
    fun setupCarouselAccount() {
        // Same pattern as the card carousel, using the account-specific margin dimension.
        binding.viewPagerAccountList.setCarouselEffects()
        binding.viewPagerAccountList.addItemDecoration(
            HorizontalMarginItemDecoration(
                requireContext(), R.dimen.viewpager_next_item_visible_ac
            )
        )
    }

    /**
     * The card fetch is gated by the shared flag, which is cleared right away whether or not the
     * fetch ran. The account fetch always runs.
     */
    fun callService() {
        if (isCardRefresh) viewModel.getCardListApi()
        isCardRefresh = false
        viewModel.accountList()

    }


    /**
     * Rebuilds the card pages from viewModel.cardresponse. If cardresponse is null, the non-null
     * assertion throws and the catch only logs the message, leaving the previous pager in place.
     */
    fun showCardList() {
        isResponseStatus = false
        binding.cardContainer.visibility = View.VISIBLE
        listCardDetailInfoFragment = ArrayList()
        try {

            // With no cards, one empty CardDetailFragment is shown and the CVV row is hidden.
            // mCurrentCardVisiblePos and cvvmap are left unchanged.
            if (viewModel.cardresponse!!.cardInfo.isNullOrEmpty()) {
                binding.layHideCvv.visibility = (View.GONE)
                listCardDetailInfoFragment.add(CardDetailFragment())
            } else {
                binding.layHideCvv.visibility = (View.VISIBLE)
                // Clamps the saved position to the new list. For example, position 3 with a new
                // list of 2 cards becomes 0.
                if (mCurrentCardVisiblePos == -1 || mCurrentCardVisiblePos >= viewModel.cardresponse!!.cardInfo!!.size) mCurrentCardVisiblePos = 0
                var i = 0
                for (info in viewModel.cardresponse!!.cardInfo!!) {
                    // Every CVV state is reset to hidden on each rebuild, keyed by card index.
                    cvvmap[i++] = false
                    listCardDetailInfoFragment.add(CardDetailFragment(info, true))
                }
                val cardinfo = if (mCurrentCardVisiblePos < viewModel.cardresponse!!.cardInfo!!.size) {
                    viewModel.cardresponse!!.cardInfo!![mCurrentCardVisiblePos]
                } else viewModel.cardresponse!!.cardInfo!![0]

                // Only a card whose trimmed status equals "50" (ignoring case) shows the CVV row.
                // The toggle is then reset to unchecked to match the cleared map.
                if (cardinfo.cardStatus.trim().equals("50", true)) {
                    binding.layHideCvv.visibility = (View.VISIBLE)
                } else {
                    binding.layHideCvv.visibility = (View.GONE)
                }
                binding.toggleButton1.isChecked = false
            }
            // A new adapter is created each time, and the pager returns to the saved position. The
            // new callback is registered after this jump, so the jump does not run its selection
            // logic.
            cardAdapter = CardSlidPagerAdapter(requireActivity(), listCardDetailInfoFragment)
            binding.cardContainer.adapter = cardAdapter
            if (mCurrentCardVisiblePos != -1) {
                binding.cardContainer.currentItem = mCurrentCardVisiblePos
            }
            // Removes the callback from the previous rebuild, if there is one, before adding the
            // new one.
            cardPageCallback?.let { binding.cardContainer.unregisterOnPageChangeCallback(it) }
            binding.cardContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Acts only when the selection actually changes. For a placeholder page, cardinfo
                // is null, and the nullable equals returns false, so the CVV row is hidden.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (mCurrentCardVisiblePos != position) {
                        mCurrentCardVisiblePos = position
                        val page = (listCardDetailInfoFragment[mCurrentCardVisiblePos] as CardDetailFragment)
                        // For a status "50" card, the page's stored CVV state is applied to it and
                        // mirrored on the toggle, so each card keeps its own show/hide choice
                        // while swiping.
                        if (page.cardinfo?.cardStatus?.trim().equals("50", true)) {
                            binding.layHideCvv.visibility = (View.VISIBLE)
                            (listCardDetailInfoFragment[mCurrentCardVisiblePos] as CardDetailFragment).showCvv(
                                cvvmap[mCurrentCardVisiblePos]!!
                            )
                            binding.toggleButton1.isChecked = cvvmap[mCurrentCardVisiblePos]!!
                        } else {
                            binding.layHideCvv.visibility = (View.GONE)
                        }
                    }


                }
            }.also { cardPageCallback = it })
        } catch (e: Exception) {
            // Any failure during the rebuild is only logged, under the "cardservice" tag.
            Logges.i("cardservice", e.message)
        }
    }

    /**
     * Requires a non-null activity despite the null default. createFragment returns the stored
     * list instances themselves, which is why casting list entries reaches the displayed pages. A
     * null list gives zero items, so createFragment is then never called.
     */
    inner class CardSlidPagerAdapter(
        fa: FragmentActivity? = null,
        val listFragment: ArrayList<Fragment>? = null
    ) : FragmentStateAdapter(fa!!) {
        override fun getItemCount(): Int = listFragment?.size ?: 0
        override fun createFragment(position: Int): Fragment = listFragment?.get(position)!!
    }
}
