// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.model

class InstanceMeta(val instanceId: String, val appId: String)
