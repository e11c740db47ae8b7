/*
 * Builds JSON for in-app trigger models. triggerToJson converts each condition with
 * triggerConditionToJson and nests the resulting array under
 * primary_condition.included_filters.filters, so one condition gives
 * {"primary_condition":{"included_filters":{"filters":[{"action_name":…,"attributes":{…}}]}}}.
 */
package com.moengage.inapp.internal.repository

import com.moengage.inapp.internal.model.meta.Trigger
import com.moengage.inapp.internal.model.meta.TriggerCondition
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Converts a {@code TriggerCondition} model to the corresponding JSON
 *
 * @return {@code JSONObject}
 */
@Throws(JSONException::class)
internal fun triggerConditionToJson(triggerCondition: TriggerCondition): JSONObject {
    return JSONObject().apply {
        put("action_name", triggerCondition.campaignEvent)
        // Null or empty attributes are replaced by a new empty object, so the "attributes" key is
        // always present.
        put("attributes", if(triggerCondition.requiredAttribute != null && triggerCondition.requiredAttribute.length() != 0) triggerCondition.requiredAttribute else JSONObject())
    }
}

@Throws(JSONException::class)
internal fun triggerToJson(trigger: Trigger?): JSONObject? {
    // A null trigger yields null rather than an empty object.
    if (trigger == null) return null
    return JSONObject().apply {
        val triggers: JSONArray = JSONArray().apply {
            // Conditions keep their list order, and an empty list gives an empty filters array.
            trigger.conditions.forEach { triggerCondition ->
                put(triggerConditionToJson(triggerCondition))
            }
        }
        val includedFilters: JSONObject = JSONObject().apply { put("filters", triggers) }
        put("primary_condition", JSONObject().apply { put("included_filters", includedFilters) })
    }
}
