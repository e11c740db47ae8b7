/*
 * Keeps numeric server response codes in one singleton under names, so callers compare against
 * names rather than bare numbers.
 */
package com.evroren.mb.fixeddeposite

object FdConstant {
    /**
     * Response Codes
     */
    val unexpectedResponse = 201;
    val noContent = 204;
    val amlCode = 210;
    val badRequest = 400;
    val unAuthorised = 401;
    val otpInvalid = 406;
    val failedDependency = 424;
    val sessionInvalid = 440;
}
