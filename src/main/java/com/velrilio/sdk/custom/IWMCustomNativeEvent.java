/*
 * Callbacks a native adapter raises about loading, bidding, showing and clicking;
 * getNativeAdDataList gives access to the loaded ads.
 */
package com.velrilio.sdk.custom;

import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.BidPrice;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.List;

/**
 * What a native adapter's network code calls as its ads load and show.
 */
public interface IWMCustomNativeEvent {

    void callLoadSuccess(List<WMNativeAdData> adDataList);

    void callLoadBiddingSuccess(BidPrice bidPrice);

    void callLoadFail(WMAdapterError error);

    /**
     * Show and click calls name a single ad, since one load can deliver a list of several.
     */
    void callNativeAdShow(WMNativeAdData adData);

    void callNativeAdShowError(WMAdapterError error);

    void callNativeAdClick(WMNativeAdData adData);

    void callNativeAdLangPageShow(WMNativeAdData adData);

    List<WMNativeAdData> getNativeAdDataList();
}
