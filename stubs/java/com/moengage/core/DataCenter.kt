// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core

enum class DataCenter {
    DATA_CENTER_3
}
