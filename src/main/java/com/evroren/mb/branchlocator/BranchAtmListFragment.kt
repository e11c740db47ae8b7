/*
 * Shows bank branches or ATMs of a single kind, chosen by the type string, and lets the user
 * search for more by a six-digit pincode or by picking a state and then a city. On start, filter
 * copies the matching entries from the outer view model's nearby list into this fragment's own
 * view model, and setList shows either the empty search panel or a counted heading with a list.
 * Searches go through insideViewModel, which reports back through the stateObserve and
 * searchObserve status codes; the observers act on 200 and 204 and reset the code to 0 after use.
 * The isSearchNearBy and isSearchPin flags record which search ran last and decide the heading's
 * wording. Taps on a list row open the dialler or the map and log analytics events carrying the
 * customer id.
 */
package com.evroren.mb.branchlocator

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.evroren.mb.CurrentLocation
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentNoBranchFoundBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.BranchDetails
import com.evroren.mb.model.StateAndCity
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.utils.RunTimePerameter
import com.moengage.core.Properties

import java.util.Locale

/**
 * viewmodel carries nearby data supplied from outside and is read by filter and the contact
 * buttons; type picks which entries are kept and is sent with every search request.
 */
class BranchAtmListFragment(val viewmodel: BranchLocatorViewModel? = null, val type: String? = null) :
    BaseAppFragment<FragmentNoBranchFoundBinding>() {
    /**
     * Fragment-scoped view model created in initializeComponent; its branchList is what setList
     * displays.
     */
    var insideViewModel: BranchLocatorViewModel? = null
    /**
     * Set by the state dialog and cleared once a full pincode is typed; its city list feeds
     * callCitySearch.
     */
    var mStatemodel: StateAndCity? = null
    /**
     * Empty means no city is chosen, so getBranchListApi returns early and the OK button stays
     * hidden.
     */
    var mCity: String? = ""
    var isSearchPin = true
    /**
     * Starts true so the first list is headed as nearby results; setList clears it after one use,
     * so later results get search wording until the nearby row is tapped again.
     */
    var isSearchNearBy = true

    /**
     * Shared analytics properties; the customer id attribute is written into it before each
     * tracked event.
     */
    val property: Properties = MoEngageStaticHelper.properties

    /**
     * Builds a heading of st1 in normal style, plus a newline and st2 at 12 dp when st2 is
     * non-empty. With st1 "5 branches" (10 chars) and st2 "Pin: 123456", s is "\nPin: 123456" (12
     * chars), so the size span runs from 10 to 22; with st2 empty the size span has zero length.
     */
    private fun getSpanString(st1:String,st2:String):SpannableString{
        val s = if(st2.isNotEmpty()) "\n$st2" else ""
        val string = SpannableString(st1+s)
        string.setSpan(StyleSpan(Typeface.NORMAL), 0, st1.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(AbsoluteSizeSpan(12, true), st1.length, st1.length+s.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * ACTION_DIAL only opens the dialler with the number filled in (empty when the number is null)
     * and does not place the call; the success event is logged after the dialler is started.
     */
    private fun showCallView(model: BranchDetails) {
        val uri1 = (model.number ?: "")
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$uri1")
        requireContext().startActivity(callIntent)
        property.addAttribute(MoEngageStaticHelper.keyCustomerID, RunTimePerameter.loginModel?.cif ?: "")
        val application = requireContext()
        MoEngageStaticHelper.trackEvent(application, MoEngageStaticHelper.branchLocatorCallSucc, property)
    }

    /**
     * Builds a geo URI centred on the user's position, or on 0.0,0.0 when CurrentLocation has
     * none, with the q part pointing at the branch coordinates.
     */
    private fun showMap(model: BranchDetails) {
        try {
            val latitude: String
            val longitude: String
            val status = CurrentLocation.location

            if (status != null) {
                latitude = CurrentLocation.location!!.latitude.toString()
                longitude = CurrentLocation.location!!.longitude.toString()
            } else {
                latitude = "0.0"
                longitude = "0.0"
            }
            val uri =
                "geo:$latitude,$longitude" + "?q=@" + model.latitude + "," + model.longitude
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(uri)
            )
            // The intent is limited to the Maps app package; if startActivity throws, the catch
            // ends the method and no navigation event is logged.
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
            property.addAttribute(MoEngageStaticHelper.keyCustomerID, RunTimePerameter.loginModel?.cif ?: "")
            val application = requireContext()
            MoEngageStaticHelper.trackEvent(
                application,
                MoEngageStaticHelper.branchLocatorNavigationSucc,
                property
            )

        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Opens a dialog of the chosen state's cities; picking one stores it, shows OK and runs a
     * district search right away.
     */
    fun callCitySearch() {
        val city = mStatemodel?.city
        val adapter = CityStateAdapter(city, object : CityStateAdapter.OnSelectItem {
            override fun onSelect(item: Any) {
                mCity = item as String
                binding.etSearchCity.text = mCity ?: ""
                binding.btnOk.visibility = View.VISIBLE
                // The pincode field is cleared first because getBranchListApi searches by pincode
                // whenever the field holds six or more characters.
                binding.etSearchPin.setText("")
                getBranchListApi()
                (requireContext() as BaseActivity<*>).dismissAllDialogs()
            }
        })
        (requireContext() as BaseActivity<*>).showDialogFragment(
            CityDialogFragment(
                adapter,
                getString(R.string.txt_select_city),
                getString(R.string.txt_enter_city)
            )
        )
    }

    /**
     * Picking a state resets the city and hides OK, then chains straight into the city dialog, so
     * every state choice leads to a city prompt.
     */
    fun callStateSearch() {
        val datalist = insideViewModel?.stateAndCityList?.stateAndCity
        val adapter = CityStateAdapter(datalist, object : CityStateAdapter.OnSelectItem {
            override fun onSelect(item: Any) {
                mStatemodel = item as StateAndCity
                binding.etSearchState.text = mStatemodel?.state ?: ""
                binding.etSearchCity.text = ""
                mCity = ""
                binding.btnOk.visibility = View.GONE
                callCitySearch()
            }
        })
        (requireContext() as BaseActivity<*>).showDialogFragment(
            CityDialogFragment(
                adapter,
                getString(R.string.txt_select_state),
                getString(R.string.txt_enter_state)
            )
        )
    }

    /**
     * Rebuilds branchList from the outer nearby list, keeping entries whose type equals this
     * fragment's type ignoring case. Clearing first keeps repeated calls from adding duplicates;
     * if the outer model or its list is null the list is left empty.
     */
    fun filter() {
        try {
            insideViewModel?.branchList?.clear()
            if (viewmodel?.nearByBranchList?.branchDetails != null)
                for (i in viewmodel.nearByBranchList?.branchDetails!!) {
                    if (i.type.equals(type, true)) {
                        insideViewModel?.branchList?.add(i)
                    }
                }
        } catch (e: Exception) {

        }
    }

    /**
     * Fewer than six characters in the pincode field means a search by state and city, skipped
     * when no city is chosen; otherwise the field text is sent as the pincode. isSearchPin is set
     * before the request so the later heading matches the search.
     */
    fun getBranchListApi() {
        if (binding.etSearchPin.text.toString().length < 6) {
            isSearchPin = false
            if (mCity.isNullOrEmpty()) return
            insideViewModel?.getBranchDetailsByPinOrDistrict(
                "",
                mStatemodel?.state ?: "",
                mCity ?: "",
                type!!
            )
        } else {
            isSearchPin = true
            insideViewModel?.getBranchDetailsByPinOrDistrict(
                binding.etSearchPin.text.toString(),
                "",
                "",
                type!!
            )
        }
    }

    /**
     * The view model is created and initialised before filter and setList, which both read its
     * branchList.
     */
    override fun initializeComponent() {
        insideViewModel =
            ViewModelProvider(this).get(
                BranchLocatorViewModel::class.java
            )
        insideViewModel?.initVariable(requireActivity())
        filter()
        setList()

        // 200 means the state and city data has arrived after a tap on the state field; resetting
        // to 0 stops the same value from opening the dialog again.
        insideViewModel?.stateObserve?.observe(this, Observer {
            if (it != null && it == 200) {
                insideViewModel?.stateObserve?.postValue(0)
                callStateSearch()
            }
        })
        // Swaps the result list for the search panel without clearing any results.
        binding.tvSearch.setOnClickListener {
            binding.llNearBL.visibility = View.GONE
            binding.rListAll.visibility = View.GONE
            binding.llSearch.visibility = View.VISIBLE
        }

        binding.tvWhatsApp.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {
                val i = Intent(Intent.ACTION_VIEW)
                // The number comes from the outer nearby data and is empty when that is null.
                val url = "https://api.whatsapp.com/send?phone=" + (viewmodel?.nearByBranchList?.whatsapp ?: "")
                i.data = Uri.parse(url)
                startActivity(i)
            }
        }))
        binding.tvCall.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + (viewmodel?.nearByBranchList?.customerCareNumber ?: ""))
                requireContext().startActivity(intent)
            }
        }))
        binding.tvMail.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {
                val i = Intent(Intent.ACTION_SENDTO)
                i.data = Uri.parse("mailto:" + (viewmodel?.nearByBranchList?.csEmail ?: ""))
                startActivity(i)
            }
        }))

        // Setting the flag here makes the next setList use the nearby heading for whatever this
        // request returns.
        binding.lNearBranch.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {
                isSearchNearBy = true
                insideViewModel?.getNearByBranchinside(type)
            }
        }))
        binding.etSearchCity.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {
                if (mStatemodel != null) callCitySearch()
            }
        }))
        // The state list is loaded on the first tap only; the stateObserve observer then opens the
        // dialog, and later taps open it directly.
        binding.etSearchState.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {

                if (insideViewModel?.stateAndCityList == null) {
                    insideViewModel?.getBranchStateDist()
                } else {
                    callStateSearch()
                }
            }
        }))


        binding.etSearchPin?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Typing 0 into an empty field clears it at once, so an all-zero pincode cannot be
            // entered key by key. The watcher is removed around setText so that clearing does not
            // call this method again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Leading zeros alone are not accepted as a pincode
                if (s.toString() == "0"
                    || s.toString() == "00"
                    || s.toString() == "000"
                    || s.toString() == "0000"
                    || s.toString() == "00000"
                ) {
                    binding.etSearchPin.removeTextChangedListener(this)
                    binding.etSearchPin.setText("")
                    binding.etSearchPin.addTextChangedListener(this)
                } else {
                    // Reaching six characters starts a pincode search at once and clears any state
                    // and city, so the heading and getBranchListApi both use the pincode. Shorter
                    // input hides OK unless a city is already chosen.
                    if (s?.length == 6) {
                        mStatemodel = null
                        mCity = ""
                        binding.etSearchState.text = ""
                        binding.etSearchCity.text = ""
                        binding.btnOk.visibility = View.VISIBLE
                        isSearchPin = true
                        insideViewModel?.getBranchDetailsByPinOrDistrict(
                            s.toString(),
                            "",
                            "",
                            type!!
                        )
                    } else {
                        if (mCity.isNullOrEmpty()) {
                            binding.btnOk.visibility = View.GONE
                        }
                    }
                }
            }

        })

        // OK runs whichever search getBranchListApi selects from the current pincode field and
        // city.
        binding.btnOk.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {
                getBranchListApi()
            }
        }))

        // 200 means new results are ready and are shown by setList; 204 means no results, so the
        // search panel and layC are shown instead. Each code is reset to 0 once handled.
        insideViewModel?.searchObserve?.observe(this, Observer {
            if (it != null && it == 200){
                insideViewModel?.searchObserve?.postValue(0)
                setList()
            }

            if (it != null && it == 204) {
                insideViewModel?.searchObserve?.postValue(0)
                binding.llSearch.visibility = View.VISIBLE
                binding.layC.visibility = View.VISIBLE
                binding.rListAll.visibility = View.GONE
                binding.llNearBL.visibility = View.GONE

            }


        })
    }

    /**
     * A null or empty branchList shows the search panel and layC. Otherwise the list and heading
     * are shown, with the singular string when there is exactly one entry and the plural string in
     * all other cases.
     */
    fun setList() {
        if (insideViewModel?.branchList == null || insideViewModel?.branchList!!.isEmpty()){
            binding.llSearch.visibility = View.VISIBLE
            binding.layC.visibility = View.VISIBLE
            binding.rListAll.visibility = View.GONE
            binding.llNearBL.visibility = View.GONE
        }else if(insideViewModel?.branchList != null && insideViewModel?.branchList!!.size == 0){
            binding.llSearch.visibility = View.VISIBLE
            binding.layC.visibility = View.VISIBLE
            binding.rListAll.visibility = View.GONE
            binding.llNearBL.visibility = View.GONE
        } else {
            binding.llSearch.visibility = View.GONE
            binding.layC.visibility = View.GONE
            binding.rListAll.visibility = View.VISIBLE
            binding.llNearBL.visibility = View.VISIBLE
            // The wording follows the last search: nearby first, then pincode with the field text
            // on a second line, then state and city.
            if (isSearchNearBy) {
                if (insideViewModel?.branchList != null && insideViewModel?.branchList!!.size == 1)
                    binding.tvNearBL.text = getSpanString(
                        String.format(
                            getString(R.string.txt_near_branch),
                            "${insideViewModel?.branchList?.size}"
                        ),""
                    )
                else
                    binding.tvNearBL.text = getSpanString(
                            String.format(
                                getString(R.string.near_branch),
                                "${insideViewModel?.branchList?.size}"),""
                    )
                isSearchNearBy = false

            } else if (isSearchPin) {
                if (insideViewModel?.branchList != null && insideViewModel?.branchList!!.size == 1)
                    binding.tvNearBL.text = getSpanString(
                        String.format(
                            getString(R.string.txt_found_near_branch),
                            "${insideViewModel?.branchList?.size}"
                        ),
                        "${getString(R.string.for_pincode)}: ${binding.etSearchPin.text}"
                    )

                else
                    binding.tvNearBL.text = getSpanString(
                        String.format(
                            getString(R.string.found_near_branch),
                            "${insideViewModel?.branchList?.size}"
                        ),
                        "${getString(R.string.for_pincode)}: ${binding.etSearchPin.text}"
                    )
            } else {
                // State and city are lowercased and their first letter capitalised, so "KERALA"
                // and "KOCHI" become "Kerala, Kochi" on the second line.
                if (insideViewModel?.branchList != null && insideViewModel?.branchList!!.size == 1)
                    binding.tvNearBL.text = getSpanString(
                        String.format(
                            getString(R.string.txt_found_near_branch),
                            "${insideViewModel?.branchList?.size}"
                        ),
                        "${mStatemodel?.state?.lowercase(Locale.ROOT)?.replaceFirstChar {
                            it.uppercase(Locale.ROOT)
                        }}" + ", " + "$mCity".lowercase(Locale.ROOT).replaceFirstChar {
                            it.uppercase(Locale.ROOT)
                        }
                    )
                else
                    binding.tvNearBL.text = getSpanString(
                        String.format(
                            getString(R.string.found_near_branch),
                            "${insideViewModel?.branchList?.size}"
                        ),
                        "${mStatemodel?.state?.lowercase(Locale.ROOT)?.replaceFirstChar {
                            it.uppercase(Locale.ROOT)
                        }}" + ", " + "$mCity".lowercase(Locale.ROOT).replaceFirstChar {
                            it.uppercase(Locale.ROOT)
                        }
                    )
            }

            val list = if (insideViewModel != null) insideViewModel?.branchList else null

            // Each row tap logs an init event here, and showCallView or showMap logs the matching
            // success event after starting its intent.
            val adapter = BranchAdapter(list, object : BranchAdapter.OnClickListener {
                override fun onClickCall(model: BranchDetails) {
                    property.addAttribute(
                        MoEngageStaticHelper.keyCustomerID,
                        RunTimePerameter.loginModel?.cif ?: ""
                    )
                    val application = requireContext()
                    MoEngageStaticHelper.trackEvent(
                        application,
                        MoEngageStaticHelper.branchLocatorCallInit,
                        property
                    )
                    showCallView(model)
                }

                override fun onClickNav(model: BranchDetails) {
                    property.addAttribute(
                        MoEngageStaticHelper.keyCustomerID,
                        RunTimePerameter.loginModel?.cif ?: ""
                    )
                    val application = requireContext()
                    MoEngageStaticHelper.trackEvent(
                        application,
                        MoEngageStaticHelper.branchLocatorNavigationInit, property
                    )
                    showMap(model)
                }
            })
            // Falls back to true when there is no view model to ask.
            adapter.isNearsearchType = insideViewModel?.isNearsearchType ?: true
            val llmVertical = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false)
            binding.rListAll.adapter = adapter
            binding.rListAll.layoutManager = llmVertical
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNoBranchFoundBinding {
        // The view is not attached here; the fragment's container adds the returned root itself.
        return FragmentNoBranchFoundBinding.inflate(inflater, container, false)
    }
}
