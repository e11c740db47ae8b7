/*
 * Fetches the transaction list through ApiRepository inside viewModelScope and reports the result.
 * On status 200 it stores the list in transactionDetailsList and posts 200 to
 * transactionListStatus. On 204 and other codes it shows an alert through errorDialog, and on 401
 * it hands off to BaseActivity.sessionTimeOut. initVariable must run first because it sets the
 * context and repository. showSheet and errorDialog cast that context to activity types, so it
 * must be an activity, and a BaseActivity for errorDialog.
 */
package com.evroren.mb.gstpayments.transactions

import android.annotation.SuppressLint
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.model.TransactionDetailsModel
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.StringConversion
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransactionHistoryViewModel : ViewModel() {
    /**
     * Set only by initVariable and lateinit, so any method reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context
    var apiRepository: ApiRepository? = null
    /**
     * Gets 200 only after transactionDetailsList is assigned, so observers can read the list when
     * it fires.
     */
    val transactionListStatus: MutableLiveData<Int> = MutableLiveData()
    var transactionDetailsList: ArrayList<TransactionDetailsModel>? = null

    fun initVariable(context: Context){
        // Exceptions are swallowed; if the repository is not built it stays null, transactionList
        // gets a null response and nothing happens.
        try {
            mContext = context
            apiRepository = ApiRepository(context)
        } catch (exce: Exception) {
        }
    }
    fun showSheet(sheet: BottomSheetDialogFragment) {
        // Skips the sheet when the activity is already destroyed.
        if ((mContext as AppCompatActivity).isDestroyed) return
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show((mContext as AppCompatActivity).supportFragmentManager, "Bottomsheet")
    }


    fun transactionList(): Job =
        viewModelScope.launch {
            try {
                val response = apiRepository?.transactionList()
                Logges.i("checkfortransactionLis", "checkfortransactionList $response")
                if (response != null) {
                    if (response.statusCode == 200) {
                        // The list is assigned before posting so the observer never sees a stale
                        // or null list.
                        transactionDetailsList = response.transactionDetailsModel
                        transactionListStatus.postValue(200)
                    } else if(response.statusCode == 204) {
                        // 204 titles the dialog with tittleMessage and the final else uses
                        // internalMessage; if message is null, the !! throws and the catch below
                        // handles it.
                        errorDialog(response.message!!, response.tittleMessage)
                    }
                    else if(response.statusCode == 401){
                        BaseActivity.sessionTimeOut(mContext)
                    }
                    else {

                        errorDialog(response.message!!, response.internalMessage)
                    }
                }
            } catch (exce: Exception) {
                // Failures only call loder(false) and log; no dialog is shown and
                // transactionListStatus is not posted.
                apiRepository?.loder(false)

                Logges.i("transactionList", " error  " + exce.message)
            }
        }


    /**
     * Runs on the UI thread, so callers on any thread can use it. A null or empty title falls back
     * to R.string.aleart with ic_alert. A non-empty title is uppercased to pick the icon:
     * "Information" contains INFORMATION and gets ic_alert_info, and every other title gets
     * ic_alert.
     */
    public fun errorDialog(error: String, title: String? = null) {
        (mContext as BaseActivity<*>).runOnUiThread {
            if ((mContext as BaseActivity<*>).isDestroyed) return@runOnUiThread
            var type = mContext.getString(R.string.aleart)
            var drawable = R.drawable.ic_alert
            if (!title.isNullOrEmpty()){
                type = title
                if (StringConversion.toUpperCase(type).contains("ALERT")){
                    drawable = R.drawable.ic_alert
                }
                else if (StringConversion.toUpperCase(type).contains("INFORMATION")){
                    drawable = R.drawable.ic_alert_info
                }
                else if (StringConversion.toUpperCase(type).contains("ERROR")){
                    drawable = R.drawable.ic_alert
                }
                else{
                    drawable = R.drawable.ic_alert
                }
            }
            CommonDialog.yesNoDialog(
                mContext,
                object : CommonDialog.CallBackYesNo {
                    // isYesNo is ignored; any button press calls myBack, and its exceptions are
                    // dropped.
                    override fun callBack(isYesNo: Boolean) {
                        try {
                            (mContext as BaseActivity<*>).myBack()
                        } catch (t: Exception) {
                        }
                    }
                },
                type,
                error,
                drawable,
                mContext.getString(R.string.aleart_done),
                null,
                true

            )
        }
    }

}
