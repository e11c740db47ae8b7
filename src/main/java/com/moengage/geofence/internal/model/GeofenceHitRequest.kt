/*
 * Extends a base network request with a geofence hit's transition type, geo id, push id and
 * foreground flag, and passes on whether the connection closes after the request.
 */
package com.moengage.geofence.internal.model

import com.moengage.core.internal.model.network.BaseRequest

internal class GeofenceHitRequest(
    request: BaseRequest,
    val isForeground: Boolean,
    val transitionType: String,
    val geoId: String,
    val pushId: String,
    shouldCloseConnectionAfterRequest: Boolean,
) : BaseRequest(request, shouldCloseConnectionAfterRequest)
