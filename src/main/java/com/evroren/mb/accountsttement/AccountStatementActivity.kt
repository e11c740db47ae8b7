/*
 * Shows the statement screen for one of the user's accounts, and lets the user pick a period, view
 * the transactions, download the statement as a PDF or ask for it by email. initView wires
 * LiveData observers on AccountStatementViewModel, and integer or boolean codes posted by the view
 * model and its bottom sheets drive each screen change. Most observers post 0 or false back after
 * handling a value, so a value redelivered on re-observe does not repeat its action. A download
 * runs from code 301 through downloadStmt, an optional storage permission check, then
 * downLoadAccountStatementApi. The PDF is streamed into the public Downloads folder and opened
 * through a FileProvider. The period, dates, account number and group name are shared with the
 * sheets through the view model's stmtReqModel.
 */
package com.evroren.mb.accountsttement

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.StringUtils
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.closeaccount.NoRecordFoundDialogFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.ActivityAccountStatementBinding
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.model.ErrorResponse
import com.evroren.mb.model.FdAccountListResponse
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.model.TransactionTimePeriod
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.api.APIClient
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StaticParameter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The view model is created in initView, and every member below dereferences it with !!, so none
 * of them may run before initView.
 */
@Suppress("NAME_SHADOWING", "UNREACHABLE_CODE")
class AccountStatementActivity : BaseActivity<ActivityAccountStatementBinding?>() {
    /**
     * Stays null until initView assigns it from ViewModelProvider; getViewModel also returns it
     * with !!.
     */
    private var accountStatementViewModel: AccountStatementViewModel? = null
    /**
     * Set by showBottomSheet: true when a "Complete statement" entry was put at index 0 of the
     * period list. The code-1 handler then subtracts one from selectionPosition to index
     * datelistModel.
     */
    var isCompleteStmt = false
    /**
     * Set to true by the first error response. It blocks any later error dialog, and it makes the
     * OK button of every later showNoAccountDailog finish the activity.
     */
    var isSomthingWrong = false
    /**
     * Driven only by the view model's loader LiveData; each download uses its own dialog instead.
     */
    private var mTProgreesDialog: TransparentProgressDialog? = null
    var profileModel: ProfileModelResponse? = null
    var fdresponse: FdAccountListResponse? = null
    /**
     * Read only in the delayed error callback; the error dialog appears only while this is true.
     */
    var issessionReferesh = true
    /**
     * Registered as a field initializer, so the registration happens before the activity is
     * started, as registerForActivityResult requires. A grant resumes the download through
     * afterpermission; a denial only shows a toast.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean? -> if (isGranted!!) afterpermission() else Toast.makeText(this, R.string.txt_permission_deny, Toast.LENGTH_LONG).show() }

    /**
     * Continues the download that checkStoragePermission stopped while waiting for the user's
     * answer.
     */
    private fun afterpermission() {
        downLoadAccountStatementApi()

    }

    /**
     * Streams the PDF body into the public Downloads folder and shows the open-file dialog on
     * success. When a copy that uses the dated name fails, it retries once with a random name.
     * Returns false on any failure.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, filename: String):Boolean {
        try {
            // The target is Downloads/filename; FileOutputStream truncates an existing file with
            // the same name rather than making a new one.
            val futureStudioIconFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                        + File.separator + filename
            )
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // Copies in 4096-byte chunks. For example, a 10000-byte body is read as 4096, 4096
                // and 1808 bytes, and the next read returns -1.
                val fileReader = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)
                // read returns -1 only at end of stream, so the loop writes exactly the bytes
                // received, and the last chunk may be partial.
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                // Flushes before the dialog appears, so the file is complete by the time the user
                // can open it.
                outputStream!!.flush()
                showPasswordHint(true, futureStudioIconFile)
            } catch (e: Exception) {
                try {
                    // Only the dated name contains "_From_". The retry name lacks it, so a failing
                    // retry does not retry again and the recursion stops after one level.
                    if (filename.contains("_From_")) {
                        writeResponseBodyToDisk(body, "FSFB_Acct_Stmt" + (Random.nextInt() % 100 + 1) + ".pdf")
                    }
                    Logges.i("ExceptionHERE", e.message)
                } finally {
                    // The streams are closed whether or not the retry ran.
                    inputStream?.close()
                    outputStream?.close()
                }

                return false
            }
            // On the success path the streams are closed here. An IOException from close is caught
            // by the outer catch and turns the result into false.
            inputStream!!.close()
            outputStream!!.close()
            return true
        } catch (e: IOException) {
            Logges.i("ExceptionHERE","second "+e.message)
            return false
        }

    }

    /**
     * Prompts a user who has no email on file. The button asks the view model for the profile
     * details and closes the dialog.
     */
    fun altDailogEmail() {
        if (isFinishing) {
            return
        }
        this.runOnUiThread {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_alert_transaction)
            val btnConfirm = dialog.findViewById<Button>(R.id.btnDone)
            val tvList = dialog.findViewById<TextView>(R.id.tvlist)
            val tvThird = dialog.findViewById<TextView>(R.id.tvthird)
            tvList.text = this.getString(R.string.txt_ac_email_update)
            btnConfirm.text = this.getString(R.string.email_update)
            tvThird.text = "" + this.getString(R.string.ac_email_update_message).toString()
            btnConfirm.setOnClickListener {
                accountStatementViewModel!!.getProfileDetails()
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * Returns true when the write permission is already granted, and also when any of the checks
     * throw. Otherwise it returns false after either launching the permission request or, when the
     * system wants a rationale, showing the settings snackbar. In both cases the download waits
     * for the user.
     */
    fun checkStoragePermission(): Boolean {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When no rationale is asked for, the request is launched directly, and its
                // callback continues the download on a grant.
                return if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    false
                } else {
                    showTwoButtonSnackbar()
                    false
                }
            }
        }catch (e:Exception){

        }
        // Reached when the permission is granted, or after a caught exception.
        return true
    }

    /**
     * Sends the download request built from the view model's map, with a fresh random 16-character
     * requestID. The request runs asynchronously. Depending on the HTTP code, it shows a no-record
     * sheet or an error dialog, or saves the PDF and logs a success or failure analytics event.
     */
    fun downLoadAccountStatementApi() {
        if (isFinishing) {
            return
        }
        // A dialog local to this call, so each request dismisses its own indicator in its
        // callback.
        val mProgreesDialog = TransparentProgressDialog(this)
        val map = accountStatementViewModel!!.getDownloadMap()
        // A new ID is made on every call, so two downloads never share one by reuse.
        val requestId = StringUtils.randomString(16)
        map["requestID"] = requestId
        Logges.i("DownloadStatment", "-----request-----" + Gson().toJson(map))
        val json = Gson().toJson(map)
        val body = ApiHelperPerameter.getRequestBody(json)
        // The enqueue call returns at once; Retrofit on Android delivers onResponse and onFailure
        // on the main thread.
        this.runOnUiThread { mProgreesDialog.show() }
        val call = APIClient.apiInterface.downloadMainStatement(body)
        call.enqueue(object : Callback<ResponseBody?> {

            @SuppressLint("SuspiciousIndentation")
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                Logges.i("DownloadStatment", "status code " + response.code())
                // If the screen is closing, the callback returns before touching any UI, including
                // the progress dialog.
                if (this@AccountStatementActivity.isFinishing) {
                    return
                }
                try {
                    // Dismissed before any branch can throw, so the indicator never outlives the
                    // response.
                    mProgreesDialog.dismiss()
                    // 204 means no data for the request and shows the no-record sheet. 500 shows
                    // the generic error message, and any code other than 200, 204 or 500 shows the
                    // same message.
                    if (response.code() == 204) {
                        showBottomSheetNoRecordFound()
                        return
                    }
                    if (response.code() == 500) {
                        showNoAccountDailog(getString(R.string.txt_500_error_message))
                        return
                    }
                    if (response.code() == 200) {
                        // The stored dates use the yyyy/MM/dd form. They are reformatted as
                        // ddMMMyy with Locale.US, so the month abbreviation in the file name is
                        // English whatever the device locale.
                        val dtStart: DateFormat = SimpleDateFormat("yyyy/MM/dd")
                        val date = dtStart.parse(accountStatementViewModel!!.stmtReqModel.fromDate)
                        val dtStart2: DateFormat = SimpleDateFormat("yyyy/MM/dd")
                        val date2 = dtStart2.parse(accountStatementViewModel!!.stmtReqModel.toDate)
                        val ft: Format = SimpleDateFormat("ddMMMyy", Locale.US)
                        // The name is built from the account number with its first ten characters
                        // (trimmed) replaced by "xxxx", plus both dates. For example,
                        // 1234567890123 becomes xxxx123. An account number shorter than ten
                        // characters makes substring throw, and the catch below logs it.
                        val downloadFileName =
                            ("FSFB_Acct_Stmt_"
                                    + accountStatementViewModel!!.stmtReqModel.accountNumber!!.replace(
                                accountStatementViewModel!!.stmtReqModel.accountNumber!!.substring(0, 10).trim(), "xxxx") + "_From_" + ft.format(
                                date.time
                            ) + "_To_" + ft.format(date2.time) + ".pdf")
                        // The analytics event records whether the PDF reached the disk.
                        // response.body() is non-null for a 200 response from Retrofit, so the !!
                        // holds here.
                        if (writeResponseBodyToDisk(response.body()!!, downloadFileName)) {
                            MoEngageStaticHelper.trackEventNoProperties(
                                this@AccountStatementActivity,
                                MoEngageStaticHelper.statementDownloadedSuccess
                            )
                        } else {
                            MoEngageStaticHelper.trackEventNoProperties(
                                this@AccountStatementActivity,
                                MoEngageStaticHelper.statementDownloadedFailure
                            )
                        }
                    } else {
                        showNoAccountDailog(getString(R.string.txt_500_error_message))
                    }
                } catch (e: Exception) {
                    // Catches date parse errors, a short account number and null values. The
                    // progress dialog is already gone, and the user sees no message.
                    Logges.i("DownloadStatment", "exc " + e.message)
                }

            }

            // Network or conversion failure: the indicator is dismissed and the error is only
            // logged, with no user-facing message.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                if (this@AccountStatementActivity.isFinishing) {
                    return
                }
                mProgreesDialog.dismiss()
                Logges.i("DownloadStatment", "through " + t.message)
                call.cancel()

            }
        })
    }


    /**
     * From API 33 on, the download starts without the storage permission check. Below API 33, it
     * starts only if the permission is already granted; otherwise the permission launcher's
     * callback starts it later.
     */
    fun downloadStmt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isFinishing) {
                return
            }
            downLoadAccountStatementApi()
        } else {
            if (checkStoragePermission()) {
                if (isFinishing) {
                    return
                }
                downLoadAccountStatementApi()
            }
        }
    }

    /**
     * An empty fromDate and toDate with selectionPosition 0 together mark the mini statement
     * request that the view model then fetches.
     */
    fun getMinistatement() {
        accountStatementViewModel!!.stmtReqModel.toDate = ""
        accountStatementViewModel!!.stmtReqModel.fromDate = ""
        accountStatementViewModel!!.stmtReqModel.selectionPosition = 0
        accountStatementViewModel!!.getAccountStatement()
    }

    /**
     * Needs initView to have assigned the view model, or the !! throws.
     */
    override fun getViewModel(): ViewModel {
        return accountStatementViewModel!!
    }

    /**
     * The order matters. The view model is created and initVariable fills it from the intent
     * before the account fetch starts and before any observer or click listener touches it.
     */
    override fun initView() {
        AppUtilities.changeStatusbarcolor(this)
        accountStatementViewModel = ViewModelProvider(this).get(AccountStatementViewModel::class.java)
        accountStatementViewModel!!.initVariable(this, intent)
        // When offline, a dialog is shown whose callback finishes the activity on either answer.
        // The account fetch below still starts meanwhile.
        if (!AppUtilities.checkForInternet(this)) {
            CommonDialog.yesNoDialog(
                this,
                object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                        try {
                            finish()
                        } catch (e: java.lang.Exception) {
                        }
                    }
                },
                getString(R.string.aleart),
                getString(R.string.internet_connection),
                R.drawable.ic_alert, getString(R.string.aleart_done), null, true
            )
        }
        // Starts before the observers are attached. LiveData hands the latest value to a new
        // observer, so a result posted early still reaches the handlers below.
        accountStatementViewModel!!.getAccountApi()
        mTProgreesDialog = TransparentProgressDialog(this)
        accountStatementViewModel!!.loader.observe(
            this
        ) { isTrue ->
            if (isFinishing) {
                return@observe
            }
            // A null value is treated like false and hides the indicator.
            if (isTrue != null && isTrue) {
                mTProgreesDialog!!.show()
            } else {
                mTProgreesDialog!!.dismiss()
            }
        }
        accountStatementViewModel!!.errorResponse.observe(
            this
        ) { t: ErrorResponse? ->
            if (isFinishing) {
                return@observe
            }
            // Only the first error schedules a dialog, and the flag makes that dialog's OK close
            // the screen. The one-second delay lets a closing screen or a session change cancel
            // the dialog through the checks inside the callback.
            if (!isSomthingWrong) {
                isSomthingWrong = true
                binding!!.txtSel.postDelayed({
                    if (issessionReferesh && !this.isFinishing) showNoAccountDailog(
                        getString(
                            R.string.txt_500_error_message
                        )
                    )
                }, 1000)
            }
        }
        // True after the user picks another account. The whole screen is then reset to that
        // account's name, type, balance and masked number, with no period selected and no
        // transactions listed.
        accountStatementViewModel!!.changeaccount.observe(
            this
        ) { isTrue: Boolean? ->
            if (isFinishing) {
                return@observe
            }
            this@AccountStatementActivity.runOnUiThread {
                if (isTrue != null && isTrue) {
                    // Savings and deposit group names (DDA or SAV, any case) get the mini
                    // statement option; every other group gets the complete statement option
                    // instead.
                    accountStatementViewModel!!.isMini = accountStatementViewModel!!.stmtReqModel.shortGroupName.equals("DDA", ignoreCase = true) || accountStatementViewModel!!.stmtReqModel.shortGroupName.equals("SAV", ignoreCase = true)
                    binding!!.accountholdername.text = accountStatementViewModel!!.accName
                    binding!!.tvAccountType.text = accountStatementViewModel!!.accounttype
                    // rs_txt is a format string that receives the balance already formatted as
                    // rupees.
                    val c = binding!!.tvTotalAmount.resources.getString(R.string.rs_txt)
                    binding!!.tvTotalAmount.text = String.format(
                        c,
                        AppUtilities.rupeeFormat(accountStatementViewModel!!.availbalance)
                    )
                    val text = DateUtilityClass.maskString(accountStatementViewModel!!.stmtReqModel.accountNumber)
                    binding!!.spiAccountList.text = text
                    binding!!.txtSel.text = getString(R.string.txt_ac_select_period)
                    binding!!.tvSelcetAccount.text = ""
                    binding!!.tvInfo.visibility = View.GONE
                    // A fresh empty list clears the previous account's transactions. The download
                    // and email bar stays hidden until a statement arrives.
                    accountStatementViewModel!!.stmtResList = ArrayList()
                    try {
                        binding!!.tvAvl.text = getString(R.string.txt_ac_avl_bln)
                        // isAccountTypeString switches the balance label to the payoff amount.
                        if (accountStatementViewModel!!.isAccountTypeString) {
                            binding!!.tvAvl.text = getString(R.string.txt_ac_payoff_amount)
                        }
                        val adapter = StatementListAdapter(
                            accountStatementViewModel!!.stmtResList!!
                        )
                        binding!!.rcvTransaction.adapter = adapter
                        binding!!.bottomlay.visibility = View.GONE
                        // With fewer than two accounts the dropdown arrow is removed, which
                        // matches the click handler that opens the account sheet only for more
                        // than one account.
                        if (accountStatementViewModel!!.accountlist != null && accountStatementViewModel!!.accountlist!!.size < 2) binding!!.spiAccountList.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    } catch (e: Exception) {
                        Logges.i("mbexception", "" + e.message)
                    }
                    // Reset to false so a redelivered true does not reset the screen a second
                    // time.
                    accountStatementViewModel!!.changeaccount.postValue(false)
                }
            }
        }

        // A non-empty period list opens the period sheet when isView is set. Otherwise
        // mini-capable accounts load the mini statement at once, and the rest show the sheet.
        accountStatementViewModel!!.datelistModel
            .observe(
                this
            ) { datelist: ArrayList<TransactionTimePeriod>? ->
                if (datelist != null && datelist.size > 0) {
                    if (accountStatementViewModel!!.isView) {
                        showBottomSheet(datelist)
                    } else {
                        if (accountStatementViewModel!!.isMini) {
                            getMinistatement()
                        } else {
                            showBottomSheet(datelist)
                        }
                    }
                }
            }

        // True means the view model has new statement rows. The value is reset to false first, and
        // then the list is shown.
        accountStatementViewModel!!.stmtResObserver
            .observe(
                this
            ) { aBoolean: Boolean? ->
                try {
                    if (aBoolean!!) {
                        this.runOnUiThread {
                            if (isFinishing) {
                                return@runOnUiThread
                            }

                            accountStatementViewModel!!.stmtResObserver.postValue(false)
                            // A null or empty result leaves the previous adapter and the bottom
                            // bar as they were.
                            if (accountStatementViewModel!!.stmtResList != null && accountStatementViewModel!!.stmtResList!!.size > 0) {
                                val adapter = StatementListAdapter(
                                    accountStatementViewModel!!.stmtResList!!
                                )
                                binding!!.rcvTransaction.adapter = adapter
                                // The mini statement (position 0 on a mini-capable account) hides
                                // the download and email bar; any other period shows it.
                                if (accountStatementViewModel!!.isMini) {
                                    if (accountStatementViewModel!!.stmtReqModel.selectionPosition == 0) {
                                        binding!!.bottomlay.visibility = View.GONE
                                        return@runOnUiThread
                                    }
                                }
                                binding!!.bottomlay.visibility = View.VISIBLE
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }

        // 204, 321 and 500 show the no-record dialog and reset the value to 0. Any other value is
        // ignored and stays in place.
        accountStatementViewModel!!.stmtError
            .observe(
                this
            ) { aInteger: Int? ->
                try {
                    if ((aInteger != null && aInteger == 204) || (aInteger != null && aInteger == 321) || (aInteger != null && aInteger == 500)
                    ) {
                        accountStatementViewModel!!.stmtError.postValue(0)
                        this.runOnUiThread {
                            if (isFinishing) {
                                return@runOnUiThread
                            }

                            showAccountStatementDailog()
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }

        // Any other value is reset to 0, which leaves no pending value to replay.
        accountStatementViewModel!!.updateSession
            .observe(
                this
            ) { if (it != 0) accountStatementViewModel!!.updateSession.postValue(0) }

        // Only the value 100 shows the view alert; it is reset to 0 first, so the alert shows once
        // per post.
        accountStatementViewModel!!.dialogAbove100.observe(this) { dialogAbove100: Int? ->
            if (isFinishing) {
                return@observe
            }
            runOnUiThread {
                if (dialogAbove100 != null && dialogAbove100 == 100) {
                    accountStatementViewModel!!.dialogAbove100.postValue(0)
                    showNoAccountDailog(getString(R.string.txt_ac_view_alert))
                }
            }
        }

        // Codes: 1 refreshes the selected-period text, 301 starts the download, 302 requests the
        // email statement, 311 reports a sent email, and 151 follows an account list update. Codes
        // 1, 301, 302 and 311 are reset to 0 here.
        accountStatementViewModel!!.allchange.observe(this) { aInteger: Int? ->
            try {
                val date1 : Date?
                val date2 : Date?
                    Logges.i(
                        "mbAccountList",
                        " code  " + aInteger
                    )
                    // A selectionPosition other than -1 is a period from the list. -1 is a custom
                    // range, and its text is built from the two stored dates.
                    if (aInteger != null && aInteger == 1) {
                        accountStatementViewModel!!.allchange.postValue(0)
                        if (accountStatementViewModel!!.stmtReqModel.selectionPosition != -1) {
                            binding!!.txtSel.text =
                                getString(R.string.txt_ac_selected_period_small)
                            // Position 0 is the prepended "Complete statement" entry, so later
                            // positions are shifted by one. For example, position 2 reads
                            // datelistModel index 1.
                            if (isCompleteStmt) {
                                if (accountStatementViewModel!!.stmtReqModel.selectionPosition != 0) {
                                    binding!!.tvSelcetAccount.text =
                                        accountStatementViewModel!!.datelistModel.value!![accountStatementViewModel!!.stmtReqModel.selectionPosition!! - 1].label
                                    binding!!.tvInfo.text =
                                        accountStatementViewModel!!.datelistModel.value!![accountStatementViewModel!!.stmtReqModel.selectionPosition!! - 1].message
                                } else {
                                    binding!!.tvSelcetAccount.text = "Complete statement"
                                    binding!!.tvInfo.text =
                                        "List all transactions of the account"
                                }
                            } else {
                                // For mini-capable accounts the prepended entry is the mini
                                // statement, so the same minus-one shift applies.
                                if (accountStatementViewModel!!.isMini) {
                                    if (accountStatementViewModel!!.stmtReqModel.selectionPosition != 0) {
                                        binding!!.tvSelcetAccount.text =
                                            accountStatementViewModel!!.datelistModel.value!![accountStatementViewModel!!.stmtReqModel.selectionPosition!! - 1].label
                                        binding!!.tvInfo.text =
                                            accountStatementViewModel!!.datelistModel.value!![accountStatementViewModel!!.stmtReqModel.selectionPosition!! - 1].message
                                    } else {
                                        binding!!.tvSelcetAccount.text = "Mini statement"
                                        binding!!.tvInfo.text = "Last 10 transactions"
                                    }
                                } else {
                                    // No entry was prepended here, so selectionPosition indexes
                                    // datelistModel directly. An out-of-range position throws, and
                                    // the outer catch logs it.
                                    binding!!.tvSelcetAccount.text =
                                        accountStatementViewModel!!.datelistModel.value!![accountStatementViewModel!!.stmtReqModel.selectionPosition!!].label
                                    binding!!.tvInfo.text =
                                        accountStatementViewModel!!.datelistModel.value!![accountStatementViewModel!!.stmtReqModel.selectionPosition!!].message
                                }
                            }
                            binding!!.tvInfo.visibility = View.VISIBLE
                        } else {
                            binding!!.txtSel.text =
                                getString(R.string.txt_ac_selected_period_small)
                            // The custom range is shown only when both dates are present. If
                            // either is null, the previous text stays; both strings are parsed as
                            // yyyy/MM/dd.
                            if (accountStatementViewModel!!.stmtReqModel.fromDate != null) {
                                date1 = SimpleDateFormat("yyyy/MM/dd").parse(
                                    accountStatementViewModel!!.stmtReqModel.fromDate
                                )
                            } else {
                                date1 = null
                            }
                            if (accountStatementViewModel!!.stmtReqModel.toDate != null) {
                                date2 = SimpleDateFormat("yyyy/MM/dd").parse(
                                    accountStatementViewModel!!.stmtReqModel.toDate
                                )
                            } else {
                                date2 = null
                            }
                            // Formatted as dd-MMM-yyyy with Locale.US, so the month name stays
                            // English.
                            val ft: Format = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                            if (date1 != null && date2 != null)
                                binding!!.tvSelcetAccount.text =
                                    ft.format(date1.time) + " " + getString(
                                        R.string.txt_to
                                    ) + " " + ft.format(
                                        date2.time
                                    )
                            binding!!.tvInfo.visibility = View.GONE
                        }
                    } else if (aInteger != null && aInteger == 301) {
                        accountStatementViewModel!!.allchange.postValue(0)
                        downloadStmt()
                    } else if (aInteger != null && aInteger == 302) {
                        accountStatementViewModel!!.allchange.postValue(0)
                        accountStatementViewModel!!.getEmailStatement()
                    } else if (aInteger != null && aInteger == 311) {
                        accountStatementViewModel!!.allchange.postValue(0)
                        showNoAccountDailog(
                            this.getString(R.string.txt_email_success).format(
                                DateUtilityClass.maskEmail(
                                    accountStatementViewModel!!.stmtReqModel.emailid
                                )
                            )
                        )
                    } else if (aInteger != null && aInteger == 151) {
                        // Code 151 removes the dropdown arrow when exactly one account remains.
                        if (accountStatementViewModel!!.accountlist!!.size == 1) binding!!.spiAccountList.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    }

            } catch (e: java.lang.Exception) {
                // Covers parse failures, null values and list index errors from any of the
                // branches above.
                Logges.i("mbAccountList", e.message)
            }
        }
        // Disables the row, opens the account sheet only when more than one account exists, and
        // enables the row again after StaticParameter.clicktime, so a fast double tap cannot open
        // two sheets.
        binding!!.rel.setOnClickListener { v: View ->
            if (isFinishing) {
                return@setOnClickListener
            }
            runOnUiThread {
                AppUtilities.setClickEnableDisable(v)
                if (accountStatementViewModel!!.accountlist != null && accountStatementViewModel!!.accountlist!!.size > 1) showBottomSheetAccount()
            }
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        // Opens the confirmation sheet in download mode. The button is disabled for
        // StaticParameter.clicktime to absorb repeat taps.
        binding!!.btnDownload.setOnClickListener { v: View ->
            if (isFinishing) {
                return@setOnClickListener
            }
            AppUtilities.setClickEnableDisable(v)

            this.runOnUiThread { showBottomSheetConfirm(false) }
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
        // Without an email on record, full users get the email update prompt. A null loginModel or
        // an MbLite user gets nothing, because null == false is false. The analytics event is
        // logged on every tap, even when no sheet opens.
        binding!!.btnSendEmail.setOnClickListener { v: View ->
            if (isFinishing) {
                return@setOnClickListener
            }
            runOnUiThread {
                AppUtilities.setClickEnableDisable(v)
                if (RunTimePerameter.loginModel?.email == null
                    || RunTimePerameter.loginModel!!.email!!.isEmpty()
                ) {
                    if (RunTimePerameter.loginModel?.isMbLite == false) altDailogEmail()
                } else showBottomSheetConfirm(true)
            }
            MoEngageStaticHelper.trackEventNoProperties(
                this,
                MoEngageStaticHelper.statementEmail
            )
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }

        binding!!.imBack.setOnClickListener { myBack() }
        // Reopens the period sheet with the current list, but only once the list has loaded.
        binding!!.tvSelcetAccount.setOnClickListener { v: View ->
            AppUtilities.setClickEnableDisable(v)
            if (accountStatementViewModel!!.datelistModel.value != null) showBottomSheet(
                accountStatementViewModel!!.datelistModel.value!!
            )
            Handler(Looper.getMainLooper()).postDelayed(
                { AppUtilities.setClickEnableDisable(v) },
                StaticParameter.clicktime
            )
        }
    }


    /**
     * A non-cancelable no-record dialog whose OK only dismisses it. The window attributes are
     * copied before setContentView and written back after it, which makes the dialog full width
     * with a 0.6 dim behind it.
     */
    fun showAccountStatementDailog() {
        val dialog = Dialog(this)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.setContentView(R.layout.dialog_alert_info)
        val btnConfirm = dialog.findViewById<Button>(R.id.btnDone)
        dialog.setCancelable(false)
        val tvList = dialog.findViewById<TextView>(R.id.tvlist)
        val tvThird = dialog.findViewById<TextView>(R.id.tvthird)
        tvList.text = getString(R.string.txt_no_record_foun)
        tvThird.text = getString(R.string.txt_no_record_filter)
        btnConfirm.setOnClickListener { dialog.dismiss() }
        dialog.window!!.attributes = lp
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setDimAmount(0.6f)
        dialog.show()
    }

    /**
     * Fills the period sheet. The list is copied so that prepending an entry leaves the LiveData's
     * own list unchanged. The isCompleteStmt flag set here decides how the code-1 handler maps
     * selectionPosition to a list index.
     */
    fun showBottomSheet(dateList: ArrayList<TransactionTimePeriod>) {
        val dialogFragment = SelectPeriodDialogFragment()
        dialogFragment.datelist = ArrayList(
            dateList
        )
        // DDA and SAV accounts get a "Mini statement" entry at index 0 only when isMini is set. In
        // every case they clear isCompleteStmt.
        if (accountStatementViewModel!!.stmtReqModel.shortGroupName.equals("DDA", ignoreCase = true)) {
            isCompleteStmt = false
            if (accountStatementViewModel!!.isMini) {
                val transactionTimePeriod =
                    TransactionTimePeriod(1, "Mini statement", "List of last Some the account", "", AppUtilities.currentDate)
                dialogFragment.datelist!!.add(0, transactionTimePeriod)
                dialogFragment.allTransaction = 0
            }
        } else if (accountStatementViewModel!!.stmtReqModel.shortGroupName.equals("SAV", ignoreCase = true)) {
            isCompleteStmt = false
            if (accountStatementViewModel!!.isMini) {
                val transactionTimePeriod =
                    TransactionTimePeriod(1, "Mini statement", "List of last Some the account", "", AppUtilities.currentDate)
                dialogFragment.datelist!!.add(0, transactionTimePeriod)
                dialogFragment.allTransaction = 0
            }
        } else {
            // Every other group gets a "Complete statement" entry at index 0, and isCompleteStmt
            // is set so later positions are read with a minus-one shift.
            val transactionTimePeriod =
                TransactionTimePeriod(1, "Complete statement", "List all transactions of the account", "", AppUtilities.currentDate)
            dialogFragment.datelist!!.add(0, transactionTimePeriod)
            dialogFragment.allTransaction = 0
            isCompleteStmt = true
             }
        // The sheet writes the user's choice back through the shared view model.
        dialogFragment.accountStatementViewModel = accountStatementViewModel!!
        showSheet(dialogFragment)
    }


    /**
     * The sheet gets the same list object and view model, so a pick updates stmtReqModel directly.
     */
    fun showBottomSheetAccount() {
        val dialogFragment = AccountListDialogFragment()
        dialogFragment.accountlist = accountStatementViewModel!!.accountlist
        dialogFragment.accountStatementViewModel = accountStatementViewModel!!
        Logges.i("listsize", "" + dialogFragment.accountlist?.size)
        showSheet(dialogFragment)
    }

    /**
     * The same sheet serves both actions; isEmail chooses between email and download.
     */
    fun showBottomSheetConfirm(isemail: Boolean) {
        val dialogFragment = ConfirmDownloadEmilDialogFragment()
        dialogFragment.accountStatementViewModel = accountStatementViewModel!!
        dialogFragment.isEmail = isemail
        showSheet(dialogFragment)
    }

    /**
     * Shown on the UI thread, and skipped when the screen is closing.
     */
    fun showBottomSheetNoRecordFound() {
        if (isFinishing) {
            return
        }
        this.runOnUiThread {
            val bottomSheetFragment = NoRecordFoundDialogFragment()
            bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
            bottomSheetFragment.show(supportFragmentManager, "Bottomsheet")
        }
    }

    /**
     * A general information dialog with a custom message. Once isSomthingWrong is true, its OK
     * button also finishes the activity, whatever message it showed.
     */
    fun showNoAccountDailog(message: String?) {
        Logges.i("mbAccountList", " responseclass count call  ")
        if (isFinishing) {
            return
        }
        this.runOnUiThread {
            val dialog = Dialog(this)
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.setContentView(R.layout.dialog_alert_info)
            val btnConfirm = dialog.findViewById<Button>(R.id.btnDone)
            dialog.setCancelable(false)
            val tvList = dialog.findViewById<TextView>(R.id.tvlist)
            val tvThird = dialog.findViewById<TextView>(R.id.tvthird)
            tvList.text = this.getString(R.string.title_info)
            tvThird.text = message
            btnConfirm.setOnClickListener { it: View? ->
                dialog.dismiss()
                if (isSomthingWrong) {
                    finish()
                }
            }
            dialog.window!!.attributes = lp
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog.window!!.setDimAmount(0.6f)
            dialog.show()
        }

    }

    /**
     * Shown after a successful save. With isDownload true, OK opens the file in a PDF viewer
     * through a content URI, and falls back to a toast when no app can handle it. With false, OK
     * only dismisses the dialog.
     */
    fun showPasswordHint(isDownload: Boolean, futureStudioIconFile: File?) {
        val dialog = Dialog(this)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.setContentView(R.layout.dialog_alert_info_password)
        val btnConfirm = dialog.findViewById<Button>(R.id.btnDone)
        val tvList = dialog.findViewById<TextView>(R.id.tvlist)
        tvList.setText(getString(R.string.title_info))
        btnConfirm.setOnClickListener { view ->
            if (isDownload) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The authority string must match the FileProvider declared in the manifest, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(this, "com.evroren.mb.provider", futureStudioIconFile!!)
                intent.setDataAndType(photoURI, "application/pdf")
                // Grants the viewer temporary read access to the content URI, which it needs to
                // open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(intent)
                }catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "There is no app to load corresponding PDF", Toast.LENGTH_LONG).show();
                }
            }
            dialog.dismiss()
        }
        dialog.window!!.attributes = lp
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setDimAmount(0.6f)
        dialog.show()
    }

    /**
     * Gives every bottom sheet the same style and the tag "Bottomsheet".
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(supportFragmentManager, "Bottomsheet")
    }

    /**
     * Shown when the storage permission has been refused. An indefinite snackbar with a custom
     * layout offers Cancel, which dismisses it, or Settings, which opens this app's details page.
     */
    @SuppressLint("RestrictedApi")
    private fun showTwoButtonSnackbar() {
        if (isFinishing) {
            return
        }
        this.runOnUiThread {
            val layoutParams = LinearLayout
                .LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "",  // The message will be replaced with the inflated layout.
                Snackbar.LENGTH_INDEFINITE
            )
            //  remove the default margins and padding of the snackbar view
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            // The default margins and padding are cleared so the inflated layout fills the whole
            // snackbar.
            var params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            snackbarLayout.layoutParams = params
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.layoutParams = params
            //  inflate the custom snackbar view
            val customSnackView = this.layoutInflater
                .inflate(R.layout.snakebar_permission, null)
            //  set the text in the TextView widget
            val messageTextView = customSnackView.findViewById<TextView>(
                R.id.message_text_view
            )
            messageTextView.setText(R.string.txt_never_ask_again)
            // cancel
            val cancel = customSnackView.findViewById<TextView>(
                R.id.first_text_view
            )
            cancel.setText(R.string.txt_cancel)
            cancel.setOnClickListener(View.OnClickListener { v: View? ->
                snackbar.dismiss()
            })
            // setting
            val setting = customSnackView
                .findViewById<TextView>(R.id.second_text_view)
            setting.setText(R.string.txt_setting)
            setting.setOnClickListener(View.OnClickListener { v: View? ->
                // Open the app details settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.evroren.mb"))
                startActivity(intent)
                snackbar.dismiss()
            })
            // add the custom snack bar layout to snackbar layout
            snackbarLayout.addView(customSnackView, layoutParams)
            //  show the Snackbar
            snackbar.show()
        }

    }


}
