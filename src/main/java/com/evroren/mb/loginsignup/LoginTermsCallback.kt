/*
 * On a yes answer, adds the registration terms fragment to loinContainer on the view model's
 * activity; a no answer does nothing.
 */
package com.evroren.mb.loginsignup

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.loginsignup.fragment.RegistrationTermAndConditionFragment

class LoginTermsCallback(private val viewModel: LoginSignUpViewModel) : CommonDialog.CallBackYesNo {
    override fun callBack(isYesNo: Boolean) {
        // The cast has no guard or catch, so a non-BaseActivity context throws.
        if (isYesNo) {
        (viewModel.mContext as BaseActivity<*>).addFragment(
                R.id.loinContainer, RegistrationTermAndConditionFragment()
        )
        }
    }
}
