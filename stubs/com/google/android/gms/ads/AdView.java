/*
 * Stand-in for Google Mobile Ads' banner view (play-services-ads is not served here, and an ad
 * network is not rebuilt). It takes no room and loads no ad; nothing touches the network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The request is dropped: no ad is ever loaded. */
    public void loadAd(AdRequest request) {
    }
}
