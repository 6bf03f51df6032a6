/*
 * Caches the screen density from the Activity's display metrics when setup calls init.
 */
package com.dratenia.sdk.ads;

import android.app.Activity;

public class DisplayHelper {
    private static float density = 0.0F;

    public static void init(Activity activity) {
        density = activity.getResources().getDisplayMetrics().density;
    }

}
