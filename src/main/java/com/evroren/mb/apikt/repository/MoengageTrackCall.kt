/*
 * Copies every map entry into a fresh MoEngage properties object and sends it as one event named
 * eventName through the repository's context.
 */
package com.evroren.mb.apikt.repository

import com.evroren.mb.moengage.MoEngageStaticHelper
import com.moengage.core.Properties

import java.util.TreeMap

class MoengageTrackCall constructor(
    private var tmap: TreeMap<String, Any>, private var repository: ApiRepository,
    private var eventName: String
) {

    fun trackEvent() {
        val properties: Properties = MoEngageStaticHelper.getProperties()
        // TreeMap iterates in ascending key order, so attributes are added sorted by key, each key
        // once.
        for (pair in tmap) {
            properties.addAttribute(pair.key, pair.value)
        }
        MoEngageStaticHelper.trackEvent(repository.mContext, eventName, properties)
    }

}
