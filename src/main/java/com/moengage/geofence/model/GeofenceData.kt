/*
 * Pairs the account metadata held by BaseData with the Intent of a geofence event.
 */
package com.moengage.geofence.model

import android.content.Intent
import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class GeofenceData(accountMeta: AccountMeta, val intent: Intent) :
    BaseData(accountMeta) {
    /**
     * Prints both the account and the intent.
     */
    override fun toString(): String {
        return "GeofenceData(accountMeta=$accountMeta, intent=$intent)"
    }
}
