/*
 * Handles the Wi-Fi internet dialog's answer with the same rules as the plain internet dialog.
 * Stepping back wins; otherwise finish and dismiss are applied independently, and the pressed
 * button is ignored.
 */
package com.evroren.mb.apikt.repository

import androidx.appcompat.app.AppCompatActivity

import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog

class InternetWiFiViewDialogCallBack constructor(
    private var popupBack: Boolean?, private var repository: ApiRepository,
    private var isActivityCloase: Boolean?, private var dialogBack: Boolean?
) : CommonDialog.CallBackYesNo {

    override fun callBack(isYesNo: Boolean) {
        try {
            if (popupBack!!) {
                (repository.mContext as BaseActivity<*>).myBack()
                // Returning here skips finish and dismiss, even if their flags are true.
                return
            }
            if (isActivityCloase!!)
                (repository.mContext as AppCompatActivity).finish()
            if (dialogBack!!)
                // The safe call makes this a no-op when no shared dialog is set.
                BaseActivity.baseDialogFragment?.dismiss()
        } catch (e: Exception) {
        }
    }

}
