// Stand-in for the Mobile Ads SDK: no ad service exists here, so no ad loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * This stub drops the id; the real class keeps it for loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /** Nothing loads, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }

    public void show() {
    }
}
