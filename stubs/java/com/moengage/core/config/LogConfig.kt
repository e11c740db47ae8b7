// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
