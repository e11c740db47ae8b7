/*
 * Fetches interest-certificate account lists, downloads the certificate PDF or has it emailed, and
 * runs the address-edit dialog chain after loading the profile. initVariable must run first:
 * mContext is lateinit, and until apiRepository is set every request returns null and the
 * coroutine ends quietly. mContext is cast to BaseActivity, AppCompatActivity or Activity to show
 * dialogs, so it must be an activity. Results reach the screen as integer codes on status and
 * accountObserver, or as dialogs and toasts.
 */
package com.evroren.mb.intrestcertificate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.model.EmailInterestCertificate
import com.evroren.mb.model.InterestAccountList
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

class IntrestCertificateViewModel() : ViewModel() {
    var apiRepository: ApiRepository? = null
    /**
     * Receives 100 when the first address dialog reports updateEmail.
     */
    val status = MutableLiveData<Int>()
    /**
     * Codes posted by getInterestAccountList: 101 after storing the "C" period list, 102 after
     * storing another period's list, 204 for no data, 500 for any other status or a null response.
     */
    val accountObserver = MutableLiveData<Int>()
    lateinit var mContext: Context
    var profileModel: ProfileModelResponse? = null
    /**
     * Holds the list for period "C"; interestAccountListP holds the list for every other period
     * value.
     */
    var interestAccountList: InterestAccountList? = null
    var interestAccountListP: InterestAccountList? = null
    var selAccountModel: AccountInfoModel? = null
    var inappRating: InappRating? = null


    /**
     * Copies the body in 4096-byte chunks to a file with this name in the public Downloads folder,
     * then opens it and returns true. A failure while copying is logged and returns false. An
     * IOException from close() in the finally block reaches the outer catch, which also returns
     * false, even after the viewer was launched.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, filename: String?): Boolean {
        try {
            val futureStudioIconFile: File = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath + File.separator + filename
            )
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)
                while (true) {
                    val read = inputStream.read(fileReader)
                    // read returns -1 at end of stream; any other count is written as is, so a
                    // short final chunk is not padded.
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                // This runs inside saveDocument's Dispatchers.Default block, so the viewer is
                // launched from a background thread.
                openPdf(futureStudioIconFile)
                return true
            } catch (e: Exception) {
                Logges.i("ExceptionHERE", e.message)
                return false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            Logges.i("ExceptionHERE", "second " + e.message)
            return false
        }
    }

    /**
     * With no selected account, or one with an empty productClass, the request asks for all
     * accounts and passes excludeSavingCheckBox through. For a selected account it sends that
     * accountNumber and forces the exclusion to "false". For example, no selection with "true"
     * sends accountNumber "" and both all-account flags "true".
     */
    fun downloadInterestCertificate(interestPeriod: String, excludeSavingCheckBox: String) =
        viewModelScope.launch() {
            val response: ResponseBody?
            try {
                var map = TreeMap<String, Any>()
                map.put("interestPeriod", interestPeriod)
                if (selAccountModel?.productClass.isNullOrEmpty()) {
                    map.put("accountNumber", "")
                    map.put("interestAllAccount", "true")
                    map.put("allAccountInterest", "true")
                    map.put("excludeSavingCheckBox",excludeSavingCheckBox)
                } else {
                    map.put("accountNumber", selAccountModel?.accountNumber ?: "")
                    map.put("interestAllAccount", "false")
                    map.put("allAccountInterest", "false")
                    map.put("excludeSavingCheckBox","false")
                }
                Logges.i("getLoanDocument", "map " + map)
                response = apiRepository?.downloadInterestCertificate(map)
                // A null response comes from a missing repository or from the call returning
                // nothing; the coroutine just ends.
                if (response == null) {
                    return@launch
                }
                // The file write runs off the main thread; the review flow below starts only after
                // it finishes.
                withContext(Dispatchers.Default) {
                    saveDocument(response)
                }
                inappRating = InappRating(mContext)
                inappRating?.startReviewFlow()
            } catch (e: Exception) {
                // Any failure, including a failed write, only hides the loader; no message is
                // shown.
                apiRepository?.loder(false)
            }
        }

    /**
     * Builds the same request as downloadInterestCertificate, plus the logged-in user's email, or
     * "" if none is known.
     */
    fun emailInterestCertificate(interestPeriod: String, excludeSavingCheckBox: String) =
        viewModelScope.launch() {
            val response: EmailInterestCertificate?
            try {
                var map = TreeMap<String, Any>()
                map.put("interestPeriod", interestPeriod)
                map.put("email", RunTimePerameter.loginModel?.email ?: "")
                if (selAccountModel?.productClass.isNullOrEmpty()) {
                    map.put("accountNumber", "")
                    map.put("interestAllAccount", "true")
                    map.put("allAccountInterest", "true")
                    map.put("excludeSavingCheckBox",excludeSavingCheckBox)
                } else {
                    map.put("accountNumber", selAccountModel?.accountNumber ?: "")
                    map.put("interestAllAccount", "false")
                    map.put("allAccountInterest", "false")
                    map.put("excludeSavingCheckBox","false")
                }
                response = apiRepository?.emailInterestCertificate(map)
            } catch (e: Exception) {
                // A failed request ends silently, so the user gets no feedback.
                return@launch
            }
            try {
                Logges.i("checkforgst", "checkforgst $response")
                if (response != null) {
                    // 200 shows a success toast, 204 and 201 show the server message as an error
                    // dialog, and 401 ends the session. Any other code shows nothing.
                    when (response?.statusCode) {
                        200 -> {
                            CommonDialog.showSuccCustomToast(
                                mContext,
                                response?.tittleMessage,
                                response?.message,
                                3, true
                            )
                            return@launch
                        }
                        204,201 -> {
                            errorDialog(response?.message ?: "", response?.tittleMessage ?: "")
                            return@launch
                        }
                        401 -> {
                            BaseActivity.sessionTimeOut(mContext)
                            return@launch
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

    /**
     * Runs on the UI thread. The icon comes from the upper-cased title, where only "INFORMATION"
     * gives the info icon. The checks run in order, so "Information Alert" matches "ALERT" first
     * and gets the alert icon. A null or empty title keeps the default alert string, which is what
     * callers get when they pass "" for a missing tittleMessage.
     */
    fun errorDialog(error: String,title:String?=null) {
        (mContext as BaseActivity<*>).runOnUiThread {
            var tittle = mContext.getString(R.string.aleart)
            var icon: Int = 0
            if (title.isNullOrEmpty()) {
                icon = R.drawable.ic_alert
            } else {
                icon = if (StringConversion.toUpperCase(title)?.contains("ALERT") ?: false) {
                    R.drawable.ic_alert
                } else if (StringConversion.toUpperCase(title)?.contains("INFORMATION") ?: false) {
                    R.drawable.ic_alert_info
                } else if (StringConversion.toUpperCase(title)?.contains("ERROR") ?: false) {
                    R.drawable.ic_alert
                } else {
                    R.drawable.ic_alert
                }
                tittle = title ?: mContext.getString(R.string.aleart)
            }
            CommonDialog.yesNoDialog(mContext,
                object : CommonDialog.CallBackYesNo {
                    // The answer is ignored; the dialog only informs.
                    override fun callBack(isYesNo: Boolean) {
                    }
                },
                tittle, error, icon, mContext.getString(R.string.aleart_done), null, true)
        }
    }

    /**
     * Opens three dialogs in a chain. Each is shown from the previous one's updateSuccess, and the
     * confirm dialog receives the map returned by the update dialog. After confirmation, all open
     * dialogs are dismissed before the success dialog appears so no earlier step stays behind it.
     * profileModel should be loaded first; getProfileDetails does that.
     */
    fun openEditAddress() {
        (mContext as BaseActivity<*>).showDialogFragment(
            EditAddressDialogFragment(profileModel,
                object : UpdateCallBack {
                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                        (mContext as BaseActivity<*>).showDialogFragment(
                            UpdateAddressDialogFragment(profileModel,
                                object : UpdateCallBack {
                                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                        (mContext as BaseActivity<*>).showDialogFragment(
                                            ConfirmAddressDialogFragment(profileModel,treeMap,
                                                object : UpdateCallBack {
                                                    override fun updateSuccess(treeMap: TreeMap<String, Any>?) {
                                                        (mContext as BaseActivity<*>).dismissAllDialogs()
                                                        (mContext as BaseActivity<*>).showDialogFragment(
                                                            SuccessUpdateDialogFragment()
                                                        )
                                                    }

                                                    override fun updateEmail(email: String) {

                                                    }

                                                }, ""
                                            )
                                        )
                                    }


                                    override fun updateEmail(email: String) {

                                    }

                                }, ""
                            )
                        )
                    }

                    override fun updateEmail(email: String) {
                        // Only the first dialog's updateEmail reports anything; the later ones do
                        // nothing.
                        status.postValue(100)
                    }

                }, ""
            )
        )
    }

    fun openPdf(futureStudioIconFile: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FileProvider only issues a content URI if this authority is declared in the manifest and
        // the file lies under one of its configured paths. Otherwise it throws
        // IllegalArgumentException. A null file throws at the !! operator.
        val uri = FileProvider.getUriForFile(
            mContext,
            "com.evroren.mb.provider",  //(use your app signature + ".provider" )
            futureStudioIconFile!!
        )
        intent.setDataAndType(uri, "application/pdf")
        // Without this grant, the receiving PDF app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The toast is posted to Main because this method is reached from a background thread.
            viewModelScope.launch(Dispatchers.Main) {
                Toast.makeText(
                    mContext,
                    "There is no app to load corresponding PDF", Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    fun saveDocument(response: ResponseBody) {
        // Millisecond time keeps names distinct between downloads, e.g. a time of 12345 gives
        // FSFB_InterestCertificate_12345.pdf.
        val filename: String = "FSFB_InterestCertificate_" + Date().time.toString() + ".pdf"
        // The success flag is dropped; failures show up only in the log.
        writeResponseBodyToDisk(response, filename)
    }

    /**
     * Exceptions are swallowed, so a failed repository setup leaves apiRepository null. Later
     * requests then end without any message.
     */
    fun initVariable(context: Context) {
        try {
            mContext = context
            apiRepository = ApiRepository(context)
        } catch (e: Exception) {
        }
    }

    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        // Needs an AppCompatActivity context for its fragment manager.
        sheet.show((mContext as AppCompatActivity).supportFragmentManager, "Bottomsheet")
    }

    /**
     * Fetches accounts for one interest period. The result is stored in a field chosen by the
     * period, and listeners are told through an accountObserver code.
     */
    fun getInterestAccountList(interestPeriod: String) =
        viewModelScope.launch() {
            val response: InterestAccountList?
            try {
                var map = TreeMap<String, Any>()
                map.put("interestPeriod", interestPeriod)
                response = apiRepository?.getInterestAccountList(map)
            } catch (e: Exception) {
                return@launch
            }
            try {
                Logges.i("checkforgst", "checkforgst $response")
                if (response != null) {
                    when (response?.statusCode) {
                        200 -> {
                            // Only the exact value "C" selects interestAccountList; any other
                            // string, even "c", goes to interestAccountListP.
                            if (interestPeriod == "C") {
                                interestAccountList = response
                                accountObserver.postValue(101)
                            } else {
                                interestAccountListP = response
                                accountObserver.postValue(102)
                            }
                        }
                        204 -> {
                            accountObserver.postValue(204)
                            errorDialog(response?.message ?: "", response?.tittleMessage ?: "")
                            return@launch
                        }
                        // A 401 posts no accountObserver code; sessionTimeOut handles it instead.
                        401 -> {
                            BaseActivity.sessionTimeOut(mContext)
                            return@launch
                        }
                        else -> {
                            accountObserver.postValue(500)
                            errorDialog(response?.message ?: "", response?.tittleMessage ?: "")
                        }
                    }
                } else {
                    // A null response gives 500 without a dialog, unlike an unknown status code.
                    accountObserver.postValue(500)
                }
            } catch (e: Exception) {
            }
        }


    /**
     * Loads the profile and, only on status 200, stores it and opens the address-edit chain on the
     * UI thread. Failures and other codes are ignored.
     */
    fun getProfileDetails() = viewModelScope.launch {
        val response: ProfileModelResponse?
        try {
            response = apiRepository?.getProfileDetails()
        } catch (e: Exception) {
            return@launch
        }
        try {
            if (response != null && response.statusCode == 200) {
                profileModel = response
                (mContext as Activity).runOnUiThread {
                    openEditAddress()
                }
            }
            return@launch
        } catch (e: Exception) {
        }
    }
}
