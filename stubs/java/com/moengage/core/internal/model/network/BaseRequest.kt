// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.model.network

/**
 * Base of every request; a copy keeps the flag unless a new one is given.
 */
open class BaseRequest(val shouldCloseConnectionAfterRequest: Boolean = false) {
    constructor(
        request: BaseRequest,
        shouldCloseConnectionAfterRequest: Boolean = request.shouldCloseConnectionAfterRequest,
    ) : this(shouldCloseConnectionAfterRequest)
}
