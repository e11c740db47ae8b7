/*
 * Holds address and contact state shared across address screens, including two address models,
 * edit flags and contact fields. Two helpers turn each address model into a single comma-separated
 * line for display.
 */
package com.evroren.mb.rekyc.ui.address

import androidx.lifecycle.ViewModel
import com.evroren.mb.customview.CustomAddressSecondView
import com.evroren.mb.customview.CustomAddressView

class AddressViewModel : ViewModel() {

    var permanentAddressModel: CustomAddressView.AddressModel?=null
    var commAddressModel: CustomAddressSecondView.AddressModel?=null
    var isEditPermanent: Boolean=false
    var isEditCommunication: Boolean=false
  var isYesNo: String=""
    var mobileNo: String=""
    var emailId: String=""


    /**
     * Returns an empty string when no model is set; otherwise it joins five fields with ", ". A
     * null field inside a set model prints as "null" through the string template, for example "12
     * Main St, null, Pune, MH, 411001".
     */
    fun showCommAddress():String{
        if (commAddressModel!=null) {
            return "${commAddressModel?.address1}, ${commAddressModel?.address2}, ${commAddressModel?.locationCity}, ${commAddressModel?.state}, ${commAddressModel?.pincode}"
        }
        return ""

    }
    fun showPermanentAddress():String{
        if (permanentAddressModel!=null) {
            return "${permanentAddressModel?.address1}, ${permanentAddressModel?.address2}, ${permanentAddressModel?.locationCity}, ${permanentAddressModel?.state}, ${permanentAddressModel?.pincode}"
        }
        return ""

    }
}
