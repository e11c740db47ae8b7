/*
 * Whatever the answer, shows the registration terms fragment in loinContainer, then dismisses all
 * dialogs on the view model's activity.
 */
package com.evroren.mb.loginsignup

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.loginsignup.fragment.RegistrationTermAndConditionFragment

class ErrorDialogForTermCallback(private val viewModel: LoginSignUpViewModel) : CommonDialog.CallBackYesNo {
    override fun callBack(isYesNo: Boolean) {
    // Any exception, such as mContext not being a BaseActivity, is swallowed; a throw from
    // replaceFragment also skips the dismissal.
    try {
        (viewModel.mContext as BaseActivity<*>).replaceFragment(
                R.id.loinContainer, (viewModel.mContext as BaseActivity<*>).supportFragmentManager, RegistrationTermAndConditionFragment(),
                false, true
        )
        (viewModel.mContext as BaseActivity<*>).dismissAllDialogs()
    } catch (exception: Exception) {
    }
    }
}
