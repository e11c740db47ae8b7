/*
 * Declares an empty final class with no fields or methods.
 */
package com.evroren.mb.sms;

public final class SmsSlotC {

}
