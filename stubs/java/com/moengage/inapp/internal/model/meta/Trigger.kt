// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.inapp.internal.model.meta

class Trigger(val conditions: List<TriggerCondition>)
