/*
 * Stand-in for the com.sigmob.windad network SDK (not the real SDK): the newer interstitial ad,
 * loaded and shown as WindInterstitialAd is.
 */
package com.sigmob.windad;

import android.content.Context;

public class WindNewInterstitialAd extends WindInterstitialAd {

    public WindNewInterstitialAd(Context context, WindAdRequest request) {
        super(context, request);
    }
}
