/*
 * Serves a fixed list of fragments as ViewPager pages, with optional tab titles taken from tabList
 * at the same index.
 */
package com.evroren.mb.loginsignup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
 */
class SectionsPagerAdapter(
    val mangeFragments: List<Fragment>? = null, val tabList:List<String>? = null, fm: FragmentManager
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return mangeFragments?.get(position)!!
    }

    override fun getCount(): Int {
        // Both a null list and an empty list give 0 pages.
        if(mangeFragments == null || mangeFragments.isEmpty()) return 0
        return mangeFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Without titles, the base PagerAdapter returns null; a non-empty tabList needs an entry
        // for every page index, or this throws.
        if(tabList == null || tabList.isEmpty()) return super.getPageTitle(position)
        return tabList[position]
    }
}
