/*
 * Keeps customer details as plain mutable fields with no observers, so screens sharing this
 * ViewModel read and write them directly.
 */
package com.evroren.mb.rekyc.ui.customer

import androidx.lifecycle.ViewModel

import com.evroren.mb.rekyc.ui.pan.RekycPanStatusDialogFragment

class CustomerDetailViewModel: ViewModel() {

    var occupationType: String? = null
    var occupationTypeTag: String? = null

    var grossAnnualIncomeTag: String? = null
    var grossAnnualIncome: String? = null

    var panDataModel: RekycPanStatusDialogFragment.PanDataModel? = null
    var sourceFund: String? = null
    var othrFund: String? = null

    var panNumber: String? = ""
    var isProceed: Boolean? = false
    var isPanCheck: Boolean? = false

    /**
     * True only when panNumber is null or empty and panDataModel is set; with the default empty
     * panNumber, assigning panDataModel alone makes it true.
     */
    fun isInitialized(): Boolean {
        return panNumber.isNullOrEmpty() && panDataModel != null
    }
}
