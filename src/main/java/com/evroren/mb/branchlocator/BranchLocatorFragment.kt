/*
 * Turns the header list of the view model's nearByBranchList into tabs. Each header entry gets its
 * own BranchAtmListFragment page, and the same list supplies the tab titles, so page i and title i
 * come from one entry. Once the adapter is filled, the tab layout is linked to the pager.
 */
package com.evroren.mb.branchlocator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonpager.CommonSectionsPagerAdapter
import com.evroren.mb.databinding.FragmentBrachLocaterBinding

class BranchLocatorFragment(val viewmodel: BranchLocatorViewModel? = null) :
    BaseAppFragment<FragmentBrachLocaterBinding>() {


    override fun initializeComponent() {
        setViewPagerData()


    }

    /**
     * Pages and titles follow list order, so a two-entry header list gives two pages and two tabs
     * in that order.
     */
    private fun setViewPagerData() {
        val adapter =
            CommonSectionsPagerAdapter(childFragmentManager)
        val list = ArrayList<Fragment>()
        // Only an explicitly empty header list stops the setup; a missing one still builds an empty pager
        val noData = viewmodel?.nearByBranchList?.header?.isEmpty() == true
        if (noData) return
        viewmodel?.nearByBranchList?.header?.forEach {
            list.add(BranchAtmListFragment(viewmodel, it))

        }
        adapter.allListFragment = list
        adapter.TAB_TITLES = viewmodel?.nearByBranchList?.header ?: arrayListOf()
        // The adapter must be set before setupWithViewPager, which builds its tabs from the
        // pager's current adapter.
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBrachLocaterBinding {
        return FragmentBrachLocaterBinding.inflate(inflater, container, false)
    }
}
