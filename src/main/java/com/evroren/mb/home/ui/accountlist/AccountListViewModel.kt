/*
 * Loads the dashboard entries with an encrypted request. It builds a JSON payload and wraps it
 * with ApiHelperPerameter, then sends it with Retrofit's enqueue. The response data is decrypted
 * with AES using the same body's "skey" entry, parsed as a DashBoardResponse, and its allValues
 * are posted to dashBoardModelList. initVariable must run first: it sets the context, the
 * FragmentManager used by errorDialog and the progress dialog. Failures are reported through three
 * dialog helpers, and the progress dialog is driven by the toggling loader.
 */
package com.evroren.mb.home.ui.accountlist

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evroren.mb.R
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorDialogFragment
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.model.DashBoardModel
import com.evroren.mb.model.DashBoardResponse
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.RSAEncryptionWithAES
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.tranction.model.EncriptionResponseModel
import com.evroren.mb.utils.AppUtilities
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountListViewModel : ViewModel() {

    lateinit var mContext: Context
    lateinit var ft: FragmentManager
    lateinit var commonErrorMessage: String
    lateinit var mTProgreesDialog: TransparentProgressDialog

    /**
     * Posted 1 each time a dashboard request is about to be sent.
     */
    val updateSession: MutableLiveData<Int> = MutableLiveData()
    val dashBoardModelList: MutableLiveData<List<DashBoardModel>> = MutableLiveData()

    fun initVariable(context: Context, fts: FragmentManager) {
        try {
            mContext = context
            ft = fts
            mTProgreesDialog = TransparentProgressDialog(mContext)
        } catch (exce: Exception) {

        }
    }

    fun dashBoard() {
        // When offline, shows the connection alert without finishing the activity and sends no
        // request.
        if (!AppUtilities.checkForInternet(mContext)) {
            return internetViewDialog(false)

        }

        val eventDiscription = JSONObject()
        try {
            eventDiscription.put("request", "")
        } catch (e: JSONException) {
        }

        // body is captured by the callback below, because its "skey" entry is needed to decrypt
        // the reply.
        val body = ApiHelperPerameter.getEncriptionBody(eventDiscription.toString())

        val jsonObject = Gson().toJson(body)

        val rawData = ApiHelperPerameter.getRequestBody(jsonObject)


        val dashboardApi = APIClient.apiInterface.getIconsAndMenu(rawData)
        // loader toggles, so this call shows the dialog and the matching call in each response
        // path dismisses it.
        loader()
        updateSession.postValue(1)

        dashboardApi.enqueue(object : Callback<EncriptionResponseModel> {
            override fun onResponse(
                call: Call<EncriptionResponseModel>, response: Response<EncriptionResponseModel>
            ) {
                try {
                    if (response.code() == 200) {
                        // A null body makes the !! throw, which the catch below turns into
                        // hideLoader plus errorDialog.
                        val response1 = response.body()!!
                        val data: String = response1.data.toString()
                        val decrypteddata =
                            RSAEncryptionWithAES.decryptTextUsingAES(data, body["skey"])

                        val dashBoardResponse: DashBoardResponse = Gson().fromJson(
                            decrypteddata, DashBoardResponse::class.java
                        )
                        // This statusCode comes from the decrypted payload and is separate from
                        // the HTTP code checked above.
                        if (dashBoardResponse.statusCode == 200) {
                            val dashBoardModel = dashBoardResponse.allValues
                            dashBoardModelList.postValue(dashBoardModel!!)
                            loader()
                        } else {
                            val message=dashBoardResponse.message
                            // Passing true means the dialog's button finishes the activity; a null
                            // message throws here and falls into the catch.
                            serverErrorDialog(
                                message!!,
                                true
                            )
                            loader()
                        }


                    } else if (response.code() == 401) {


                        // A 401 only toggles the loader off; no dialog or session handling
                        // follows.
                        loader()
                    } else {
                        loader()
                        // The connectivity check runs again so an offline device gets the
                        // connection alert instead of the generic error dialog.
                        if (!AppUtilities.checkForInternet(mContext)) {
                            return internetViewDialog(false)

                        }
                        errorDialog(
                            true
                        )
                    }

                } catch (t: Exception) {
                    // hideLoader is used because the exception may come after loader already
                    // toggled the dialog off. Calling loader here could show it again, while
                    // hideLoader only dismisses.
                    hideLoader()
                    Logges.i("ReKycHomeViewModel", "exc " + t.message)
                    try {
                        errorDialog(true)
                    } catch (e: Exception) {
                    }
                }

            }

            override fun onFailure(call: Call<EncriptionResponseModel>, t: Throwable) {
                Logges.i("ReKycHomeViewModel", "through " + t.message)
                // A transport failure only logs and toggles the loader off; the user sees no
                // dialog.
                call.cancel()
                loader()
            }
        })

    }

    /**
     * isFinish is passed to ErrorDialogFragment, which is shown in a new transaction on the
     * FragmentManager from initVariable.
     */
    fun errorDialog(isFinish: Boolean? = false) {
        val newFragment: DialogFragment = ErrorDialogFragment(isFinish)
        newFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.MyThemeDialog
        )
        newFragment.show(ft.beginTransaction(), "dialog1")
    }

    fun internetViewDialog(isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                // An explicit null argument makes the !! throw when the button is pressed.
                if (isActivityCloase!!) {
                    (mContext as AppCompatActivity).finish()

                }

            }

        }, mContext.getString(
            R.string.aleart,
        ),
            mContext.getString(
                R.string.internet_connection,
            ), R.drawable.ic_alert_info,
            mContext.getString(
                R.string.aleart_done,
            ),
            null,
            true
        )

    }

    /**
     * Shows the dialog if it is hidden and dismisses it if it is showing, so calls must pair up.
     * For example, dashBoard calls it once and the response calls it once, leaving it closed. An
     * extra call would reopen it.
     */
    fun loader() {
        try {
            if (!mTProgreesDialog!!.isShowing) {
                mTProgreesDialog!!.show()
            } else {
                mTProgreesDialog!!.dismiss()
            }
        } catch (exce: Exception) {
        }
    }

    /**
     * Only ever dismisses, so it is safe to call whatever the current state.
     */
    private fun hideLoader() {
        try {
            if (mTProgreesDialog.isShowing) {
                mTProgreesDialog.dismiss()
            }
        } catch (exce: Exception) {
        }
    }

    /**
     * Uses R.string.txt_error as the title with ic_alert; the button callback finishes the
     * activity only when isActivityCloase is true.
     */
    fun serverErrorDialog(message: String, isActivityCloase: Boolean? = false) {
        CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
            override fun callBack(isYesNo: Boolean) {
                if (isActivityCloase!!) {
                    (mContext as AppCompatActivity).finish()
                }

            }

        }, mContext.getString(R.string.txt_error), message, R.drawable.ic_alert,
            mContext.getString(R.string.aleart_done),
            "No",
            true
        )

    }
}
