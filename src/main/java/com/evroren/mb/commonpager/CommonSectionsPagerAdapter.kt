/*
 * Feeds a pager a list of fragments and tab titles that callers assign after construction.
 */
package com.evroren.mb.commonpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CommonSectionsPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    lateinit var allListFragment: List<Fragment>

    lateinit var TAB_TITLES: ArrayList<String>
    override fun getCount(): Int {
        // Reports zero pages until both lists are set; titles are read by the same index, so they
        // need at least as many entries as fragments.
        if (this::allListFragment.isInitialized && this::TAB_TITLES.isInitialized) {
            return allListFragment.size
        }
        return 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return TAB_TITLES[position]
    }

    override fun getItem(position: Int): Fragment {
        return allListFragment[position]
    }
}
