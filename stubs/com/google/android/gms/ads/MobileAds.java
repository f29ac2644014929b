// Stand-in for the ads SDK, which is not served: no ad is ever requested or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the SDK's startup.
     */
    public static void initialize(Context context, String appId) {
    }
}
