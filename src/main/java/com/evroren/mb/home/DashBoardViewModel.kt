/*
 * Drives the dashboard screen's server calls through ApiRepository and turns each response into UI
 * actions: opening a browser link, showing dialogs, or leaving for the login screen. initVariable
 * must run first, because it sets the lateinit context and creates the repository that every other
 * method reaches through a safe call. getProfileDetails stores profileModel, which openEditAddress
 * then hands to each dialog in the address-update chain. Results reach the UI through
 * runOnUiThread on the stored context, so that context has to be a BaseActivity, and a
 * DashBoardActivity for logout.
 */
package com.evroren.mb.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.profile.updateAddress.ConfirmAddressDialogFragment
import com.evroren.mb.profile.updateAddress.EditAddressDialogFragment
import com.evroren.mb.profile.updateAddress.SuccessUpdateDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateAddressDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateCallBack
import com.evroren.mb.settings.fragment.SmsAlertFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StringConversion

import java.util.TreeMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DashBoardViewModel : ViewModel() {
    /**
     * Cast to Activity, BaseActivity or DashBoardActivity wherever UI work is needed; inside the
     * coroutines a failed cast lands in the surrounding catch.
     */
    lateinit var mContext: Context
    /**
     * Stays null until initVariable runs; before that every call through it yields null and the
     * methods do nothing.
     */
    var apiRepository: ApiRepository? = null
    /**
     * Set only by a 200 response in getProfileDetails; until then the address dialogs receive
     * null.
     */
    var profileModel: ProfileModelResponse? = null


    fun getImageUrl() = viewModelScope.launch {
    }


    fun getKycLink() = viewModelScope.launch {
        try {
            val map: TreeMap<String, Any> = TreeMap<String, Any>()
            // With no login model the request still goes out, carrying an empty mobile number.
            map["mobileNumber"] = RunTimePerameter.loginModel?.mobileNumber ?: ""
            val data = apiRepository?.getKycLink(map)
            if (data != null) {
                // A 200 opens the returned link with ACTION_VIEW, a 401 ends the session, and any
                // other code shows the server's message and title in errorDialog.
                when (data.statusCode) {
                    200 -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.kycLink))
                        mContext.startActivity(intent)
                    }

                    401 -> {
                        BaseActivity.sessionTimeOut(mContext)
                    }

                    else -> {
                        errorDialog(data.message ?: "", data.tittleMessage ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including an activity start that fails, ends here and only calls
            // loder(false).
            apiRepository?.loder(false)
        }
    }


    fun getProfileDetails() = viewModelScope.launch {
        try {
            val data = apiRepository?.getProfileDetails()
            if (data != null) {
                // Other status codes are dropped silently, so the address flow opens only after
                // profileModel has been refreshed.
                if (data.statusCode == 200) {
                    profileModel = data

                    (mContext as Activity).runOnUiThread {
                        openEditAddress()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    fun getProfileImage() = viewModelScope.launch {
        try {
            // use closes the response body after decoding; BitmapFactory.decodeStream gives null
            // for undecodable data, and that null is then stored in the global bitmap.
            apiRepository?.getProfileImage()?.use {
                RunTimePerameter.bitmap = BitmapFactory.decodeStream(it.byteStream())

            }
        } catch (e: Exception) {

        }
    }

    fun initVariable(context: Context) {
        try {
            // The context is assigned before the repository is built and before the two launches
            // that rely on it.
            mContext = context
            apiRepository = ApiRepository(context)
            getImageUrl()
            getProfileImage()
        } catch (e: Exception) {
        }
    }

    /**
     * Navigation to LoginSignUpActivity happens whatever the server answers, because the success
     * and exception paths run the same block.
     */
    fun logout() = viewModelScope.launch {
        try {
            val data = apiRepository?.logout()
            Logges.i("checkforsession", "checkforsession " + data)
            (mContext as BaseActivity<*>).runOnUiThread {
                // Static flag on DashBoardActivity, set before the activity finishes.
                DashBoardActivity.isDestroyActivity = true
                val intent = Intent(mContext, LoginSignUpActivity::class.java)
                mContext.startActivity(intent)
                (mContext as DashBoardActivity).finish()
            }
        } catch (e: Exception) {
            apiRepository?.loder(false)
            (mContext as BaseActivity<*>).runOnUiThread {
                DashBoardActivity.isDestroyActivity = true
                val intent = Intent(mContext, LoginSignUpActivity::class.java)
                mContext.startActivity(intent)
                (mContext as DashBoardActivity).finish()
            }
        }
    }

    /**
     * Chains four dialogs, where each updateSuccess opens the next: edit, then update, then
     * confirm, then success. The map produced by the update dialog is passed on to the confirm
     * dialog.
     */
    fun openEditAddress() {
        (mContext as BaseActivity<*>).showDialogFragment(
            EditAddressDialogFragment(
                profileModel,
                object : UpdateCallBack {
                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                        (mContext as BaseActivity<*>).showDialogFragment(
                            UpdateAddressDialogFragment(
                                profileModel,
                                object : UpdateCallBack {
                                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                        (mContext as BaseActivity<*>).showDialogFragment(
                                            ConfirmAddressDialogFragment(
                                                profileModel,
                                                treeMap,
                                                object : UpdateCallBack {
                                                    // All open dialogs are dismissed first so the
                                                    // earlier address steps do not stay stacked under
                                                    // the success dialog.
                                                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                                        (mContext as BaseActivity<*>).dismissAllDialogs()
                                                        (mContext as BaseActivity<*>).showDialogFragment(
                                                            SuccessUpdateDialogFragment()
                                                        )
                                                    }

                                                    override fun updateEmail(email: String) {

                                                    }
                                                }, "")
                                        )
                                    }

                                    override fun updateEmail(email: String) {
                                    }
                                }, "")
                        )
                    }

                    override fun updateEmail(email: String) {
                    }
                }, "")
        )
    }

    fun viewAlertConfig() = viewModelScope.launch {
        try {

            val map: TreeMap<String, Any> = TreeMap<String, Any>()
            // Asks only for the UPI alert configuration.
            map["transactionType"] = "UPI"
            val data = apiRepository?.viewAlertConfig(map)
            if (data != null) {
                if (data.statusCode != null) {
                    // Only a 200 shows SmsAlertFragment with the full response; any other status
                    // shows nothing.
                    when (data.statusCode) {
                        200 -> {
                            (mContext as Activity).runOnUiThread {
                                (mContext as BaseActivity<*>).showDialogFragment(
                                    SmsAlertFragment(data)
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A non-empty title is shown as given, and a null or empty one falls back to R.string.aleart.
     * The icon changes only for titles containing INFORMATION: for "Information", upper-casing
     * gives "INFORMATION", which selects ic_alert_info. Every other title keeps ic_alert.
     */
    fun errorDialog(error: String, title: String? = null) {
        (mContext as BaseActivity<*>).runOnUiThread {
            var titleShow = mContext.getString(R.string.aleart)
            var alertdrawable = R.drawable.ic_alert
            if (title != null && title.isNotEmpty()) {
                if (StringConversion.toUpperCase(title).contains("ALERT")) {
                    alertdrawable = R.drawable.ic_alert
                } else if (StringConversion.toUpperCase(title).contains("INFORMATION")) {
                    alertdrawable = R.drawable.ic_alert_info
                } else if (StringConversion.toUpperCase(title).contains("ERROR")) {
                    alertdrawable = R.drawable.ic_alert
                }
                titleShow = title
            } else {
                alertdrawable = R.drawable.ic_alert
                titleShow = mContext.getString(R.string.aleart)
            }
            // The yes/no callback ignores the choice, so the dialog serves only to inform and is
            // closed with the done label.
            CommonDialog.yesNoDialog(
                mContext,
                object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                    }
                },
                titleShow, error, alertdrawable, mContext.getString(R.string.aleart_done),
                null, true, null
            )
        }
    }

}
