/*
 * Closes every dialog on the view model's activity whatever the user answered, and swallows any
 * exception, such as a failed cast of mContext.
 */
package com.evroren.mb.loginsignup

import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog

class ErrorDialogDismissCallback(private val viewModel: LoginSignUpViewModel) : CommonDialog.CallBackYesNo {
    override fun callBack(isYesNo: Boolean) {
    try {
        (viewModel.mContext as BaseActivity<*>).dismissAllDialogs()
    } catch (exception: Exception) {
    }
    }
}
