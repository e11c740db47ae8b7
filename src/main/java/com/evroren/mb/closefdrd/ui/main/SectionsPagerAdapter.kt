package com.evroren.mb.closefdrd.ui.main

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evroren.mb.closefdrd.ui.fragment.CloseFdRdFragment

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Must be assigned before the pager asks for pages; its length must not exceed TAB_TITLES.
     */
    lateinit var allListFragment: List<CloseFdRdFragment>

    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return allListFragment[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles share the page index, so position 3 or more throws.
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        // Reports zero pages until the list is set, avoiding UninitializedPropertyAccessException.
        return if (::allListFragment.isInitialized) allListFragment.size else 0
    }
}
