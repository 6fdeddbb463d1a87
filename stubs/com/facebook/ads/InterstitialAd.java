/*
 * Stand-in for Audience Network's interstitial ad. No ad is ever loaded (isAdLoaded() is false),
 * show() shows nothing, and nothing touches the network.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
