/*
 * Fetches dashboard certificate and form data through ApiRepository in viewModelScope coroutines,
 * then turns each response's status code into a dialog on the hosting activity. initVariable must
 * run first, because it sets the context, fragment manager, progress dialog and repository that
 * the other methods read. Each fetch casts the stored context to BaseActivity and shows one of
 * four things: a result dialog fragment, a status-specific prompt, a session timeout, or an alert
 * built by errorDialog.
 */
package com.evroren.mb.commonfragment

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.formfifteengh.Form15GHDialogFragment
import com.evroren.mb.formfifteengh.OpenFDRDDialogFragment
import com.evroren.mb.formfifteengh.PanNotLinkedDialogFragment
import com.evroren.mb.homeloancertificate.HomeLoanCertificateDialogFragment
import com.evroren.mb.loader.TransparentProgressDialog
import com.evroren.mb.tds.NoPanDialogFragment
import com.evroren.mb.tds.TdsCertificateDialogFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.StringConversion
import kotlinx.coroutines.launch
import java.util.TreeMap

class DashBoardViewModel : ViewModel() {
    /**
     * Stays null if initVariable was not called or failed before this assignment. The fetches then
     * get a null response through ?. and show nothing.
     */
    var apiRepository: ApiRepository? = null
    lateinit var mContext: Context
    lateinit var mTProgreesDialog: TransparentProgressDialog
    lateinit var ft: FragmentManager
    lateinit var commonErrorMessage: String

    fun initVariable(context: Context, fts: FragmentManager) {
        try {
            this.mContext = context; this.ft = fts; this.mTProgreesDialog = TransparentProgressDialog(this.mContext)
            apiRepository = ApiRepository(context)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends an empty TreeMap as the request parameters. A 200 opens
     * HomeLoanCertificateDialogFragment with the whole response, a 401 times out the session, and
     * a 204 or any other code shows the server's message and title.
     */
    fun ahlAccountList() = viewModelScope.launch {
        val hashMap = TreeMap<String, Any>()
        try {
            val list = apiRepository?.ahlAccountList(hashMap)

            // Failures while handling the response, such as a failed BaseActivity cast, are caught
            // here and show no dialog. Failures of the request itself reach the outer catch.
            try {
                Logges.i("checkforgst", "checkforgst $list")
                list?.let {
                    when (it.statusCode) {
                        200 -> {
                            (mContext as BaseActivity<*>).showDialogFragment(HomeLoanCertificateDialogFragment(list))
                        }

                        204 -> errorDialog(list.message ?: "", list.tittleMessage ?: "")
                        401 -> BaseActivity.sessionTimeOut(mContext)
                        else -> errorDialog(list.message ?: "", list.tittleMessage ?: "")
                    }
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            // Only the exception message is passed, so errorDialog falls back to the default alert
            // title and icon.
            errorDialog(e.message ?: "")
        }
    }

    /**
     * Follows the same pattern as ahlAccountList, with three differences: 201 opens the no-PAN
     * prompt, 204 uses a fixed no-certificate string as the title, and a failed request is caught
     * without any dialog.
     */
    fun tdsList() = viewModelScope.launch {
        val hashMap = TreeMap<String, Any>()
        try {
            val list = apiRepository?.tdsList(hashMap)

            try {
                Logges.i("checkfortds", "checkfortds $list")
                list?.let {
                    when (it.statusCode) {
                        200 -> {
                            (mContext as BaseActivity<*>).showDialogFragment(TdsCertificateDialogFragment(list))
                        }

                        201 -> {
                            openNotPanTdsDailog()
                        }

                        204 -> errorDialog(list.message ?: "", mContext.getString(R.string.txt_no_certificate))
                        401 -> BaseActivity.sessionTimeOut(mContext)
                        else -> errorDialog(list.message ?: "", list.tittleMessage ?: "")
                    }
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }

    fun form15CustomerDetails() = viewModelScope.launch {
        Logges.i("notificationSwitch", "||form15CustomerDetails|")
        val hashMap = TreeMap<String, Any>()
        hashMap["pan"] = ""
        hashMap["accountNumber"] = ""
        hashMap["mobile"] = ""

        try {
            val form15CustomerDetails = apiRepository?.form15CustomerDetails(hashMap)
            try {
                Logges.i("checkforform", "checkforform $form15CustomerDetails")
                form15CustomerDetails?.let {
                    // 306 opens the FD/RD prompt and 305 the PAN-not-linked prompt. 401 has no
                    // case of its own here, so it reaches errorDialog with the response's message
                    // and title.
                    when (it.statusCode) {
                        200 -> {
                            (mContext as BaseActivity<*>).showDialogFragment(Form15GHDialogFragment(form15CustomerDetails))
                        }
                        306 -> openFdRdDailog()
                        305 -> openNotPanDailog()
                        else -> errorDialog(it.message ?: "", it.tittleMessage ?: "")
                    }
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            errorDialog(e.message ?: "")
        }
    }

    private fun openFdRdDailog() {
        val openFDRDDialogFragment = OpenFDRDDialogFragment()
        (mContext as BaseActivity<*>).showDialogFragment(openFDRDDialogFragment)
    }

    private fun openNotPanDailog() {
        val panNotLinkedDialogFragment = PanNotLinkedDialogFragment()
        (mContext as BaseActivity<*>).showDialogFragment(panNotLinkedDialogFragment)
    }

    private fun openNotPanTdsDailog() {
        val noPanDialogFragment = NoPanDialogFragment()
        (mContext as BaseActivity<*>).showDialogFragment(noPanDialogFragment)
    }

    /**
     * Runs on the activity's UI thread. The default title is R.string.aleart with ic_alert, and a
     * non-empty title replaces that text. The icon becomes ic_alert_info only when the uppercased
     * title contains INFORMATION and not ALERT. For example, "Information" gives ic_alert_info,
     * while "Alert Information" keeps ic_alert.
     */
    fun errorDialog(error: String, title: String? = null) {
        (mContext as BaseActivity<*>).runOnUiThread {
            var setTitle = mContext.getString(R.string.aleart)
            var image = R.drawable.ic_alert
            if (!title.isNullOrEmpty()) {
                if (!StringConversion.toUpperCase(title).contains("ALERT")) {
                    image = if (StringConversion.toUpperCase(title).contains("INFORMATION")) {
                        R.drawable.ic_alert_info
                    } else {
                        if (StringConversion.toUpperCase(title).contains("ERROR")) {
                            R.drawable.ic_alert
                        } else R.drawable.ic_alert
                    }
                }
                setTitle = title
            }

            // The yes/no result is ignored, so the dialog only shows the message with a done
            // button.
            CommonDialog.yesNoDialog(mContext, object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                }
            }, setTitle, error, image, mContext.getString(R.string.aleart_done), null, true)
        }
    }

    /**
     * Toggles the progress dialog, showing it when hidden and dismissing it when shown, so callers
     * must pair their calls. Before initVariable, reading the lateinit field throws, and the catch
     * absorbs it.
     */
    fun loader() {
        try {
            if (!mTProgreesDialog.isShowing) {
                mTProgreesDialog.show()
            } else {
                mTProgreesDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
