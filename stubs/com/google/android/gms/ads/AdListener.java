// Stand-in for the ads SDK, which is not served: no ad is ever requested or shown.
package com.google.android.gms.ads;

/**
 * Only onAdClosed is declared here, while the SDK's AdListener also has onAdLoaded,
 * onAdFailedToLoad and more.
 */
public class AdListener {
    public void onAdClosed() {
    }
}
