/*
 * Hosts a two-tab pager: two tabs are added, a SectionsPagerAdapter supplies the pages, and two
 * listeners keep the tab strip and the ViewPager on the same index in both directions. The binding
 * and viewPager are set in onCreateView and onViewCreated, so they are usable only after the view
 * exists.
 */
package com.evroren.mb.cardservice.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evroren.mb.R
import com.evroren.mb.cardservice.CardServiceViewModel
import com.evroren.mb.cardservice.main.SectionsPagerAdapter
import com.evroren.mb.databinding.FragmentTabBinding
import com.google.android.material.tabs.TabLayout

class TabFragment : Fragment() {

    lateinit var binding: FragmentTabBinding
    lateinit var viewModel: CardServiceViewModel
    lateinit var viewPager: ViewPager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentTabBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // Tab positions are used directly as page indexes, so this order of adding tabs must match
       // the adapter's page order.
       binding.tbLayoutDemosticInternational.addTab(binding.tbLayoutDemosticInternational.newTab().setText(R.string.domestic))
        binding.tbLayoutDemosticInternational.addTab(binding.tbLayoutDemosticInternational.newTab().setText(R.string.international))
        // GRAVITY_FILL spreads the two tabs across the full width of the strip.
        binding.tbLayoutDemosticInternational.tabGravity = TabLayout.GRAVITY_FILL
        // childFragmentManager makes the page fragments belong to this fragment rather than to the
        // activity.
        val sectionsPagerAdapter = SectionsPagerAdapter(requireContext(), childFragmentManager)
        viewPager = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        // Swiping the pager selects the tab at the same position.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tbLayoutDemosticInternational))
        binding.tbLayoutDemosticInternational.addOnTabSelectedListener(object :  TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting a tab moves the pager to the same index; unselecting or reselecting
                // needs no action.
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }
}
