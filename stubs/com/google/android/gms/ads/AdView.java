// Stand-in for the ads SDK, which is not served: no ad is ever requested or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty view where the banner would be. */
public class AdView extends View {
    /**
     * Draws nothing, unlike the SDK's banner.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; the SDK loads a banner here.
     */
    public void loadAd(AdRequest request) {
    }
}
