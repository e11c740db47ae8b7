/*
 * Answers an error screen by choosing exactly one action from two flags: step back, finish the
 * context activity, or dismiss the shared base dialog.
 */
package com.evroren.mb.apikt.repository

import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.ErrorBaseDialogFragment

class ErrorScreenCallBack constructor(
    private var popupBack: Boolean?,
    private var repository: ApiRepository, private var isActivityClose: Boolean?,
) : ErrorBaseDialogFragment.ErrorCallBack {

    override fun callBack(isBack: Boolean) {
        try {
            if (popupBack!!)
                (repository.mContext as BaseActivity<*>).myBack()
            else {
                // Only reached when popupBack is false; isActivityClose false falls through to
                // dismissing the shared dialog, which does nothing if none is set.
                if (isActivityClose!!)
                    (repository.mContext as BaseActivity<*>).finish()
                else
                    BaseActivity.baseDialogFragment?.dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
