/*
 * Stand-in for the AdMob SDK, which no registry here serves: it only keeps the app id that it
 * was set up with.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * The app id of the last set-up, null before any.
     */
    public static String sApplicationCode;

    /**
     * Sets up the ad SDK.
     *
     * @param context         Context currently running.
     * @param applicationCode The AdMob app id.
     */
    public static void initialize(Context context, String applicationCode) {
        sApplicationCode = applicationCode;
    }
}
