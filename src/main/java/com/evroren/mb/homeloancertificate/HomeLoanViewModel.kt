/*
 * Handles a home-loan interest certificate screen. It can download the certificate PDF through
 * ApiRepository, write it to Downloads and open it in a PDF viewer, or ask the server to email the
 * certificate. initVariable must run first, because every other method reads the lateinit mContext
 * and apiRepository, and casts mContext to Activity, BaseActivity or AppCompatActivity. Errors
 * become an alert dialog through errorDialog. A separate flow fetches the profile, then chains the
 * edit, update and confirm address dialogs, each opened from the previous one's callback.
 */
package com.evroren.mb.homeloancertificate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.model.AhlAccountList
import com.evroren.mb.model.EmailInterestCertificate
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.profile.updateAddress.ConfirmAddressDialogFragment
import com.evroren.mb.profile.updateAddress.EditAddressDialogFragment
import com.evroren.mb.profile.updateAddress.SuccessUpdateDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateAddressDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateCallBack
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.InappRating
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StringConversion
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class HomeLoanViewModel : ViewModel() {
    /**
     * Lateinit, so reading it before initVariable throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    var apiRepository: ApiRepository? = null
    /**
     * Receives 200 only when the edit-address dialog reports an email update.
     */
    val status = MutableLiveData<Int>()
    var profileModel: ProfileModelResponse?=null
    var inappRating: InappRating? = null
    /**
     * Supplies the assessment-year value for the email request; left null, an empty string is
     * sent.
     */
    var ahlAccountList: AhlAccountList?=null
    /**
     * Source of the account number in both certificate requests; left null, an empty string is
     * sent.
     */
    var selAccountModel: AccountInfoModel? =null

    // Saves the body into the public Downloads folder and opens it as a PDF
    private fun writeResponseBodyToDisk(body: ResponseBody,fileName:String): Boolean {
        try {
            val futureStudioIconFile = File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .absolutePath + File.separator +fileName)


            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                // Copies in 4096-byte chunks, so the whole body is never held in memory.
                val fileReader = ByteArray(4096)

                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                while (true) {
                    val read = inputStream.read(fileReader)
                    // read returns -1 at end of stream, and each pass writes only the bytes
                    // actually read: a 10000-byte body is written as 4096, 4096 and 1808.
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)


                }

                outputStream.flush()
                // The viewer is opened only after flush, so it sees the whole file. An exception
                // from openPdf lands in the catch below and makes the method return false even
                // though the file was written.
                openPdf(futureStudioIconFile)

                return true
            } catch (e: Exception) {
                Logges.i("ExceptionHERE",e.message)
                return false
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }

                if (outputStream != null) {
                    outputStream.close()
                }
            }


        } catch (e: IOException) {
            Logges.i("ExceptionHERE", "second " + e.message)

            return false
        }

    }

    fun openPdf(futureStudioIconFile: File?) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FileProvider turns the file into a content URI under this authority, and the
        // read-permission flag added next lets the viewer open it.
        intent.setDataAndType(FileProvider.getUriForFile(mContext,"com.evroren.mb.provider",futureStudioIconFile!!),"application/pdf")
        intent.addFlags (Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            mContext.startActivity(intent);
        } catch (e:  ActivityNotFoundException) {
            (mContext as Activity).runOnUiThread {
                Toast. makeText(mContext, "There is no app to load corresponding PDF", Toast. LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns the launched Job. TreeMap keeps the request keys in sorted order.
     */
    fun downloadAhlCertificate(ahlInterestPeriod: String) = viewModelScope.launch{
        try {
            val map = TreeMap<String, Any>()
            map["ahlInterestPeriod"] =ahlInterestPeriod
            map["accountNumber"] =selAccountModel?.accountNumber?:""

            Logges.i("getHomeLoanDocument","map $map")
            // respBody is null when apiRepository was never created, and then nothing further
            // happens.
            val respBody = apiRepository?.downloadAhlCertificate(map)
            if (respBody != null) {
                // The disk copy runs on Dispatchers.Default rather than the calling dispatcher.
                // The rating flow starts only after the body has been saved.
                val saved = withContext(Dispatchers.Default) {
                    saveDocument(respBody)
                }
                if (saved) {
                    // The review prompt starts only after saveDocument reports success.
                    inappRating = InappRating(mContext)
                    inappRating?.startReviewFlow()
                }

            }
        } catch (e: Exception) {
            // Any failure only hides the loader; no error dialog is shown on this path.
            apiRepository?.loder(false)

        }
    }
    fun saveDocument(respBody: ResponseBody): Boolean {

        // The millisecond timestamp gives repeated downloads distinct names. errorDialog posts to
        // the UI thread itself, so this can run on the background dispatcher.
        if (!writeResponseBodyToDisk(respBody, "FSFB_HomeLoanCertificate_${Date().time}.pdf")) {
            errorDialog("Unable to save the certificate")
            return false
        }
        return true

    }
    /**
     * Sends the request through apiRepository and reacts to the status code in the response.
     */
    fun emailAhlCertificate(ahlInterestPeriod: String) = viewModelScope.launch{
        try {
            var response: EmailInterestCertificate? = null
            val map = TreeMap<String, Any>()
            map["ahlInterestPeriod"] =ahlInterestPeriod
            // Defaults to the last period. ahlInterestPeriod "0" switches to the current period,
            // while "1" keeps ahlLastPeriod.
            map["form15AssesmentYearList"] =ahlAccountList?.ahlLastPeriod?:""
            if (ahlInterestPeriod=="0"){
                map["form15AssesmentYearList"] =ahlAccountList?.ahlCurrentPeriod?:""
            }
            // Email and name come from the logged-in user, or an empty string when there is none.
            map["email"] =RunTimePerameter.loginModel?.email?:""
            map["name"] =RunTimePerameter.loginModel?.customerName?:""
            map["accountNumber"] =selAccountModel?.accountNumber?:""

            response = apiRepository?.emailAhlCertificate(map)
            Logges.i("checkforgst", "checkforgst $response")

            // A null response ends the coroutine without any message.
            response?.let { bean ->
                when (bean.statusCode) {

                    200 -> {
                        CommonDialog.showSuccCustomToast(mContext, bean.tittleMessage, bean.message, 3, true)

                    }
                    // 201 is accepted but shows nothing.
                    201 -> {

                    }
                    401 -> BaseActivity.sessionTimeOut(mContext)



                    else -> {
                        // Null message or title become empty strings, and errorDialog treats an
                        // empty title as no title.
                        errorDialog(bean.message ?: "", bean.tittleMessage ?: "")
                    }
                }
            }
        }catch (e:Exception){
            errorDialog(e.message ?: "")
        }
    }
    /**
     * Picks the icon from keywords in the upper-cased title, which makes the match
     * case-insensitive. For example, the title "Information needed" gives ic_alert_info and is
     * shown as the title. A null or empty title keeps the default aleart string and the alert
     * icon.
     */
    fun errorDialog(error: String, title: String? = null) {


        (mContext as BaseActivity<*>).runOnUiThread {
            var BaseiconImage = R.drawable.ic_alert
            var myTitle= mContext.getString(R.string.aleart)
            if (!title.isNullOrEmpty()) {
                if (StringConversion.toUpperCase(title).contains("ALERT")) {
                    BaseiconImage = R.drawable.ic_alert
                }else  if (StringConversion.toUpperCase(title).contains("INFORMATION")) {
                    BaseiconImage = R.drawable.ic_alert_info
                }else  if (StringConversion.toUpperCase(title).contains("ERROR")) {
                    BaseiconImage = R.drawable.ic_alert
                }
                myTitle = title
            }
            // The callback does nothing, so the dialog only closes when the button is pressed.
            CommonDialog.yesNoDialog(
                mContext,
                object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {


                    }
                },
                myTitle,
                error,
                BaseiconImage,
                mContext.getString(R.string.aleart_done),
                null,
                true
            )
        }
    }
    /**
     * Only status 200 stores the profile and opens the address editor on the UI thread; any other
     * code is ignored.
     */
    fun getProfileDetails() = viewModelScope.launch {
        try {
            val response: ProfileModelResponse? = apiRepository?.getProfileDetails()
            when (response?.statusCode) {
                200 -> {
                    profileModel = response

                    (mContext as Activity).runOnUiThread {
                        openEditAddress()
                    }
                }
            }
        } catch (e: Exception) {
            errorDialog(e.message ?: "")
        }
    }
    /**
     * Exceptions are swallowed. If ApiRepository fails to construct, mContext is still set but
     * apiRepository stays null, so later network calls are skipped by the safe calls.
     */
    fun initVariable(context: Context) {
        try {
            this.mContext = context
            apiRepository = ApiRepository(context)
        } catch (e: Exception) {

        }
    }
    /**
     * Edit success opens Update, Update success passes its map to Confirm, and Confirm success
     * closes every dialog and shows the success sheet. profileModel is null unless
     * getProfileDetails stored it first.
     */
    fun openEditAddress() {
        (mContext as BaseActivity<*>).showDialogFragment(EditAddressDialogFragment(profileModel,object : UpdateCallBack {
            override fun updateEmail(email: String) {
                status.postValue(200)
            }

            override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                (mContext as BaseActivity<*>).showDialogFragment(UpdateAddressDialogFragment(profileModel,object: UpdateCallBack{
                    override fun updateEmail(email: String) {
                    }


                    override fun updateSuccess(map: TreeMap<String, Any>?) {

                        (mContext as BaseActivity<*>).showDialogFragment(ConfirmAddressDialogFragment(profileModel,map,object : UpdateCallBack {



                            override fun updateEmail(email: String) {

                            }


                            override fun updateSuccess(map: TreeMap<String, Any>?) {
                                (mContext as BaseActivity<*>).dismissAllDialogs()
                                (mContext as BaseActivity<*>).showDialogFragment(SuccessUpdateDialogFragment())
                            }
                        },""))

                    }
                },""))
            }
        },""))
    }
    /**
     * Applies the SheetDialog style before showing, because setStyle has to come before the dialog
     * is created.
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SheetDialog);
        sheet.show((mContext as AppCompatActivity).supportFragmentManager, "Bottomsheet")

    }
}
