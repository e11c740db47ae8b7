/*
 * Implements TermConditionCallBack with a callBack that does nothing when invoked.
 */
package com.evroren.mb.commonfragment

import com.evroren.mb.fixeddeposite.WebViewTermDialogFragment

class WebViewPositivePayDialogFragmentTermConditionCallBack1 :
    WebViewTermDialogFragment.TermConditionCallBack {
    override fun callBack() {

    }

}
