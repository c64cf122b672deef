/*
 * Defines the contract that SigInterstitialAdapter delegates to for one interstitial: load,
 * readiness check, show, bidding win or loss reports and destroy, with results flowing back
 * through AdListener.
 */
package com.velrilio.sigmob;

import com.velrilio.sdk.base.WMAdapterError;

import java.util.HashMap;
import java.util.Map;

public abstract class SigInterstitialAd {


    public abstract void loadAd(String placementId, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(HashMap<String, String> appSidMap, Map<String, Object> serverExtra);

    public abstract boolean isReady();

    public abstract void destroy();

    public abstract void win(Map<String,Object> map);

    public abstract void loss(Map<String,Object> map);


    /**
     * Implemented by SigInterstitialAdapter; implementations report load, price, show, click, end,
     * close and failure events here.
     */
    public interface AdListener {

        void onInterstitialAdLoadSuccess();

        void onInterstitialAdClick();

        void onInterstitialAdStartPlaying();

        void onInterstitialAdPlayEnd();

        void onInterstitialAdClose();

        void onInterstitialAdFailToLoad(WMAdapterError error);

        void adapterDidLoadBiddingPriceSuccess(String price);

        void onInterstitialAdFailToPlaying(WMAdapterError error);
    }

}
