// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.rest

sealed class NetworkResponse

class ResponseSuccess(val responseBody: String) : NetworkResponse()

class ResponseFailure : NetworkResponse()
