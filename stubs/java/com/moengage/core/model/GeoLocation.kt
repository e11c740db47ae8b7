// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.model

class GeoLocation(val latitude: Double, val longitude: Double) {
    override fun toString() = "GeoLocation(latitude=$latitude, longitude=$longitude)"
}
