/*
 * Holds the relative server paths that the POST annotations in NetworkService use.
 */
package com.evroren.mb.setu

class ApiName {
    companion object {
        const val accountsList = "/mb_webV2/api/rest/accountslist"
        const val setuPayment = "/mb_webV2/api/rest/setu-payment"
        const val bbps = "/mb_webV2/api/rest/bbps"
    }
}
