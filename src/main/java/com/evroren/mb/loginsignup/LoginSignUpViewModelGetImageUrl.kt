/*
 * Calling loadImageUrl returns immediately; its body does no work.
 */
package com.evroren.mb.loginsignup

internal suspend fun LoginSignUpViewModel.loadImageUrl() {
}
