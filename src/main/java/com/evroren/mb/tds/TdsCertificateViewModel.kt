/*
 * Fetches tax certificates for a chosen year and quarter, then either saves the returned zip in
 * the public Downloads folder or asks the server to email it to the logged-in user. initVariable
 * must run first. It stores the Context, which the other methods cast to BaseActivity or Activity
 * to show dialogs, and it builds the ApiRepository that every network call goes through. A
 * download suspends inside saveZipFile until the user answers a completion dialog, and only a
 * "yes" answer starts an in-app review. getProfileDetails stores the profile it fetches, and that
 * profile feeds a chain of address dialogs, each opened from the previous dialog's success
 * callback.
 */
package com.evroren.mb.tds

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.model.EmailTdsCertificate
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.model.TdsListModelResponse
import com.evroren.mb.profile.updateAddress.ConfirmAddressDialogFragment
import com.evroren.mb.profile.updateAddress.EditAddressDialogFragment
import com.evroren.mb.profile.updateAddress.SuccessUpdateDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateAddressDialogFragment
import com.evroren.mb.profile.updateAddress.UpdateCallBack
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.InappRating
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StringConversion
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.TreeMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class TdsCertificateViewModel : ViewModel() {
    /**
     * Reading this before initVariable has set it throws UninitializedPropertyAccessException, so
     * every dialog and network method depends on that earlier call.
     */
    lateinit var mContext: Context
    /**
     * Stays null until initVariable succeeds, and every use goes through ?., so calls made without
     * a repository do nothing and report nothing.
     */
    private var apiRepository: ApiRepository? = null
    private var tdsListModelResponse: TdsListModelResponse? = null
    private var profileModel: ProfileModelResponse? = null
    private var inappRating: InappRating? = null
    /**
     * Set to 100 only when the first address dialog reports an email update; observers of this
     * LiveData react to it.
     */
    val status = MutableLiveData<Int>()
    /**
     * Any exception is swallowed, so a failing ApiRepository constructor leaves mContext set but
     * apiRepository null.
     */
    fun initVariable(context: Context) {
        try {
            mContext = context
            apiRepository = ApiRepository(mContext)
        } catch (e: Exception) {

        }
    }

    fun getInappRating(): InappRating? {
        return inappRating
    }

    fun setInappRating(inappRating: InappRating?) {
        this.inappRating = inappRating
    }

    /**
     * The TreeMap keeps its keys sorted. The job runs in viewModelScope, so clearing the ViewModel
     * cancels it. A null response body skips both saving and the review prompt.
     */
    fun downloadTdsCertificate(tdsYear: String, quarter: String) = viewModelScope.launch {
        try {
            val map = TreeMap<String, Any>()
            map["tdsYear"] = tdsYear
            map["quarter"] = quarter

            Logges.i("downloadTdsCertificate", "map $map")
            apiRepository?.downloadTdsCertificate(map)?.also {
                // Suspends until the user closes the download dialog; it returns true only when
                // the file was written and the user tapped yes.
                val isSaved = saveZipFile(it.byteStream(), mContext)

                if (isSaved) {
                    // A fresh InappRating is built for each accepted download and stored, so
                    // getInappRating returns the latest one.
                    setInappRating(InappRating(mContext))
                    inappRating?.startReviewFlow()
                }

            }


        } catch (e: Exception) {
            // Covers failures from the request and non-I/O failures thrown out of saveZipFile; the
            // user sees no message.
            apiRepository?.loder(false)
        }

    }


    /**
     * Email and name come from the stored login model, and each becomes an empty string when the
     * model or field is missing.
     */
    fun emailTdsCertificate(tdsYear: String, quarter: String) = viewModelScope.launch {
        try {
            val map = TreeMap<String, Any>()
            map["tdsYear"] = tdsYear
            map["quarter"] = quarter
            map["email"] = RunTimePerameter.loginModel?.email.orEmpty()
            map["customerName"] = RunTimePerameter.loginModel?.customerName.orEmpty()
            val checkfortds: EmailTdsCertificate? = apiRepository?.emailTdsCertificate(map)
            Logges.i("checkfortds", "checkforTdsEmail $checkfortds")
            // A null response shows nothing at all.
            if (checkfortds != null) {
                when (checkfortds.statusCode) {
                    // 200 shows a success toast, 401 ends the session, and every other code shows
                    // the server's message with its title in errorDialog.
                    200 -> {
                        CommonDialog.showSuccCustomToast(
                            mContext,
                            checkfortds.tittleMessage.orEmpty(),
                            checkfortds.message.orEmpty(),
                            3,
                            true
                        )

                    }

                    401 -> {
                        BaseActivity.sessionTimeOut(mContext)
                    }

                    else -> {
                        errorDialog(
                            checkfortds.message.orEmpty(),
                            checkfortds.tittleMessage.orEmpty()
                        )
                    }

                }
            }

        } catch (e: Exception) {
            Logges.i("checkfortds", "emailTdsCertificate failed: ${e.message}")
            // A null exception message gives an empty dialog body, with the default title because
            // no title is passed.
            errorDialog(e.message.orEmpty())
        }
    }

    fun getTdsListModelResponse(): TdsListModelResponse? {
        return tdsListModelResponse
    }

    fun setTdsListModelResponse(tdsListModelResponse: TdsListModelResponse?) {
        this.tdsListModelResponse = tdsListModelResponse
    }

    /**
     * Runs on the UI thread so coroutines can call it, and mContext must be a BaseActivity or the
     * cast throws. A null or empty title falls back to the aleart string and ic_alert. Otherwise
     * the title is used as given, and its icon comes from an uppercase substring check in which
     * only INFORMATION selects ic_alert_info. For example, "Information" gives ic_alert_info, but
     * "Alert information" gives ic_alert because ALERT is checked first.
     */
    fun errorDialog(error: String, title: String? = null) {
        (mContext as BaseActivity<*>).runOnUiThread {
            var statustit = mContext.getString(R.string.aleart)
            var imageRes = R.drawable.ic_alert
            if (title.isNullOrEmpty()) {
                // Default to ic_alert if title is null or empty
                statustit = mContext.getString(R.string.aleart)
                imageRes = R.drawable.ic_alert
            } else {
                statustit = title
                // Set imageRes based on title
                imageRes = when {
                    StringConversion.toUpperCase(title).contains("ALERT") -> R.drawable.ic_alert
                    StringConversion.toUpperCase(title).contains("INFORMATION") -> R.drawable.ic_alert_info
                    StringConversion.toUpperCase(title).contains("ERROR") -> R.drawable.ic_alert
                    else -> R.drawable.ic_alert
                }
            }
            // The callback ignores the answer, and only one button label is supplied.
            CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {

                }
            }, statustit, error, imageRes, mContext.getString(R.string.aleart_done), null, true)
        }
    }

    private fun openFolderOfFile() {
        // Create an intent to open the downloads folder
        val intent = Intent("android.intent.action.VIEW_DOWNLOADS")
        // Launched through mContext, so the system Downloads viewer opens on top of the current
        // activity.
        mContext.startActivity(intent)
    }


    suspend fun saveZipFile(inputStream: InputStream, context: Context): Boolean {
        // The coroutine resumes exactly once, either from the dialog callback after the user
        // answers or from the IOException branch. Other exceptions escape this block and reach the
        // caller's catch.
        return suspendCoroutine { continuation ->
            try {
                // Generate a unique filename for the.zip file
                val fileName = "TdsCertificates_${Date().time}.zip"

                // Get the Downloads directory
                val downloadsDirectory =
                    android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
                // The millisecond timestamp in the name keeps repeat downloads from overwriting
                // earlier files.
                val file = File(downloadsDirectory, fileName)

                // Save the.zip file to the Downloads folder, closing both streams afterwards
                // The outer use closes the input stream and the inner one closes the output
                // stream, even if the copy throws.
                inputStream.use { input ->
                    val outputStream = FileOutputStream(file)
                    outputStream.use { output ->
                        input.copyTo(output)
                    }
                }

                // The coroutine stays suspended while this dialog is showing, so the caller's
                // review prompt waits for the user's answer.
                CommonDialog.yesNoDialog(
                    mContext,
                    object : CommonDialog.CallBackYesNo {
                        override fun callBack(isYesNo: Boolean) {
                            if (isYesNo) {
                                openFolderOfFile()
                            }
                            // Yes resumes with true after opening Downloads; no resumes with false
                            // even though the file was saved.
                            continuation.resume(isYesNo) // Notify the coroutine that the operation is complete
                        }
                    },
                    mContext.getString(R.string.txt_download_cmpt),
                    mContext.getString(R.string.txt_download_cmpt_msg),
                    R.drawable.ic_alert_info,
                    mContext.getString(R.string.txt_yes),
                    mContext.getString(R.string.txt_no),
                    false
                )
            } catch (e: IOException) {
                // Log the I/O failure
                Logges.i("ExceptionHERE", "Error saving zip file: ${e.message}")
                continuation.resume(false) // Notify the coroutine that the operation has failed
            }
        }
    }

    /**
     * The dialogs open in a fixed order: Edit, Update, Confirm, then Success. Each dialog's
     * updateSuccess opens the next one, and every step reads the profile stored by
     * getProfileDetails. The TreeMap that Update returns is passed into Confirm. Only the Edit
     * step's updateEmail does anything.
     */
    fun openEditAddress() {
        (mContext as BaseActivity<*>).showDialogFragment(
            EditAddressDialogFragment(
                getProfileModel(),
                object : UpdateCallBack {
                    override fun updateEmail(email: String) {

                        // postValue is used so the update is delivered safely from whichever
                        // thread the callback runs on.
                        status.postValue(100)
                    }

                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                        (mContext as BaseActivity<*>).showDialogFragment(
                            UpdateAddressDialogFragment(
                                getProfileModel(),
                                object : UpdateCallBack {
                                    override fun updateEmail(email: String) {

                                    }

                                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                        (mContext as BaseActivity<*>).showDialogFragment(
                                            ConfirmAddressDialogFragment(
                                                getProfileModel(),
                                                treeMap,
                                                object : UpdateCallBack {
                                                    override fun updateEmail(email: String) {

                                                    }

                                                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                                        (mContext as BaseActivity<*>).dismissAllDialogs()
                                                        (mContext as BaseActivity<*>).showDialogFragment(
                                                            SuccessUpdateDialogFragment()
                                                        )
                                                    }
                                                },
                                                ""
                                            )
                                        )
                                    }
                                },
                                ""
                            )
                        )

                    }
                },
                ""
            )
        )
    }

    fun getProfileDetails() = viewModelScope.launch {
        try {

            apiRepository?.getProfileDetails()?.also {
                // Only a 200 response stores the profile and opens the address flow; any other
                // response or exception is dropped without a message.
                if (it != null && it.statusCode == 200) {
                    profileModel = it
                    (mContext as Activity).runOnUiThread {
                        // Moved onto the UI thread because openEditAddress shows dialog fragments.
                        openEditAddress()
                    }

                }
            }


        } catch (e: Exception) {

        }
    }


    fun getProfileModel(): ProfileModelResponse? {
        return profileModel
    }

    fun setProfileModel(profileModel: ProfileModelResponse?) {
        this.profileModel = profileModel
    }

    fun getApiRepository(): ApiRepository? {
        return apiRepository
    }

    fun setApiRepository(apiRepository: ApiRepository?) {
        // Replaces the repository built in initVariable, and every later network call uses the new
        // one.
        this.apiRepository = apiRepository
    }
}
