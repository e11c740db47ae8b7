/*
 * Serves a pager from the fragments assigned to mangeFragments, and only the page on screen
 * reaches the resumed state.
 */
package com.evroren.mb.home.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CardSectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    lateinit var mangeFragments: List<Fragment>

    override fun getCount(): Int {

        // Reports zero pages until the list is assigned, so the pager never reads the
        // uninitialized property.
        return if (::mangeFragments.isInitialized) {
            mangeFragments.size
        } else {
            0        }

    }

    override fun getItem(position: Int): Fragment {

        return mangeFragments[position]
    }

}
