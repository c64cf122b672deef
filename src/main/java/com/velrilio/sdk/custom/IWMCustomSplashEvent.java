package com.velrilio.sdk.custom;

import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.BidPrice;

/**
 * What a splash adapter's network code calls as its ad loads and shows.
 */
public interface IWMCustomSplashEvent {

    void callLoadSuccess();

    void callLoadBiddingSuccess(BidPrice bidPrice);

    void callLoadFail(WMAdapterError error);

    void callSplashAdShowError(WMAdapterError error);

    void callSplashAdShow();

    void callSplashAdClick();

    void callSplashAdClosed();

    void callSplashAdSkipped();
}
