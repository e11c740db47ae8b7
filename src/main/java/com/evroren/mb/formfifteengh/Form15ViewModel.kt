/*
 * Holds the state and network call behind the Form 15G/H flow. A caller first runs initVariable
 * with an activity context, then passes the fetched customer details to form15CustomerDetails,
 * which keeps them and posts 100 to status for observers. submitForm15Detail later copies four
 * fields of those kept details into the caller's request map and sends it through the repository.
 * On a reply it either ends the session on 401 or shows the success dialog and dismisses the form
 * and confirm dialogs. Failures surface through errorDialog on the UI thread.
 */
package com.evroren.mb.formfifteengh

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.model.FetchFormDetails
import com.evroren.mb.model.SubmitFormDetails
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.StringConversion
import java.util.TreeMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Form15ViewModel() : ViewModel() {
    /**
     * Must be set by initVariable before any dialog method runs, since openSuccessDailog and
     * errorDialog cast it to BaseActivity.
     */
    lateinit var mContext: Context
    var apiRepository: ApiRepository? = null
    val status = MutableLiveData<Int>()
    /**
     * Dismissed, when set, once a submission succeeds; confirmDialog is handled the same way.
     */
    var formDialog: Form15GHDialogFragment? = null
    var confirmDialog: ConfirmFormBottomSheetDialogFragment? = null
    var fetchFormDetails: FetchFormDetails? = null


    fun initVariable(context: Context) {
        try {
            mContext = context
            apiRepository = ApiRepository(context)
        } catch (_: Exception) {
        }
    }

    fun form15CustomerDetails(fatchDetail: FetchFormDetails?) =
        viewModelScope.launch {
            try {
                fetchFormDetails = fatchDetail
                status.postValue(100)
            } catch (e:Exception){
                // do nothing
            }
        }
    fun submitForm15Detail(tmap: TreeMap<String, Any>) =
        viewModelScope.launch {
            try {
                // Each field falls back to an empty string when no details were kept, so the
                // request map always carries these four keys.
                tmap["form15RrnNumber"] = fetchFormDetails?.form15RrnNumber?: ""
                tmap["ghValue"] = fetchFormDetails?.ghValue?:""
                tmap["form15AccountType"] = fetchFormDetails?.form15AccountType?:""
                tmap["formType"] = fetchFormDetails?.form15Type?:""

                val baseResult = apiRepository?.submitForm15Detail(tmap)
                Logges.i("checkforformsub","checkforformsub ${baseResult}")
                baseResult?.let {
                    // A 401 hands off to the session timeout and shows no success dialog.
                    if (it.statusCode == 401) {
                        BaseActivity.sessionTimeOut(mContext)
                        return@let
                    }
                    // The type read back from the map is the form15Type copied above, or an empty
                    // string.
                    openSuccessDailog(it, tmap["formType"].toString())
                    return@launch
                }

            } catch (e: Exception) {
                // Any exception thrown inside the coroutine, including one from the repository
                // call, is shown as an error dialog with its message or, lacking one, its string
                // form.
                errorDialog(e.message ?: e.toString())
            }
        }


    internal fun openSuccessDailog(submitFormDetails: SubmitFormDetails? = null, type : String) {
        (mContext as BaseActivity<*>).showDialogFragment(SuccessForm15GHDialogFragment(submitFormDetails,type))

        formDialog?.dismiss()
        confirmDialog?.dismiss()
    }

    fun errorDialog(error: String, title: String? = null) {
        (mContext as BaseActivity<*>).runOnUiThread {
            var title = title
            var drawable = R.drawable.ic_alert
            // An empty title takes the default alert string; otherwise the upper-cased title is
            // tested in order, so "Alert Information" matches ALERT first and keeps ic_alert,
            // while "Information" gets ic_alert_info.
            if (title.isNullOrEmpty()) {
                title = mContext.getString(R.string.aleart)
                drawable = R.drawable.ic_alert
            } else if (StringConversion.toUpperCase(title).contains("ALERT"))
                drawable = R.drawable.ic_alert
            else if (StringConversion.toUpperCase(title).contains("INFORMATION"))
                drawable = R.drawable.ic_alert_info
            else if (StringConversion.toUpperCase(title).contains("ERROR"))
                drawable =R.drawable.ic_alert

            CommonDialog.yesNoDialog(
                mContext, object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {

                    }

                }, title, error, drawable, mContext.getString(R.string.aleart_done), null, true, null
            )
        }
    }

}
