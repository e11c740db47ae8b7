/*
 * Shows a swipeable carousel of cards, with a detail fragment below it for the card currently in
 * view. onCreate binds the layout, hands the intent and fragment manager to the view model, styles
 * the pager and then registers the card observer. When cardObserver carries 1, the observer builds
 * two lists from cardresponse and attaches the pager adapter. One list holds a
 * CardDetailInfoFragment per card for the container, and the other holds that card's
 * carddetailFrag for the pager. Selecting a page swaps the container to the info fragment at the
 * same index, so both lists must stay aligned by position.
 */
package com.evroren.mb.cardservice

import android.os.Bundle
import android.os.Handler
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evroren.mb.R
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.cardservice.fragment.CardDetailFragment
import com.evroren.mb.cardservice.fragment.CardDetailInfoFragment
import com.evroren.mb.commonpager.setCarouselCardEffects
import com.evroren.mb.databinding.ActivityCardServiceBinding
import com.evroren.mb.otp.OtpDialogFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.HorizontalMarginItemDecoration

class CardServiceActivity : BaseOldActivity() {
    lateinit var viewModel: CardServiceViewModel
    /**
     * Index of the page whose info fragment sits in R.id.container. It starts at 0, so the first
     * card's details show before any swipe.
     */
    var mCurrentCardVisiblePos: Int = 0
    /**
     * Container fragments, one per card. Entry i pairs with listCardDetailInfoFragment[i].
     */
    val mangeFragmentlist = ArrayList<Fragment>()
    /**
     * Pager pages. Entry i is the detail fragment belonging to the info fragment at
     * mangeFragmentlist[i].
     */
    var listCardDetailInfoFragment = ArrayList<Fragment>()
    lateinit var handler: Handler
    lateinit var binding: ActivityCardServiceBinding


    /**
     * The observer is tied to this activity's lifecycle, and only the value 1 triggers building
     * the cards and the pager.
     */
    private fun callCardObserver() {
        val observerCard = viewModel.cardObserver

        val observer = androidx.lifecycle.Observer<Int> { value1 ->
            if (isFinishing) return@Observer
            runOnUiThread {
                if (value1 != null && value1 == 1) {
                    try {
                        // Reset so the cards are only built once per result
                        viewModel.cardObserver.postValue(0)
                        // With no card list, one placeholder pair is added, so the pager has a
                        // single page and index 0 exists for changeFragment below.
                        if (viewModel.cardresponse!!.cardInfo == null) {
                            mangeFragmentlist.add(CardDetailInfoFragment())
                            listCardDetailInfoFragment.add(CardDetailFragment())
                        } else {
                            for (item in viewModel.cardresponse!!.cardInfo!!) {
                                // Each pager page reuses the detail fragment owned by its card's
                                // info fragment rather than a separate instance.
                                val fragment = CardDetailInfoFragment(item)
                                mangeFragmentlist.add(fragment)
                                listCardDetailInfoFragment.add(fragment.carddetailFrag)
                            }
                        }
                        // On the first build mCurrentCardVisiblePos is still 0, so the container
                        // shows the first card's info.
                        changeFragment(mangeFragmentlist[mCurrentCardVisiblePos] as CardDetailInfoFragment)
                        val adapter =
                            CardSlidPagerAdapter(this@CardServiceActivity, listCardDetailInfoFragment)
                        binding.cardPager.adapter = adapter
                        binding.cardPager.registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                            }

                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int,
                            ) {
                                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                            }

                            override fun onPageSelected(position: Int) {
                                runOnUiThread {
                                    try {
                                        // ViewPager2 reports position 0 when the adapter is first
                                        // set. That matches the stored 0, so no second replace
                                        // runs for the card already shown.
                                        if (mCurrentCardVisiblePos != position) {
                                            mCurrentCardVisiblePos = position
                                            changeFragment(mangeFragmentlist[mCurrentCardVisiblePos] as CardDetailInfoFragment)
                                        }
                                    } catch (e: Exception) {
                                    }

                                }
                            }
                        })
                    } catch (e: Exception) {
                        Logges.i("cardservice", e.message)
                    }
                }
            }
        }
        observerCard.observe(this, observer)
    }

    /**
     * Replaces whatever is in R.id.container. Every info fragment is tagged with its class simple
     * name, so all cards share one tag. commit() schedules the transaction instead of running it
     * at once.
     */
    fun changeFragment(mCardInfo: CardDetailInfoFragment) {
        try {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                mCardInfo,
                mCardInfo.javaClass.simpleName
            )
            transaction.commit()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCardServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model comes from ViewModelProvider scoped to this activity, so it outlives
        // configuration changes of the activity instance.
        viewModel = ViewModelProvider(this)[CardServiceViewModel::class.java]
        viewModel.initVariable(
            intent,
            this@CardServiceActivity,
            supportFragmentManager
        )


        // Carousel styling is applied before callCardObserver can attach the adapter.
        setupCarousel()
        callCardObserver()
        binding.imBack.setOnClickListener {
            finish()
        }
        OtpDialogFragment.initLauncher(this)

        // System back closes the screen directly, the same as the imBack icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Applies carousel effects measured against relForWidth and a horizontal margin decoration
     * sized by the viewpager_next_item_visible_card dimension.
     */
    fun setupCarousel() {
        val viewPager = binding.cardPager
        val relFOrWidth = binding.relForWidth
        viewPager.setCarouselCardEffects(relFOrWidth)
        val itemDecoration =
            HorizontalMarginItemDecoration(this, R.dimen.viewpager_next_item_visible_card)
        binding.cardPager.addItemDecoration(itemDecoration)
    }


    /**
     * Serves the given fragment instances instead of creating new ones. The count is 0 when the
     * list is null, and fa must not be null.
     */
    inner class CardSlidPagerAdapter(
        fa: FragmentActivity? = null,
        val listFragment: ArrayList<Fragment>? = null
    ) :
        FragmentStateAdapter(fa!!) {
        override fun getItemCount(): Int = listFragment?.size ?: 0
        override fun createFragment(position: Int): Fragment {
            return listFragment?.get(position)!!
        }
    }


}
