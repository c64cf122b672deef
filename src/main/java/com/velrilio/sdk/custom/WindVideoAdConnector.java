/*
 * Declares the events a video, interstitial or splash adapter sends back to its host. Every method
 * passes the adapter and the ADStrategy it loaded for, so one host can tell several adapters
 * apart; only the price, the two errors and the reward flag carry more data.
 */
package com.velrilio.sdk.custom;

import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.ADStrategy;

/**
 * What a video, interstitial or splash adapter reports to the host, which implements it.
 */
public interface WindVideoAdConnector {

    void adapterDidLoadAdSuccessAd(WMAdBaseAdapter adapter, ADStrategy strategy);

    void adapterDidLoadBiddingPriceSuccess(WMAdBaseAdapter adapter, ADStrategy strategy, String price);

    void adapterDidFailToLoadAd(WMAdBaseAdapter adapter, ADStrategy strategy, WMAdapterError error);

    void adapterDidFailToPlayingAd(WMAdBaseAdapter adapter, ADStrategy strategy, WMAdapterError error);

    void adapterDidStartPlayingAd(WMAdBaseAdapter adapter, ADStrategy strategy);

    void adapterDidAdClick(WMAdBaseAdapter adapter, ADStrategy strategy);

    void adapterDidCloseAd(WMAdBaseAdapter adapter, ADStrategy strategy);

    void adapterDidPlayEndAd(WMAdBaseAdapter adapter, ADStrategy strategy);

    void adapterDidRewardAd(WMAdBaseAdapter adapter, ADStrategy strategy, boolean reward);

    void adapterDidSkipAd(WMAdBaseAdapter adapter, ADStrategy strategy);
}
