/*
 * Answers a yes/no dialog by optionally stepping back, then optionally finishing the repository's
 * context activity; which button was pressed is ignored.
 */
package com.evroren.mb.apikt.repository

import androidx.appcompat.app.AppCompatActivity

import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog

class ErrorDialogYesNoCallBack constructor(
    private var popupBack: Boolean?,
    private var repository: ApiRepository,
    private var isActivityCloase: Boolean?
) : CommonDialog.CallBackYesNo {

    override fun callBack(isYesNo: Boolean) {
        // Any exception, such as a null flag meeting !! or a context of another type, is caught
        // and dropped.
        try {
            if (popupBack!!) {
                (repository.mContext as BaseActivity<*>).myBack()
            }
            // This check runs even after stepping back, so both actions can happen.
            if (isActivityCloase!!) {
                (repository.mContext as AppCompatActivity).finish()
            }
        } catch (e: Exception) {
        }
    }

}
