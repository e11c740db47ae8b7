package com.evroren.mb.moengage

import android.content.Context
import com.evroren.mb.tranction.Logges
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Single process-wide instance. get() returns this same object, so state set through either
 * reference is shared.
 */
object MoEngageStaticHelper {

    /**
     * Each value is an event name passed as-is to MoEngage. Because these are var, reassigning one
     * changes the name for every later caller in the process.
     */
    var tSFDInit: String = "TSFD Initiated"
    var tSFDPANNotAvail: String = "TSFD PAN Not Available"
    var tSFDLimitNotAvail: String = "TSFD Limit Not Available"
    var tSFDCalculateInterest: String = "TSFD Calculate Interest"
    var tSFDNominee: String = "TSFD Nominee"
    var tSFDConfirm: String = "TSFD Confirmation"
    var tSFDOtp: String = "TSFD OTP"
    var tSFDSuccess: String = "TSFD Success"
    var tSFDFailure: String = "TSFD Failure"
    var tSFDSuccessShare: String = "TSFD Success Share"
    var tSFDFailureShare: String = "TSFD Failure Share"
    var statementInit: String = "Statement Initiated"
    var statementGenerated: String = "Statement Generated"
    var statementGeneratedSuccess: String = "Statement Generated Success"
    var statementGeneratedFailure: String = "Statement Generated Failure"
    var statementDownloaded: String = "Statement Downloaded"
    var statementDownloadedSuccess: String = "Statement Downloaded Success"
    var statementDownloadedFailure: String = "Statement Downloaded Failure"
    var statementEmail: String = "Statement Email"
    var statementEmailedSuccess: String = "Statement Emailed Success"
    var statementEmailedFailure: String = "Statement Emailed Failure"
    var settingsChangeMPINInitiated: String = "Settings - Change MPIN Initiated"
    var settingsChangeMPINOTPInitiated: String = "Settings - Change MPIN OTP Initiated"
    var settingsChangeMPINOTPSuccess: String = "Settings - Change MPIN OTP Success"
    var settingsChangeMPINOTPFailure: String = "Settings - Change MPIN OTP Failure"
    var settingsChangeMPINSuccess: String = "Settings - Change MPIN Success"
    var settingsChangeMPINFailure: String = "Settings - Change MPIN Failure"
    var settingsForgotMPINInitiated: String = "Settings - Forgot MPIN Initiated"
    var settingsForgotMPINSuccess: String = "Settings - Forgot MPIN Success"
    var settingsForgotMPINFailure: String = "Settings - Forgot MPIN Failure"
    var settingsBiometricEnableSuccess: String = "Settings - Biometric Enable Success"
    var SupdatePersonalDetailsInitiated: String = "Update Personal Details Initiated"
    var UPISMSAlertUpdateInitiated: String = "Settings - UPI SMS Alert Update Initiated"
    var UPISMSAlertUpdateSuccess: String = "Settings - UPI SMS Alert Update Success"
    var UPISMSAlertUpdateFailure: String = "Settings - UPI SMS Alert Update Failure"
    var ShareAccountDetailsInitiated: String = "Profile - Share Account Details Initiated"
    var ShareAccountDetailsSuccess: String = "Profile - Share Account Details Success"
    var ShareAccountDetailsfailed: String = "Profile - Share Account Details failed"
    var settingsEmailUpdateInit : String ="Settings - Email Update Initiated"
    var settingsEmailSelFromDevice : String ="Settings - Email Selected From Device"
    var settingsNewEmailAddressadded: String = "Settings - New Email Address added"
    var settingsEmailUpdateVerificationLinkSentSucc : String ="Settings - Email Update Verification Link Sent Success"
    var settingsEmailUpdateVerificationLinkSentFail : String ="Settings - Email Update Verification Link Sent Failed"
    var settingsEmailUpdateSucc : String ="Settings - Email Update Success"
    var settingsEmailUpdateFail : String ="Settings - Email Update Failure"
    var vKYCInit: String = "VKYC - Initiated"
    var vKYCConsentProvided: String = "VKYC - Consent provided"
    var vKYCLinkInvokedSucc: String = "VKYC Link Invoked Success"
    var vKYCLinkInvokedFail: String = "VKYC Link Invoked Failed"
    var vKYCSucc: String = "VKYC - Success"
    var vKYCFails: String = "VKYC - Failed"
    var tDSCertifInit: String = "TDS Certificate - Initiated"
    var tDSCertifInitSucc: String = "TDS Certificate - Initiation Success"
    var tDSCertificateInitFail: String = "TDS Certificate - Initiation Failed"
    var tDSCertifDownloadSucc: String = "TDS Certificate - Download Success"
    var tDSCertifDownloadFail: String = "TDS Certificate - Download Failed"
    var tDSCertifSendEmailSucc: String = "TDS Certificate - Send Email Success"
    var tDSCertifSendEmailFail: String = "TDS Certificate - Send Email Failed"

    fun get(): MoEngageStaticHelper {
        return MoEngageStaticHelper
    }

    /**
     * Builds a fresh Properties on every call, so attributes from one event never carry over to
     * another.
     */
    fun getProperties(): Properties {
        return Properties()
    }

    fun  trackEvent(context: Context,  eventName: String, properties: Properties){
        MoEAnalyticsHelper.trackEvent(context, eventName, properties);
    }

    // Copies every key of the JSON object into the event properties before tracking
    @Throws(JSONException::class)
    fun trackEventJson(context: Context, eventName: String, json: JSONObject?){
        val properties = getProperties()
        // A null object still records the event, with no attributes, and returns before the log
        // line below.
        if (json == null){
           return trackEvent(context,eventName,properties)
        }
        for(str in json.keys()){
            // Keys come from the object itself, so json.get does not throw for a missing key here.
            // Values are handed over as get returns them, with no conversion in this method.
            properties.addAttribute(str,json.get(str))
        }
        // Logs the full payload, and only on the non-null path.
        Logges.i("fundtransferValue", " moengageside $json")
        trackEvent(context, eventName, properties)
    }

    /**
     * Same as trackEvent with a newly built, empty Properties.
     */
    fun  trackEventNoProperties(context: Context, eventName: String){
        MoEAnalyticsHelper.trackEvent(context, eventName, getProperties());
    }

}
