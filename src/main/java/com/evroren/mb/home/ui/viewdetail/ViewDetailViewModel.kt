/*
 * Fetches a loan document for a customer reference number, writes the response body into the
 * public Downloads folder and hands the file to a PDF viewer. initVariable must run first, because
 * it sets the context and repository that the download, the FileProvider lookup and the toast all
 * use. The network call runs in viewModelScope, while writing and opening the file run on
 * Dispatchers.Default.
 */
package com.evroren.mb.home.ui.viewdetail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.model.ViewDetailsResponse
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.model.AccountInfoModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ViewDetailViewModel : ViewModel()
{
    var apiRepository: com.evroren.mb.apikt.repository.ApiRepository? =null
    lateinit var mContext: Context


    fun initVariable(context: Context)
    {
        try {
            mContext = context
            apiRepository = ApiRepository(mContext)
        } catch (e: Exception)
        {
        }
    }

   /**
    * With no repository the safe call yields null and nothing is saved, and a missing reference
    * number is sent as an empty string. Any exception is caught, and the only step taken then is
    * switching the loader off through loder(false).
    */
   fun downloadDocument(model:  AccountInfoModel?,viewmodel: ViewDetailsResponse?): Job =
        viewModelScope.launch {

            try {

                val map = TreeMap<String, Any>()
                map["customerReferenceNumber"] = viewmodel?.customerReferenceNumber?:""
                Logges.i("getLoanDocument", "map $map")
                val documentbody  =  apiRepository?.getLoanDocument(map)
                if (documentbody != null) {
                    // Moves the blocking stream copy and file creation off the caller's
                    // dispatcher.
                    withContext(Dispatchers.Default){
                        saveDocument(documentbody, model)

                    }
                }
            } catch (e: Exception)
            {
                apiRepository?.loder(false)
            }
        }

    /**
     * For account number 1234567890123 the first ten characters become xxxx. That gives
     * FSFB_LOAN_ACCOUNT_xxxx123, followed by the current epoch milliseconds and .pdf, so repeated
     * downloads get distinct names.
     */
    fun saveDocument(body: ResponseBody, model: AccountInfoModel?) {
        // The first ten characters of the account number are masked in the file name
        writeResponseBodyToDisk(
            body, "FSFB_LOAN_ACCOUNT_" + model?.accountNumber!!.replace(
                model.accountNumber.substring(0, 10), "xxxx") + Date().time + ".pdf"
        )
    }


    private fun writeResponseBodyToDisk(body: ResponseBody, filename: String): Boolean {
        try {
            val futureStudioIconFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                        + File.separator + filename
            )
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                // The viewer is launched only after the bytes are flushed, so it opens a complete
                // file, and true is returned only once this call returns.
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


fun openPdf(futureStudioIconFile: File?) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    // Turns the file into a content URI under the given authority, and the read-permission flag
    // lets the viewer app open it.
    val fileUri = FileProvider.getUriForFile(
        mContext,
        "com.evroren.mb.provider",
        futureStudioIconFile!!
    )
    intent.setDataAndType(fileUri, "application/pdf")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        mContext.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Toast needs a looper thread, and this runs on a Default dispatcher thread, so the
        // message is posted to the main thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                mContext,
                "There is no app to load corresponding PDF",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}


}
