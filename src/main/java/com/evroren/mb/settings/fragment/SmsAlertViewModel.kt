/*
 * Sends the SMS alert limits for UPI transactions to the server and reports the outcome to the
 * user. initVariable must run first, since it sets the context and repository that
 * updateAlertConfig reads. The update runs in viewModelScope. On a 200 reply it posts that status
 * code to status and shows a toast; on any other reply, or when the call throws, it shows an alert
 * dialog.
 */
package com.evroren.mb.settings.fragment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.model.ViewAlertConfigResponse
import kotlinx.coroutines.launch
import java.util.TreeMap

class SmsAlertViewModel : ViewModel() {

    /**
     * Stays null until initVariable runs, and each use here goes through ?., so a missing
     * repository yields a null response.
     */
    var apiRepository: ApiRepository? = null
    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context

    /**
     * Receives only the 200 status code, and postValue lets it be published from any thread.
     */
    val status: MutableLiveData<Int> = MutableLiveData()

    fun initVariable(context: Context) {
        try {
            mContext = context
            apiRepository = ApiRepository(context)
        } catch (ex: Exception) {
        }
    }


    fun updateAlertConfig(
        creditLimit: String,
        debitLimit: String,
        enabledAllCreditTransaction: String,
        enabledAllDebitTransaction: String
    ) = viewModelScope.launch {
        var response: ViewAlertConfigResponse? = null
        try {
            // TreeMap keeps the keys sorted, so the request fields go out in alphabetical order,
            // with transactionType fixed to UPI.
            val objMap = TreeMap<String, Any>()
            objMap["transactionType"] = "UPI"
            objMap["creditLimit"] = creditLimit
            objMap["debitLimit"] = debitLimit
            objMap["enabledAllCreditTransaction"] = enabledAllCreditTransaction
            objMap["enabledAllDebitTransaction"] = enabledAllDebitTransaction
            response = apiRepository?.updateAlertConfig(objMap)
        } catch (ex: Exception) {
            apiRepository?.loder(false)
            BaseActivity.alertDialog(
                mContext,
                "Settings could not be saved. Please try again.",
                false,
                false,
                false,
                title = "Alert"
            )
        }
        // A null response, left when the call threw or no repository exists, skips this block with
        // no further message.
        try {
            response?.let { getDataMsg ->
                if (getDataMsg.statusCode != null && getDataMsg.statusCode == 200) {
                    status.postValue(getDataMsg.statusCode)
                    CommonDialog.showCustomToast(
                        mContext, getDataMsg.tittleMessage
                            ?: mContext.getString(R.string.title_report_message),
                        getDataMsg.message ?: "", R.drawable.ic_bar
                    )
                } else {
                    BaseActivity.alertDialog(
                        mContext,
                        getDataMsg.message ?: "",
                        false,
                        false,
                        false,
                        title = getDataMsg.tittleMessage ?: "Alert"
                    )
                }
            }
        } catch (ex: Exception) {
            apiRepository?.loder(false)
        }
    }


}
