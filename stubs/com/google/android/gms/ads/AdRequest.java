// Stand-in for the Mobile Ads SDK: no ad service exists here, so no ad loads or shows.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
