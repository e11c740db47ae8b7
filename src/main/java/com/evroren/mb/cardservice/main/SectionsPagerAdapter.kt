/*
 * Supplies pager pages from mangeFragments, resuming only the current page. A
 * CardDetailInfoFragment entry is swapped for its carddetailFrag when the pager asks for that
 * page.
 */
package com.evroren.mb.cardservice.main

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evroren.mb.cardservice.fragment.CardDetailInfoFragment

class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    lateinit var mangeFragments: List<Fragment>

    override fun getCount(): Int {

        // Reports zero pages until mangeFragments is assigned, so the pager asks for no items
        // before then.
        if (this::mangeFragments.isInitialized) {
            return mangeFragments.size
        } else {
            return 0
        }
    }


    override fun getItem(position: Int): Fragment {
        // getItem has no initialization guard; it relies on getCount being nonzero.
        if (mangeFragments[position] is CardDetailInfoFragment) {
            return (mangeFragments[position] as CardDetailInfoFragment).carddetailFrag
        } else {
            return mangeFragments[position]
        }
    }

}
