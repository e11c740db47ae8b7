/*
 * Drives the account actions on the dashboard: freezing or unfreezing an account, showing its
 * details, and downloading its loan document as a PDF. Each public action starts a coroutine in
 * viewModelScope, builds a sorted parameter map, calls ApiRepository and reports the result
 * through toasts, dialogs or a callback. Downloads go from viewDetails, through the bottom sheet's
 * download callback, to downloadDocument. The body is then written to the public Downloads folder
 * and opened in a PDF viewer. initVariable must run first, because every method reads mContext and
 * apiRepository.
 */
package com.evroren.mb.home.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.home.ui.viewdetail.ViewDetailBottomSheetFragment
import com.evroren.mb.model.ViewDetailsResponse
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.model.AccountInfoModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.TreeMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class DashBoardAccountViewModel : ViewModel() {

    var apiRepository: ApiRepository? = null
    /**
     * Accessing this before initVariable throws, because lateinit fields have no default.
     */
    lateinit var mContext: Context

    fun initVariable(context: Context) {
        // If building ApiRepository throws, the error is swallowed and apiRepository stays null.
        // Every later call then skips the request through the safe call.
        try {
            this.mContext = context
            apiRepository = ApiRepository(context)
        } catch (e: Exception) {
        }
    }

    fun freezeUnfreezeAccount(
        type: String,
        model: AccountInfoModel? = null,
        callback: DashBoardAccountFragment.FreezeCallBack? = null
    ) = viewModelScope.launch {
        try {
            val map = TreeMap<String, Any>()
            map["accountNumber"] = model?.accountNumber ?: ""
            // Only type "1" maps to "unfreeze"; any other value, including "0" or "", maps to
            // "freeze". The raw type is still sent as operationType.
            map["operation"] = if (type == "1") "unfreeze" else "freeze"
            map["operationType"] = type
            val freezeResponse = apiRepository?.freezeUnfreezeAccount(map)
            Logges.i("checkforsession", "checkforsession $freezeResponse")
            // A null response, such as when apiRepository is null, shows nothing at all.
            freezeResponse?.let {
                // Only status 200 calls the fragment callback, passing the same type back, before
                // the server message is shown.
                if (it.statusCode == 200) {
                    callback?.callBack(type)
                    CommonDialog.showSuccToast(mContext, it.message)
                } else {
                    CommonDialog.showSuccToast(mContext, it.message, 0)
                }
            }
        } catch (e: Exception) {
            CommonDialog.showSuccToast(mContext, "Unable to complete the request", 0)
        }
    }

    fun viewDetails(model: AccountInfoModel?) = viewModelScope.launch {
        try {
            val map = TreeMap<String, Any>()
            map["accountNumber"] = model?.accountNumber ?: ""
            map["shortGroupName"] = model?.shortGroupName ?: ""
            val viewDetailsResponse = apiRepository?.viewDetails(map)
            Logges.i("viewDetails", "viewDetails $viewDetailsResponse")
            viewDetailsResponse?.let {
                if (it.statusCode == 200) {
                    // The cast needs mContext to be a BaseActivity. If it is not, the
                    // ClassCastException lands in the catch below.
                    val mActivity = mContext as BaseActivity<*>
                    mActivity.runOnUiThread {
                        (mContext as BaseActivity<*>).showDialogFragment(
                            ViewDetailBottomSheetFragment(it, model, object :
                                ViewDetailBottomSheetFragment.CallBackDownload {
                                override fun downloadDoc(viewmodel: ViewDetailsResponse?) {
                                    Logges.i("getLoanDocument", "downloadDocument ")
                                    // The model captured here is reused later to build the saved
                                    // file's name.
                                    downloadDocument(model, viewmodel)
                                }
                            })
                        )
                    }
                } else {
                    BaseActivity.alertDialog(
                        mContext,
                        it.message ?: "",
                        false,
                        false,
                        false,
                        it.titleMessage
                    )
                }
            }
        } catch (e: Exception) {
            Logges.i("viewDetails", "viewDetails ${e.message}")
            apiRepository?.loder(false)
        }
    }


    fun downloadDocument(model: AccountInfoModel?, viewmodel: ViewDetailsResponse?) =
        viewModelScope.launch {
            try {
                val map = TreeMap<String, Any>()
                map["customerReferenceNumber"] = viewmodel?.customerReferenceNumber ?: ""
                Logges.i("getLoanDocument", "map $map")
                val responseBody = apiRepository?.getLoanDocument(map)
                responseBody?.let {
                    // The disk copy and the file-name building run on the Default dispatcher, off
                    // the main thread.
                    withContext(Dispatchers.Default) {
                        saveDocument(it, model)
                    }
                }
            } catch (e: Exception) {
                apiRepository?.loder(false)
            }
        }

    private fun writeResponseBodyToDisk(body: ResponseBody, filename: String): Boolean {
        return try {

            val parentFile =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
            val futureStudioIconFile = File(parentFile.absolutePath + File.separator + filename)

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                // Copies the stream in chunks of up to 4096 bytes until read returns -1 at the end
                // of the stream.
                while (true) {
                    val read = inputStream!!.read(fileReader)

                    if (read == -1) {
                        break
                    }
                    outputStream!!.write(fileReader, 0, read)
                }

                // Flushing before openPdf ensures the viewer receives the whole file.
                outputStream!!.flush()
                openPdf(futureStudioIconFile)
                true
            } catch (e: Exception) {
                Logges.i("ExceptionHERE", e.message)
                false
            } finally {
                // The finally block closes both streams whether the copy succeeded or failed.
                if (inputStream != null) {
                    inputStream!!.close()
                }

                if (outputStream != null) {
                    outputStream!!.close()
                }
            }
        } catch (e: IOException) {
            Logges.i("ExceptionHERE", "second " + e.message)
            false
        }

    }

    fun openPdf(futureStudioIconFile: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setDataAndType(
            FileProvider.getUriForFile(
                mContext,
                "com.evroren.mb.provider",
                futureStudioIconFile!!
            ), "application/pdf"
        )
        intent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        try {
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // openPdf can be reached from the Default dispatcher, so the toast is posted through
            // viewModelScope to the main dispatcher.
            viewModelScope.launch { Toast.makeText(
                mContext,
                "There is no app to load corresponding PDF",
                Toast.LENGTH_LONG
            ).show() }
        }
    }


    /**
     * Every occurrence of the first ten characters is replaced. For example, "12345678901234"
     * gives "FSFB_LOAN_ACCOUNT_xxxx1234.pdf". A null or shorter account number throws, and the
     * caller in downloadDocument catches it.
     */
    fun saveDocument(body: ResponseBody, model: AccountInfoModel?) {
        // The first ten characters of the account number are masked in the file name
        if (!writeResponseBodyToDisk(
            body,
            "FSFB_LOAN_ACCOUNT_${
                model?.accountNumber!!.replace(
                    model.accountNumber!!.substring(0, 10),
                    "xxxx"
                )
            }.pdf"
        )) viewModelScope.launch { CommonDialog.showSuccToast(mContext, "Unable to save the document", 0) }
    }
}
