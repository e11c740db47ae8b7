package com.evroren.mb;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device location sent with requests. location holds the last fix found by getLocation, or
 * null before one is found.
 */
public class CurrentLocation {

    public static Location location;

    /**
     * The most accurate last known fix of the enabled providers; it is also kept in location.
     * Null when there is none or location permission is not granted.
     */
    public static Location getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getAccuracy() < best.getAccuracy())) {
                    best = fix;
                }
            }
            if (best != null) {
                location = best;
            }
        } catch (SecurityException e) {
            return null;
        }
        return location;
    }
}
