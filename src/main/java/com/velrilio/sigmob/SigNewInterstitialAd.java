package com.velrilio.sigmob;

import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindInterstitialAd;
import com.sigmob.windad.WindNewInterstitialAd;
import com.velrilio.sdk.custom.WMCustomInterstitialAdapter;

/**
 * Interstitial ad type 6, on the network's WindNewInterstitialAd; loads, shows and reports as
 * type 4 does.
 */
public class SigNewInterstitialAd extends SigOldInterstitialAd {

    public SigNewInterstitialAd(WMCustomInterstitialAdapter adapter, AdListener listener) {
        super(adapter, listener);
    }

    @Override
    protected WindInterstitialAd createAd(WindAdRequest request) {
        return new WindNewInterstitialAd(adapter.getContext(), request);
    }
}
