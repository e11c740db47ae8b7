// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.model

sealed class NetworkResult

class ResultSuccess(val data: Any?) : NetworkResult()

class ResultFailure : NetworkResult()
