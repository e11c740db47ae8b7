// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core

/**
 * The attributes of one event, in the order they were added.
 */
class Properties {

    val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        attributes[attributeName] = attributeValue
        return this
    }

    override fun toString() = "Properties(attributes=$attributes)"
}
