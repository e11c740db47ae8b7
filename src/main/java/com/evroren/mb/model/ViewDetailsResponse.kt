/*
 * Holds a Gson-parsed server reply whose three detail sections are free-form JSON, and flattens
 * them into one list of key/value pairs. Each read of list builds a fresh ArrayList from
 * fdDetails, then loanDetails, then odDetails.
 */
package com.evroren.mb.model

import com.evroren.mb.tranction.Logges
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ViewDetailsResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("titleMessage")
    var titleMessage: String? = null,
    @SerializedName("serverNonce")
    var serverNonce: String? = null,
    @SerializedName("fdDetails")
    var fdDetails: JsonElement? = null,
    @SerializedName("loanDetails")
    var loanDetails: JsonElement? = null,
    @SerializedName("odDetails")
    var odDetails: JsonElement? = null,
    @SerializedName("loanDocuments")
    var loanDocuments: String? = null,
    @SerializedName("loanQrString")
    var loanQrString: String? = null,
    @SerializedName("vpiId")
    var vpiId: String? = null,
    @SerializedName("customerReferenceNumber")
    var customerReferenceNumber: String? = null,
    @SerializedName("accountType")
    var accountType: String? = null
) {

    /**
     * Recomputed on every access, so later changes to the three fields show up; if all three are
     * null, the list is empty.
     */
    val list: ArrayList<ViewDetailModel>
        get() {
            val list = ArrayList<ViewDetailModel>()
            if (fdDetails != null) {
                try {
                    // If the element is not an object, asJsonObject throws, and the catch skips
                    // this whole section.
                    val json_data: JsonObject = fdDetails!!.asJsonObject
                    for (key in json_data.keySet()) {
                        // asString throws for nested objects, arrays or JSON null; pairs added
                        // before that key stay, and the rest of the section is dropped.
                        list.add(ViewDetailModel(key, json_data[key].asString))
                    }
                } catch (e: Exception) {
                }
            }
            if (loanDetails != null) {
                try {
                    val json_data: JsonObject = loanDetails!!.asJsonObject
                    for (key in json_data.keySet()) {
                        list.add(ViewDetailModel(key, json_data[key].asString))
                    }
                } catch (e: Exception) {
                }
            }
            if (odDetails != null) {
                try {
                    val json_data: JsonObject = odDetails!!.asJsonObject
                    Logges.i("jsonobject", "" +json_data)
                    for (key in json_data.keySet()) {
                        // A key present in two sections gives two entries, e.g. "rate" in both fd
                        // and loan details appears twice.
                        list.add(ViewDetailModel(key, json_data[key].asString))

                    }
                } catch (e: Exception) {
                }
            }
            return list
        }
}
