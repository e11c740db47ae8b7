/*
 * Implements the yes/no dialog callback with an empty body, ignoring both answers.
 */
package com.evroren.mb.loginsignup

import com.evroren.mb.commonfragment.CommonDialog

class ErrorDialogYesNoCallback(

) : CommonDialog.CallBackYesNo {
    override fun callBack(isYesNo: Boolean) {
    }
}
