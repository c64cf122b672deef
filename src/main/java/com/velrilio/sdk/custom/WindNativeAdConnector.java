package com.velrilio.sdk.custom;

import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.ADStrategy;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.List;

/**
 * What a native adapter reports to the host, which implements it. adId is the hash code of the
 * ad data an event refers to.
 */
public interface WindNativeAdConnector {

    void adapterDidLoadNativeAdSuccessAd(WMAdBaseAdapter adapter, ADStrategy strategy, List<WMNativeAdData> adDataList);

    void adapterDidLoadBiddingPriceSuccess(WMAdBaseAdapter adapter, ADStrategy strategy, String price);

    void adapterDidFailToLoadAd(WMAdBaseAdapter adapter, ADStrategy strategy, WMAdapterError error);

    void adapterDidStartPlayingAd(WMAdBaseAdapter adapter, ADStrategy strategy, String adId);

    void adapterDidFailToPlayingAd(WMAdBaseAdapter adapter, ADStrategy strategy, WMAdapterError error);

    void adapterDidAdClick(WMAdBaseAdapter adapter, ADStrategy strategy, String adId);

    void adapterDidShowLangPageAd(WMAdBaseAdapter adapter, ADStrategy strategy, String adId);
}
