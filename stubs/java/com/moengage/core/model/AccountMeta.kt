// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.model

class AccountMeta(val appId: String) {
    override fun toString() = "AccountMeta(appId=$appId)"
}
