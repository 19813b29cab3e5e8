// Stand-in for the Mobile Ads SDK: no ad service exists here, so no ad loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Ignores both arguments; the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
