/*
 * Marks a send attempt as finished: success logs the type and sets the shared flag, and failure
 * sets it without logging.
 */
package com.evroren.mb.loginsignup

import com.evroren.mb.sms.SendSmsService
import com.evroren.mb.tranction.Logges
import kotlin.jvm.internal.Ref

/**
 * The caller holds the BooleanRef, so true means only that a callback arrived.
 */
class SendMessageInnerSmsCallback(val isSendSms: Ref.BooleanRef) : SendSmsService.SMSCallBack {
    override fun success(type: String) {
        Logges.i("sendMessage", "success : $type")
        isSendSms.element=true
    }

    override fun failure(type: String) {
        isSendSms.element=true
    }
}
