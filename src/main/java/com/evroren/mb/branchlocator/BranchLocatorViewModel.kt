/*
 * Loads branch and ATM locations through ApiRepository in coroutines on viewModelScope, keeps the
 * results in public fields and tells the UI what happened by posting integer codes to LiveData.
 * initVariable must run first, because every request goes through apiRepository and errorDialog
 * reads the lateinit mContext. Each fetch builds a sorted TreeMap of request parameters and stores
 * the response. On status 200 it fills branchList or atmList and posts a code. On 204 it posts a
 * code without touching the lists. Any other status opens a dialog through errorDialog, and any
 * exception only calls loder(false).
 */
package com.evroren.mb.branchlocator

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.model.BranchDetails
import com.evroren.mb.model.NearByBranchList
import com.evroren.mb.model.StateAndCityList
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.StringConversion
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.TreeMap

class BranchLocatorViewModel : ViewModel() {

    /**
     * Must be set by initVariable and must be a BaseActivity, because errorDialog casts it to run
     * the dialog on the UI thread.
     */
    lateinit var mContext: Context
    /**
     * Stays null if initVariable was not called or the constructor threw; the ?. calls then yield
     * null, so no observer is posted.
     */
    var apiRepository: ApiRepository? = null

    val status = MutableLiveData<Int>()
    /**
     * getNearByBranch posts 100 here for both status 200 and 204.
     */
    val branchObserve = MutableLiveData<Int>()
    /**
     * Receives 200 or 204 from getBranchDetailsByPinOrDistrict and getNearByBranchinside.
     */
    val searchObserve = MutableLiveData<Int>()
    val stateObserve = MutableLiveData<Int>()

    var nearByBranchList: NearByBranchList? = null
    var stateAndCityList: StateAndCityList? = null
    /**
     * This is a var because the pin or district search swaps in a new list, while the near-by
     * methods clear and refill it in place; a holder of the old reference sees only the in-place
     * changes.
     */
    var branchList = ArrayList<BranchDetails>()
    /**
     * Only getNearByBranch writes this list.
     */
    val atmList = ArrayList<BranchDetails>()

    /**
     * Set to true after near-by results and false after a pin or district search, so readers can
     * tell which source branchList holds.
     */
    var isNearsearchType = true

     /**
      * Any exception while building ApiRepository is swallowed, leaving apiRepository null.
      */
     fun initVariable(context: Context) {
        try {
            mContext = context
            apiRepository = ApiRepository(context)
        } catch (_: Exception) {

        }
    }

    /**
     * With an empty title, the default alert string and ic_alert are used. Otherwise the given
     * title is shown, and the icon changes only when the upper-cased title contains INFORMATION
     * without ALERT, because ALERT is tested first. For example, "Information" gives
     * ic_alert_info, while "System Error" keeps ic_alert.
     */
    fun errorDialog(error: String, title: String? = null) {
        var title1 = mContext.getString(R.string.aleart)
        var src_id = R.drawable.ic_alert
        if (title.isNullOrEmpty()) {
            src_id = R.drawable.ic_alert
        } else {
            title1 = title
            if (StringConversion.toUpperCase(title).contains("ALERT")) {
                src_id = R.drawable.ic_alert
            } else if (StringConversion.toUpperCase(title).contains("INFORMATION")) {
                src_id = R.drawable.ic_alert_info
            } else if (StringConversion.toUpperCase(title).contains("ERROR")) {
                src_id = R.drawable.ic_alert
            }
        }

        (mContext as BaseActivity<*>).runOnUiThread {
            CommonDialog.yesNoDialog(
                mContext,
                object : CommonDialog.CallBackYesNo {
                    // The dialog's answer is ignored; the dialog only informs.
                    override fun callBack(isYesNo: Boolean) {
                    }
                },
                title1,
                error,
                src_id,
                mContext.getString(R.string.aleart_done),
                null,
                true
            )
        }

    }

    /**
     * A non-empty pinCode wins and state and city are not sent. For example, pinCode "" with state
     * "X" and city "Y" sends {city=Y, state=X, type=searchType}.
     */
    fun getBranchDetailsByPinOrDistrict(
        pinCode: String,
        stateName: String,
        city: String,
        searchType: String
    ) = viewModelScope.launch {
        try {
            val hashMap = TreeMap<String, Any>()
            if (pinCode.isEmpty()) {
                hashMap["state"] = stateName
                hashMap["city"] = city
            } else {
                hashMap["pinCode"] = pinCode
            }
            hashMap["type"] = searchType

            // A null result, from a missing repository or a null response, ends the call without
            // posting anything.
            val data = apiRepository?.getBranchDetailsByPinOrDistrict(hashMap)

            Logges.i("checkforsession", "checkforsession $data")

            if (data != null) {

                when (data.statusCode) {

                    200 -> {
                        // The response list is copied into a fresh ArrayList with no type
                        // filtering, so atmList is not updated by this search.
                        branchList =
                            ArrayList(data.branchDetails)
                        isNearsearchType = false
                        searchObserve.postValue(200)
                    }

                    204 -> {
                        searchObserve.postValue(204)
                    }

                    else -> {
                        // A null message or title becomes an empty string. The empty title then
                        // makes errorDialog fall back to its default heading.
                        var message = ""
                        if (data.message != null) {
                            message = data.message.toString()
                        }
                        var title = ""
                        if (data.tittleMessage != null) {
                            title = data.tittleMessage.toString()
                        }
                        errorDialog(message, title)
                    }

                }

            }
        } catch (ex: Exception) {
            // Only the loader is hidden; no observer hears of the failure.
            apiRepository?.loder(false)
        }
    }

    fun getBranchStateDist() = viewModelScope.launch {
        try {
            val hashMap = TreeMap<String, Any>()
            // This request sends an empty parameter map.
            val stateOata = apiRepository?.getBranchStateDist(hashMap)

            // The field is stored even when it is null or an error, so it always reflects the last
            // response.
            this@BranchLocatorViewModel.stateAndCityList = stateOata

            Logges.i("checkforsession", "checkforsession $stateAndCityList")

            if (stateAndCityList != null) {

                when (stateAndCityList?.statusCode) {

                    200 -> {
                        stateObserve.postValue(200)
                    }
                    else -> {
                        var message = ""
                        if (stateAndCityList?.message != null) {
                            message = stateAndCityList?.message.toString()
                        }
                        var title = ""
                        if (stateAndCityList?.tittleMessage != null) {
                            title = stateAndCityList?.tittleMessage.toString()
                        }
                        errorDialog(message, title)
                    }

                }

            }
        } catch (ex: Exception) {
            apiRepository?.loder(false)
        }
    }

    fun getNearByBranch() = viewModelScope.launch {
        try {
            val hashMap = TreeMap<String, Any>()
            // An empty type is sent so that every kind of entry comes back and can be split
            // locally.
            hashMap["type"] = ""
            val data = apiRepository?.getNearByBranch(hashMap)

            this@BranchLocatorViewModel.nearByBranchList = data

            Logges.i("checkforsession", "checkforsession $nearByBranchList")

            if (nearByBranchList != null) {

                when (nearByBranchList?.statusCode) {

                    200 -> {
                        // Entries whose type is "BRANCH" (any case) go to branchList and all
                        // others to atmList. Both lists are cleared first and then refilled
                        // here. A null branchDetails makes !! throw into the catch below.
                        branchList.clear()
                        atmList.clear()
                        nearByBranchList?.branchDetails!!.forEach {
                            if (it.type.equals("BRANCH", true)) {
                                branchList.add(it)
                            } else {
                                atmList.add(it)
                            }
                        }
                        isNearsearchType = true
                        Logges.i("sizeList", "List ${branchList.size} ${atmList.size}")
                        branchObserve.postValue(100)
                    }

                    204 -> {
                        // The same code as success is posted, and both lists keep their previous
                        // contents.
                        branchObserve.postValue(100)
                    }

                    else -> {
                        var message = ""
                        if (nearByBranchList?.message != null) {
                            message = nearByBranchList?.message.toString()
                        }
                        var title = ""
                        if (nearByBranchList?.tittleMessage != null) {
                            title = nearByBranchList?.tittleMessage.toString()
                        }
                        errorDialog(message, title)
                    }
                }
            }
        } catch (ex: Exception) {
            apiRepository?.loder(false)
        }
    }

    /**
     * A null type sends "" and keeps every returned entry. A non-null type is also sent to the
     * server and then checked again on each entry.
     */
    fun getNearByBranchinside(type: String? = null) = viewModelScope.launch {
        try {
            val hashMap = TreeMap<String, Any>()
            hashMap["type"] = type ?: ""
            val data = apiRepository?.getNearByBranch(hashMap)
            this@BranchLocatorViewModel.nearByBranchList = data
            Logges.i("checkforsession", "checkforsession $nearByBranchList")
            if (nearByBranchList != null) {

                when (nearByBranchList?.statusCode) {

                    200 -> {
                        // Only branchList is refilled. It keeps just the entries whose type equals
                        // the requested type, ignoring case (all entries when type is null), and
                        // atmList is left as it was.
                        branchList.clear()
                        nearByBranchList?.branchDetails!!.forEach {
                            if (type == null || it.type.equals(type, true)) {
                                branchList.add(it)
                            }
                        }
                        isNearsearchType = true
                        Logges.i("sizeList", "List ${branchList.size} ${atmList.size}")
                        // Unlike getNearByBranch, this reports through searchObserve, so the
                        // search observers handle these results.
                        searchObserve.postValue(200)
                    }

                    204 -> {
                        // branchList is left unchanged when nothing is found.
                        searchObserve.postValue(204)
                    }

                    else -> {
                        var message = ""
                        if (nearByBranchList?.message != null) {
                            message = nearByBranchList?.message.toString()
                        }
                        var title = ""
                        if (nearByBranchList?.tittleMessage != null) {
                            title = nearByBranchList?.tittleMessage.toString()
                        }
                        errorDialog(message, title)
                    }
                }
            }
        } catch (ex: Exception) {
            // As in the other fetches, a thrown exception, including one from the !! on a null
            // branchDetails list, only hides the loader.
            apiRepository?.loder(false)
        }
    }

}
