// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.executor

class Job(val jobTag: String, val isBlocking: Boolean, val task: () -> Unit)
