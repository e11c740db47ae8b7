/*
 * Holds the tab title resources that SectionsPagerAdapter.getPageTitle reads by position.
 */
@file:JvmName("SectionsPagerAdapterKt")

package com.evroren.mb.closefdrd.ui.main

import com.evroren.mb.R

internal val TAB_TITLES = arrayOf(
    R.string.txt_ac_all,
    R.string.title_fixed_deposite,
    R.string.title_recurring_deposit
)
