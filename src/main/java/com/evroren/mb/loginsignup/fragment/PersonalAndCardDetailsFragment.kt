/*
 * Hosts the two-page registration flow, personal details then card details, in a ViewPager tied to
 * a TabLayout, and opens on the page given by position. The adapter is built from parallel lists
 * in which index 0 is personal details and index 1 is card details. currentPosition follows the
 * page the user selects.
 */
package com.evroren.mb.loginsignup.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
import com.evroren.mb.R
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentPersonalCardDetailsBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.listiner.OnClickListener.CusOnClick
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.SectionsPagerAdapter
import com.google.android.material.tabs.TabLayout

class PersonalAndCardDetailsFragment(val position: Int? = 0) :
    BaseAppFragment<FragmentPersonalCardDetailsBinding>() {
    var currentPosition = 0
    lateinit var personalDetailFragment: PersonalDetailsRegistrationFragment
    lateinit var cardDetailsFragment: CardDetailsRegistrationFragment

    /**
     * Requires the host activity to be a LoginSignUpActivity, since the cast throws otherwise; a
     * null position opens page 0.
     */
    override fun initializeComponent() {
        (activity as LoginSignUpActivity).isStateWhere = false
        currentPosition = this.position ?: 0
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.personal_details)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.card_details)))
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        val fragemnetlist: MutableList<Fragment> = ArrayList()
        val titlelist: MutableList<String> = ArrayList()
        titlelist.add(getString(R.string.personal_details))
        titlelist.add(getString(R.string.card_details))


        personalDetailFragment = PersonalDetailsRegistrationFragment()
        cardDetailsFragment = CardDetailsRegistrationFragment()

        // The add order must match titlelist, so each page gets its own title and position indexes
        // the same page.
        fragemnetlist.add(personalDetailFragment)
        fragemnetlist.add(cardDetailsFragment)
        val adapter = SectionsPagerAdapter(fragemnetlist, titlelist, childFragmentManager)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(onpagechange)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.imgBack.setOnClickListener(
            com.evroren.mb.listiner.OnClickListener(object :
                CusOnClick {
                override fun onClick(view: View?) {
                    activity?.onBackPressed()
                }
            })
        )

        // Set after the listener is attached; currentPosition already holds this value, so a
        // page-selected event here changes nothing.
        binding.viewPager.currentItem = currentPosition
    }

    /**
     * Built at construction as a property initializer, so it is ready when initializeComponent
     * attaches it. It keeps currentPosition in step with both swipes and tab taps.
     */
    private val onpagechange: SimpleOnPageChangeListener =
        object : SimpleOnPageChangeListener() {
            override fun onPageSelected(pos: Int) {
                currentPosition = pos
            }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPersonalCardDetailsBinding {
        return FragmentPersonalCardDetailsBinding.inflate(inflater, container, false)
    }
}
