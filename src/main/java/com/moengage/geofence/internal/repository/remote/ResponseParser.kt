/*
 * Turns the network responses of the geofence fetch and hit calls into NetworkResult values.
 * parseFetchResponse checks the body's "result" field with isResponseOk, then builds a campaign
 * from each "fencesInfo" entry through campaignFromJson, which uses parseTransitionType. A bad
 * entry is dropped without failing the rest of the list. parseHitResponse only reports whether the
 * body said OK. Exceptions are logged through the instance logger and turned into ResultFailure,
 * and sdkInstance also supplies the app id used in request ids.
 */
package com.moengage.geofence.internal.repository.remote

import androidx.annotation.VisibleForTesting
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.model.CampaignData
import com.moengage.geofence.internal.model.GeoCampaign
import org.json.JSONException
import org.json.JSONObject

internal class ResponseParser(
    private val sdkInstance: SdkInstance,
) {
    /**
     * Prefix put on every log message from this class.
     */
    private val tag = "Geofence_3.4.0_ResponseParser"

    //region Geofence Data Parsing
    fun parseFetchResponse(response: NetworkResponse): NetworkResult {
        try {
            when (response) {
                is ResponseSuccess -> {
                    // A malformed body makes isResponseOk throw JSONException, which is caught
                    // below and ends as ResultFailure.
                    return if (isResponseOk(response.responseBody)) {
                        // success
                        val geofenceCampaigns: MutableList<GeoCampaign> = mutableListOf()
                        // A missing "fencesInfo" key throws and fails the whole fetch, while an
                        // empty array gives ResultSuccess with an empty list.
                        val campaignsArray = JSONObject(response.responseBody)
                            .getJSONArray("fencesInfo")
                        val length = campaignsArray.length()
                        for (index in 0 until length) {
                            val campaign = campaignFromJson(campaignsArray.getJSONObject(index))
                            // Null entries are skipped, so three fences where the second has
                            // transition "cross" yield a list of two campaigns.
                            campaign?.let { geofenceCampaigns.add(it) }
                        }
                        ResultSuccess(CampaignData(geofenceCampaigns))
                    } else {
                        ResultFailure()
                    }
                }
                is ResponseFailure -> {
                    return ResultFailure()

                }
            }
        } catch (e: Throwable) {
            // 1 is the error log level
            sdkInstance.logger.log(1, e) {
                "$tag parseFetchResponse() : "
            }
        }
        // Reached only after an exception was caught and logged.
        return ResultFailure()
    }

    @VisibleForTesting
    fun campaignFromJson(campaignJson: JSONObject): GeoCampaign? {
        try {
            // An unknown transition name throws IllegalArgumentException, which is caught below
            // and drops only this campaign.
            val transitionType = parseTransitionType(campaignJson.getString("transitionType"))
            val geoLocation = GeoLocation(campaignJson.getDouble("lat"), campaignJson.getDouble("lng"))
            val radius = campaignJson.getDouble("distance").toFloat()
            // Expiry and loitering delay fall back to -1 when the key is absent or not numeric.
            val expiry = campaignJson.optInt("expiry", -1).toLong()
            val loiteringDelay = campaignJson.optInt("ldelay", -1)
            // Responsiveness falls back to optInt's default of 0.
            val responsiveness = campaignJson.optInt("responsiveness_time")
            val beaconIdentifier = campaignJson.getString("geoId")
            // The campaign id is optional here, unlike geoId, whose absence throws.
            val campaignId = campaignJson.optString("cid")
            // request id is combination of the instance's app id and the geofence id
            val requestId = "${sdkInstance.instanceMeta.appId}_${campaignJson.getString("geoId")}"

            // Arguments are positional, so their order must match the GeoCampaign constructor.
            val geoCampaign = GeoCampaign(
                transitionType, geoLocation, radius, expiry, loiteringDelay,
                responsiveness, beaconIdentifier, campaignId, requestId
            )

            // a dwell fence without a loitering delay is not usable
            if (geoCampaign.transitionType == 4
                && geoCampaign.loiteringDelay == -1
            ) {
                // For example, "dwell" with no "ldelay" gives type 4 and delay -1, so the fence is
                // rejected.
                return null
            }

            return geoCampaign
        } catch (e: Throwable) {
            // After logging, control falls through to return null, so the caller skips this entry.
            sdkInstance.logger.log(1, e) {
                "$tag campaignFromJson() : "
            }
        }
        return null
    }

    /**
     * Maps the transition name to its code: enter 1, exit 2, dwell 4.
     */
    @VisibleForTesting
    @Throws(IllegalArgumentException::class)
    fun parseTransitionType(transitionString: String): Int {
        // The match is exact and case-sensitive, so "Enter" throws.
        return when (transitionString) {
            "enter" -> {
                1
            }
            "exit" -> {
                2
            }
            "dwell" -> {
                4
            }
            else -> {
                throw IllegalArgumentException("Not a valid transition type")
            }
        }
    }
    //endregion

    fun parseHitResponse(response: NetworkResponse): NetworkResult {
        try {
            return when (response) {
                is ResponseSuccess -> {
                    // A body that is blank or says anything other than OK still gives
                    // ResultSuccess, carrying false rather than a failure.
                    val status = isResponseOk(response.responseBody)
                    ResultSuccess(status)
                }
                is ResponseFailure -> {
                    ResultFailure()
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag parseHitResponse() : "
            }
        }
        return ResultFailure()
    }

    @VisibleForTesting
    @Throws(JSONException::class)
    fun isResponseOk(response: String?): Boolean {
        // Null or blank bodies return false without any JSON parsing.
        if (response.isNullOrBlank()) return false
        val jsonResponse = JSONObject(response)
        // A missing "result" key throws, and the comparison is case-sensitive, so "ok" counts as
        // false.
        return "OK" == jsonResponse.getString("result")
    }
}
