/*
 * Converts dp to pixels with the system display density; for example, 8dp at density 2.0 gives
 * 16px.
 */
package com.evroren.mb.pinview;

import android.content.res.Resources;

public class Util {
    public static float dpToPx(float dp) {
        return Resources.getSystem().getDisplayMetrics().density * dp;
    }
}
