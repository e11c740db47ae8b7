/*
 * Runs a GST payment flow: it loads the payer's GST account data, requests an OTP, shows an OTP
 * dialog, submits the payment and then shows a success dialog. initVariable must run first,
 * because every other method uses mContext and apiRepository. The txnId from the account-list
 * response feeds the OTP request, and the OTP response's txnId and referenceNumber feed the
 * payment. A single TreeMap passed to getGstOtp is filled in place and passed on through the OTP
 * dialog to the payment call and the success dialog. Results reach the UI through accountObserver,
 * status and dialogs.
 */
package com.evroren.mb.gstpayments

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.gstpayments.dialogFragment.SuccessGstDialogFragment
import com.evroren.mb.gstpayments.fragments.OtpAuthenticationAdditionalFragment
import com.evroren.mb.model.DoGstPaymentResponse
import com.evroren.mb.model.GstOtpResponse
import com.evroren.mb.model.GstPaymentsResponse
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StringConversion
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.TreeMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GstPaymentsViewModel : ViewModel() {

    /**
     * Holds the activity given to initVariable. Methods cast it to BaseActivity or
     * AppCompatActivity, so a context that is not such an activity makes those casts throw.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context
    /**
     * Stays null until initVariable runs. While it is null, each request's ?. call yields null and
     * nothing happens.
     */
    var apiRepository: ApiRepository? = null
    var gstAccountListResponse: GstPaymentsResponse? = null
    var gstOtpResponse: GstOtpResponse? = null
    var accountList: ArrayList<AccountInfoModel>? = null
    /**
     * Nothing here sets this. doGstPayment reads its accountNumber and name, and sends empty
     * strings when it is null.
     */
    var selAccountModel: AccountInfoModel? = null
    /**
     * Receives 200 after an OTP request succeeds.
     */
    val status = MutableLiveData<Int>()
    val accountObserver = MutableLiveData<Int>()

    /**
     * Must be called before any other method. An exception here is swallowed, which leaves
     * mContext unset.
     */
    fun initVariable(context: Context) {
        try {
            mContext = context
            apiRepository = ApiRepository(context)
        } catch (_: Exception) {
        }
    }


    /**
     * A failed request shows an error dialog. On success, observers of accountObserver get
     * 101.
     */
    fun getAccountListGst() = viewModelScope.launch {
        // On an exception the message is shown, falling back to the alert string when the message
        // is null, and the coroutine ends.
        val body = try {
            apiRepository?.getAccountListGst()
        } catch (e: Exception) {
            errorDialog(e.message ?: mContext.getString(R.string.aleart))
            return@launch
        }
        try {
            Logges.i("checkforgst", "checkforgst $body")
            // A null body, for example when apiRepository is null, does nothing. Status codes
            // other than 200, 401 and 204 are ignored.
            if (body != null) {
                if (body.statusCode == 200) {
                    gstAccountListResponse = body
                    accountObserver.postValue(101)

                } else if (body.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                } else if (body.statusCode == 204) {
                    // Uses the server's message and title. A null message throws at !!, and the
                    // outer catch drops that exception silently.
                    errorDialog(body.message!!, body.tittleMessage)
                }

            }
        } catch (_: Exception) {
        }
    }

    /**
     * Posts to the UI thread because callers run inside coroutines. The icon comes from the
     * upper-cased title: "Information" matches INFORMATION and gets the info icon. A null or empty
     * title shows the alert string with the alert icon.
     */
    fun errorDialog(error: String, title: String? = null) {
        (mContext as BaseActivity<*>).runOnUiThread {

            var titleText: String = title ?: ""
            var icon: Int = R.drawable.ic_alert
            if (title.isNullOrEmpty()) {
                titleText = mContext.getString(R.string.aleart)
            } else {

                if (StringConversion.toUpperCase(titleText).contains("ALERT")) {
                    icon = R.drawable.ic_alert
                } else if (StringConversion.toUpperCase(titleText).contains("INFORMATION")) {
                    icon = R.drawable.ic_alert_info
                } else if (StringConversion.toUpperCase(titleText).contains("ERROR")) {
                    icon = R.drawable.ic_alert
                }
                titleText = title
            }

            CommonDialog.yesNoDialog(mContext,
                object : CommonDialog.CallBackYesNo {
                    // Either answer finishes the activity, so the error ends the screen.
                    override fun callBack(isYesNo: Boolean) {
                        try {
                            (mContext as BaseActivity<*>).finish()
                        } catch (_: Exception) {
                        }
                    }
                },
                titleText,
                error,
                icon,
                mContext.getString(R.string.aleart_done),
                null, true
            )

        }
    }

    /**
     * Writes moduleName, txnId and mobileNumber into the caller's map. With isOpen false, which is
     * the default, a 200 reply opens the OTP dialog. The resend path passes true, so the open
     * dialog is not opened a second time. Request exceptions end the call without any message.
     */
    fun getGstOtp(tmap: TreeMap<String, Any>, isOpen: Boolean? = false) = viewModelScope.launch {
        val body = try {
            tmap["moduleName"] = "Gst OTP"
            tmap["txnId"] = gstAccountListResponse?.txnId ?: ""
            tmap["mobileNumber"] = RunTimePerameter.loginModel?.mobileNumber ?: ""
            apiRepository?.getGstOtp(tmap)
        } catch (e: Exception) {
            return@launch
        }
        try {
            if (body != null) {
                if (body.statusCode == 200) {
                    gstOtpResponse = body
                    status.postValue(200)
                    if (!isOpen!!) otpDialog(tmap)
                } else if (body.statusCode == 401) {
                    BaseActivity.sessionTimeOut(mContext)
                } else {
                    body.statusCode
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Shows the sheet with the SheetDialog style on the activity's support fragment manager,
     * tagged "Bottomsheet".
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show((mContext as AppCompatActivity).supportFragmentManager, "Bottomsheet")


    }

    /**
     * Wires the dialog's events back to this class. A submitted OTP goes to doGstPayment with the
     * same map, and a null dob becomes "". Resend requests a new OTP without reopening the dialog.
     * Cancel dismisses BaseActivity.baseDialogFragment.
     */
    fun otpDialog(tmap: TreeMap<String, Any>) {

        val callBack: OtpAuthenticationAdditionalFragment.OtpCallBack = object :
            OtpAuthenticationAdditionalFragment.OtpCallBack {
            override fun otp(otp: String, dob: String?) {
                doGstPayment(tmap, otp, dob ?: "")
            }

            override fun start() {
            }

            override fun reSend() {
                getGstOtp(tmap, true)

            }

            override fun cancel() {
                BaseActivity.baseDialogFragment!!.dismiss()
            }


        }
        val mobileNumber = RunTimePerameter.loginModel?.mobileNumber ?: ""
        val additionalDetailsRequired = gstOtpResponse?.additionalDetailsRequired
        val dialog = OtpAuthenticationAdditionalFragment(
            callBack, mobileNumber, additionalDetailsRequired
        )
        (mContext as BaseActivity<*>).showDialogFragment(dialog)
    }


    /**
     * Maps caller keys to request keys: cpinNumber becomes toAccountNumber and tnxRemarks becomes
     * remarks. For a missing key, toString() on null yields the text "null".
     */
    fun doGstPayment(tmap: TreeMap<String, Any>, otp: String, dob: String) =
        viewModelScope.launch {

            try {
                tmap["otp"] = otp
                tmap["dob"] = dob
                tmap["toAccountNumber"] = tmap["cpinNumber"].toString()
                tmap["amount"] = tmap["amount"].toString()
                tmap["transferType"] = tmap["transferType"].toString()
                tmap["remarks"] = tmap["tnxRemarks"].toString()

                // Prefers the OTP response's txnId, then the account list's txnId, then "".
                tmap["txnId"] = gstOtpResponse?.txnId ?: gstAccountListResponse?.txnId ?: ""
                tmap["referenceNumber"] = gstOtpResponse?.referenceNumber ?: ""
                tmap["mobileNumber"] = RunTimePerameter.loginModel?.mobileNumber ?: ""
                tmap["accountNumber"] = selAccountModel?.accountNumber ?: ""
                tmap["ifscCode"] = gstAccountListResponse?.ifsc ?: ""
                tmap["name"] = selAccountModel?.acctName ?: ""

                val body = apiRepository?.doGstPayment(tmap)

                Logges.i("checkforgstotp", "checkforgstotp $body")

                body?.let {
                    // A 400 status shows the message in errTextView and a 406 status shows it in
                    // errorTextView. Both are static views of the OTP fragment and are set on the
                    // UI thread, so the OTP dialog stays open. Any other status opens the success
                    // dialog with the response.
                    when {
                        it.statusCode == 400 -> {
                            (mContext as BaseActivity<*>).runOnUiThread {
                                OtpAuthenticationAdditionalFragment.errTextView.text = it.message
                                OtpAuthenticationAdditionalFragment.errTextView.visibility =
                                    View.VISIBLE
                            }
                        }

                        it.statusCode == 406 -> {
                            (mContext as BaseActivity<*>).runOnUiThread {
                                OtpAuthenticationAdditionalFragment.errorTextView.text = it.message
                                OtpAuthenticationAdditionalFragment.errorTextView.visibility =
                                    View.VISIBLE
                            }
                        }

                        else -> {
                            openSuccessDialog(tmap, it)

                        }
                    }
                }


            } catch (e: Exception) {
                // Logs the error and turns the loader off through loder(false).
                Logges.i("doGstPayment", e.message)
                apiRepository?.loder(false)
            }
        }

    fun openSuccessDialog(
        tmap: TreeMap<String, Any>,
        doGstPaymentResponse: DoGstPaymentResponse,
    ) {
        // dismissAllDialogs runs first, so the OTP dialog closes before the success dialog
        // appears. Exceptions here are swallowed.
        try {
            (mContext as BaseActivity<*>).dismissAllDialogs()
            (mContext as BaseActivity<*>).showDialogFragment(
                SuccessGstDialogFragment(
                    tmap, doGstPaymentResponse
                )
            )
        } catch (_: Exception) {
        }
    }
}
