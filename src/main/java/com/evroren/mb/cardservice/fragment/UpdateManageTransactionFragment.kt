/*
 * Shows a two-tab pager of UpdateDomesticCardFragment pages, built with arguments 1 and 2, for
 * editing card limits, and validates both pages together. setViewPagerData, called from
 * onViewCreated, creates the two pages, so it must run before checkBackData or the submit click.
 * Both of those call addZero and then validationAll on each page. checkBackData turns the two
 * result codes into a Boolean. The submit click either starts OTP verification through the
 * ManageActivity view model or shows an alert toast.
 */
package com.evroren.mb.cardservice.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.evroren.mb.R
import com.evroren.mb.cardservice.ManageActivity
import com.evroren.mb.cardservice.ManageTransactionViewModel
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonpager.CommonSectionsPagerAdapter
import com.evroren.mb.databinding.FragmentCardLimitUpdateBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tranction.Logges

class UpdateManageTransactionFragment : Fragment() {
    /**
     * domFrag and intlFrag are assigned only in setViewPagerData; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCardLimitUpdateBinding
    lateinit var mManageTransactionViewModel: ManageTransactionViewModel
    lateinit var domFrag: UpdateDomesticCardFragment
    lateinit var intlFrag: UpdateDomesticCardFragment
    /**
     * Only logs the selected page position and has no other effect.
     */
    private val onpagechange = object : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            Logges.i("onpagechange", "" + "position $position")
        }
    }

    /**
     * Returns true when both pages report isNotCard. Otherwise it returns false if either page's
     * code is 3 or 2, and true for any other pair; for example, codes 1 and 2 give false, and 1
     * and 0 give true.
     */
    fun checkBackData(): Boolean {
        if (domFrag.isNotCard && intlFrag.isNotCard) {
            return true
        } else {
            // addZero runs on both pages before either validationAll, in the same order as the
            // submit click, so both paths judge the same values.
            domFrag.addZero()
            intlFrag.addZero()
            val notChangeInOne = domFrag.validationAll()
            val notChangeInTwo = intlFrag.validationAll()
            if (notChangeInOne == 3 || notChangeInTwo == 3 || notChangeInOne == 2 || notChangeInTwo == 2) {
                return false
            }
            return true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardLimitUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // ManageActivity.
        mManageTransactionViewModel = (activity as ManageActivity).viewModel
        // Must come before the click listener is used, since it creates domFrag and intlFrag.
        setViewPagerData()
        binding.btnSubmit?.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // If both pages report isNotCard, the click does nothing.
                if (domFrag.isNotCard && intlFrag.isNotCard) {
                    return
                } else {
                    domFrag.addZero()
                    intlFrag.addZero()
                    val notChangeInOne = domFrag.validationAll()
                    val notChangeInTwo = intlFrag.validationAll()
                    // A 3 from either page wins over a 2 from the other; for example, domestic 2
                    // with international 3 still reaches verifyAndSendOtp.
                    if (notChangeInOne == 3 || notChangeInTwo == 3) {
                        val otpTitle =
                            this@UpdateManageTransactionFragment.getString(R.string.title_management_card_limit)
                        mManageTransactionViewModel.otpTitle = otpTitle
                        // Title and call type are stored on the shared view model before
                        // verifyAndSendOtp is called.
                        mManageTransactionViewModel.otpCallType = 2
                        mManageTransactionViewModel.verifyAndSendOtp()

                    } else if (notChangeInOne == 2 || notChangeInTwo == 2) {
                        CommonDialog.showCustomToast(
                            requireContext(),
                            this@UpdateManageTransactionFragment.getString(R.string.aleart),
                            this@UpdateManageTransactionFragment.getString(R.string.txt_no_made_change)
                        )
                    } else {
                        CommonDialog.showCustomToast(
                            requireContext(),
                            this@UpdateManageTransactionFragment.getString(R.string.aleart),
                            this@UpdateManageTransactionFragment.getString(R.string.txt_enable_one_more)
                        )
                    }
                }
            }
        }))
    }

    fun setViewPagerData() {

        // Uses childFragmentManager because the pages are nested inside this fragment.
        val sectionsPagerAdapter = CommonSectionsPagerAdapter(childFragmentManager)
        domFrag = UpdateDomesticCardFragment(1)
        intlFrag = UpdateDomesticCardFragment(2)
        // List order sets tab order: domFrag is first and intlFrag second, matching the order of
        // titles in cardtype_array.
        sectionsPagerAdapter.allListFragment = listOf(domFrag, intlFrag)
        sectionsPagerAdapter.TAB_TITLES =
            resources.getStringArray(R.array.cardtype_array).toCollection(ArrayList())
        binding.viewPager.adapter = sectionsPagerAdapter
        binding.viewPager.addOnPageChangeListener(onpagechange)
        // Called after the adapter is attached, so the tab layout builds its tabs from that
        // adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

}
