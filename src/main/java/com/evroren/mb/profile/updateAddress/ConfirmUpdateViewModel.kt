/*
 * Runs the profile's address and email updates against ApiRepository. confirmUpdateAddress adds
 * country, mobile, cifCreationDate, email and cif to the caller's map and sends it. On status 200
 * it opens an OTP dialog, whose entered code goes to setCommunicationAddress with the same map and
 * the stored reference number; success is posted on status. checkEmailStatus and updateEmail build
 * their own maps from the login model and report through emailObserver, sheets, toasts, callbacks
 * or errorDialog. initVariable must run first, because every path uses apiRepository and casts
 * mContext to BaseActivity.
 */
package com.evroren.mb.profile.updateAddress

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.model.UpdateAddressResponse
import com.evroren.mb.model.UpdateEmailResponse
import com.evroren.mb.otpreader.OtpInitClass
import com.evroren.mb.profile.updateEmail.EmailAddressBottomSheetDialogFragment
import com.evroren.mb.profile.updateEmail.EmailAuthonticationBottomSheetDialogFragment
import com.evroren.mb.profile.updateEmail.EmailUpdateSuccessBottomSheetFragment
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StringConversion

import java.net.HttpURLConnection
import java.util.TreeMap

import kotlinx.coroutines.launch

class ConfirmUpdateViewModel : ViewModel() {

    /**
     * Holds the last confirm response. setCommunicationAddress reads its referenceNumber, so a
     * resend replaces the reference that the next OTP submit sends.
     */
    var confirmUpdateOtpModel: UpdateAddressResponse? = null
    /**
     * Only ever receives 200, posted after the OTP submit succeeds.
     */
    val status = MutableLiveData<Int>()
    /**
     * Only ever receives HTTP_OK, posted by checkEmailStatus.
     */
    val emailObserver = MutableLiveData<Int>()

    /**
     * Null until initVariable runs. The ?. calls then return null, which every status check treats
     * as no success.
     */
    var apiRepository: ApiRepository? = null

    /**
     * Accessing it before initVariable throws, and most methods cast it to BaseActivity.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context

    /**
     * Keeps the last updateEmail response; the error branch reads its message and title.
     */
    var updateEmail: UpdateEmailResponse? = null

    /**
     * isOtpOpen is false on resend, so the open OTP dialog is not shown a second time. A null
     * value throws at the check and ends in the catch.
     */
    fun confirmUpdateAddress(
        tmap: TreeMap<String, Any>?,
        profileModel: ProfileModelResponse?,
        isOtpOpen: Boolean? = true
    ) = viewModelScope.launch {
        try {
            // A missing country, mobile number or cifCreationDate is sent as "", the same as
            // email and cif.
            tmap?.put("country", profileModel?.communicationAddress?.country?.toString() ?: "")
            tmap?.put("mobileNumber", RunTimePerameter.loginModel?.mobileNumber?.toString() ?: "")
            tmap?.put("cifCreationDate", profileModel?.cifCreationDate?.toString() ?: "")
            tmap?.put("email", RunTimePerameter.loginModel?.email ?: "")
            tmap?.put("cif", RunTimePerameter.loginModel?.cif ?: "")

            // Set before the request and cleared on a non-200 status or an exception.
            OtpInitClass.isRead = true
            // A null tmap throws here, and the catch hides the loader and shows the error.
            confirmUpdateOtpModel = apiRepository?.confirmUpdateAddress(tmap!!)

            // Any status other than 200, or a null response, only clears isRead and shows no
            // error.
            if (confirmUpdateOtpModel?.statusCode == 200) {

                // The OTP dialog is shown inside runOnUiThread on the BaseActivity context.
                if (isOtpOpen!!) (mContext as BaseActivity<*>).runOnUiThread {
                    otpDialog(tmap!!, profileModel)

                }
            } else OtpInitClass.isRead = false

        } catch (e: Exception) {
            OtpInitClass.isRead = false
            apiRepository?.loder(false)
            errorDialog(e.message ?: "")
        }
    }

      /**
       * When frg is null, the repository gets true as its second argument and a failure hides the
       * loader.
       */
      fun checkEmailStatus(email: String, frg: EmailAuthonticationBottomSheetDialogFragment? = null) = viewModelScope.launch {
        try {
            val map = TreeMap<String, Any>()
            map["email"] = email
            map["name"] = RunTimePerameter.loginModel?.customerName ?: ""
            map["cif"] = RunTimePerameter.loginModel?.cif ?: ""
            val jObject = apiRepository?.checkEmailStatus(map, frg == null)
            // HTTP_PARTIAL and any unlisted status do nothing.
            when (jObject?.statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    emailObserver.postValue(HttpURLConnection.HTTP_OK)

                    // With a sheet passed, it is dismissed and the success sheet replaces it.
                    frg?.let {  frg.dismiss()
                        openBottomSheetSuccess()}
                }

                HttpURLConnection.HTTP_UNAUTHORIZED -> BaseActivity.sessionTimeOut(mContext)
                HttpURLConnection.HTTP_PARTIAL -> {}

            }


        } catch (e: Exception) {
            // The elvis runs loder(false) only when frg is null.
            frg ?: apiRepository?.loder(false)
        }
    }

    /**
     * A failure here is swallowed, which can leave mContext unset and apiRepository null.
     */
    fun initVariable(context: Context) {
        try {
            mContext = context
            apiRepository = ApiRepository(context)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The callbacks keep the same map and profile. A submitted code goes to
     * setCommunicationAddress, and a resend repeats only the confirm request.
     */
    fun otpDialog(tmap: TreeMap<String, Any>, profileModel: ProfileModelResponse?) {
        val otpCallBack: OtpAuthenticationFragment.OtpCallBack = object : OtpAuthenticationFragment.OtpCallBack {
            override fun start() {}
            override fun otp(otp: String) {
                setCommunicationAddress(tmap, otp, profileModel)
            }

            override fun cancel() {
                // Throws if no base dialog fragment is currently set.
                BaseActivity.baseDialogFragment!!.dismiss()
            }

            override fun reSend() {
                confirmUpdateAddress(tmap, profileModel, false)
            }
        }
        // An empty string is passed when there is no login model.
        val mobile = if (RunTimePerameter.loginModel != null) RunTimePerameter.loginModel?.mobileNumber else ""
        val otpAuthenticationFragment = OtpAuthenticationFragment(
            otpCallBack,
            mobile ?: ""
        )
        (mContext as BaseActivity<*>).showDialogFragment(otpAuthenticationFragment)
    }



    fun setCommunicationAddress(
        tmap: TreeMap<String, Any>?,
        otp: String,
        profileModel: ProfileModelResponse?
    ) = viewModelScope.launch {
        try {
            // Writes into the caller's map. A later resend therefore also sends otp and
            // referenceNumber with the confirm request.
            tmap?.put("otp", otp)
            tmap?.put("referenceNumber", confirmUpdateOtpModel?.referenceNumber ?: "")
            // Replaces the mobile number set by confirmUpdateAddress with the value itself, not
            // its string form.
            tmap?.put("mobileNumber", RunTimePerameter.loginModel?.mobileNumber ?: "")
            // Overwrites the cifCreationDate value set earlier, using "" when it is missing.
            tmap?.put("cifCreationDate", profileModel?.cifCreationDate ?: "")

            val updateAddressResponse = apiRepository?.setCommunicationAddress(tmap!!)

            // A null status, from a missing repository or response, does nothing. Unlisted
            // statuses post an empty UI block.
            when (updateAddressResponse?.statusCode) {
                null -> {}

                HttpURLConnection.HTTP_OK -> {
                    status.postValue(200)
                }

                // Status 406 writes the server message into the OTP fragment's shared error view
                // and leaves the dialog open for another try.
                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                    (mContext as BaseActivity<*>).runOnUiThread {
                        OtpAuthenticationFragment.errorTextView.setText(updateAddressResponse?.message)
                        OtpAuthenticationFragment.errorTextView.visibility = View.VISIBLE
                    }
                }

                else -> (mContext as BaseActivity<*>).runOnUiThread {
                }


            }


        } catch (e: Exception) {

            // A failure only hides the loader, with no message.
            apiRepository?.loder(false)
        }


    }

    /**
     * With a callBack the caller gets the email back. Without one, a success toast is shown.
     */
    fun updateEmail(email: String, callBack: EmailAddressBottomSheetDialogFragment.CallBackData? = null) = viewModelScope.launch {
        try {

            val map = TreeMap<String, Any>()
            map["email"] = email
            map["name"] = RunTimePerameter.loginModel?.customerName ?: ""
            map["cif"] = RunTimePerameter.loginModel?.cif ?: ""

            updateEmail = apiRepository?.updateEmail(map)

            updateEmail?.let {
                when (it.statusCode) {
                    // Status 0 is handled the same as 200.
                    0, HttpURLConnection.HTTP_OK -> {
                        callBack?.let { call ->
                            call.getData(email)
                        } ?: com.evroren.mb.commonfragment.CommonDialog.showSuccCustomToast(
                            mContext,
                            mContext.getString(R.string.success),
                            mContext.getString(R.string.re_verify_link_mailed),
                            3,
                            true
                        )
                    }

                    // Status 401 hands the context to sessionTimeOut.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> BaseActivity.sessionTimeOut(mContext)

                    else -> errorDialog(
                        updateEmail?.message ?: "",
                        updateEmail?.tittleMessage ?: ""
                    )
                }
            }


        } catch (e: Exception) {

            apiRepository?.loder(false)
        }


    }

     /**
      * A null or empty title keeps the default alert title and the ic_alert icon.
      */
     fun errorDialog(error: String, title: String? = null) {

        ((mContext) as BaseActivity<*>).runOnUiThread {
            var image = R.drawable.ic_alert

            // A non-empty title replaces the default alert title and picks the icon
            var tittle = mContext.getString(R.string.aleart)


            title?.takeIf { it.isNotEmpty() }?.let {
                tittle = it

                // The title is uppercased before matching. For example, "Information" gets
                // ic_alert_info, while "Error saving" or any other title gets ic_alert. Only
                // INFORMATION changes the icon.
                image = if (StringConversion.toUpperCase(it).contains("ALERT")) {
                    R.drawable.ic_alert
                } else if (StringConversion.toUpperCase(it).contains("INFORMATION")) {
                    R.drawable.ic_alert_info
                } else if (StringConversion.toUpperCase(it).contains("ERROR")) {
                    R.drawable.ic_alert
                } else {
                    R.drawable.ic_alert
                }
            }





            // The yes/no callback ignores the answer, and the dialog has a single done button.
            CommonDialog.yesNoDialog(
                mContext,
                object : com.evroren.mb.commonfragment.CommonDialog.CallBackYesNo {
                    override fun callBack(number: Boolean) {}
                },
                tittle, error,
                image,
                mContext.getString(R.string.aleart_done),
                null, true
            )

        }
    }

    /**
     * The sheet is shown only when mContext is a BaseActivity, and any failure is swallowed.
     */
    internal fun openBottomSheetSuccess() {

        try {
            val bottomSheetFragment = EmailUpdateSuccessBottomSheetFragment()
            if (mContext is BaseActivity<*>) (mContext as BaseActivity<*>).showBottomSheet(
                bottomSheetFragment
            )
        } catch (ignored: Exception) {
        }
    }
}
