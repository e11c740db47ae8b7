/*
 * Holds one card's details, which Gson fills from a single JSON object, including the nested limit
 * and linked account models.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * Channel flags come as dom and intl prefixed pairs for Pos, Atm, Ecom and Conless, each kept as
 * an unparsed string. cardExpiryDate and cardStatus are strings too, and no parameter has a
 * default value.
 */
data class CardDetailModel (
    @SerializedName("domPos") var domPos:String,
    @SerializedName("cardProduct") var cardProduct:String,
    @SerializedName("intlAtm") var intlAtm:String,
    @SerializedName("domEcom") var domEcom:String,
    @SerializedName("linkedLimits") var linkedLimits:LinkedLimitModel,
    @SerializedName("domAtm") var domAtm:String,
    @SerializedName("cardExpiryDate") var cardExpiryDate:String,
    @SerializedName("intlPos") var intlPos:String,
    @SerializedName("domConless") var domConless:String,
    @SerializedName("intlEcom") var intlEcom:String,
    @SerializedName("intlConless") var intlConless:String,
    @SerializedName("customerId") var customerId:String,
    @SerializedName("linkedAccounts") var linkedAccounts:List<LinkedAccountModel>,
    @SerializedName("cardProductLimits") var cardProductLimits:CardProductLimitModel,
    @SerializedName("cardNumber") var cardNumber:String,
    @SerializedName("cardStatus")   var cardStatus:String)
