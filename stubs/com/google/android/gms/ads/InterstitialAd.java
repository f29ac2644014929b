// Stand-in for the ads SDK, which is not served: no ad is ever requested or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Fetches nothing, unlike the SDK's asynchronous ad load.
     */
    public void loadAd(AdRequest request) {
    }

    /** No ad is served, so none is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
