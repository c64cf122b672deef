package com.velrilio.sdk.custom;

import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.BidPrice;

/**
 * What a video or interstitial adapter's network code calls as its ad loads and plays.
 */
public interface IWMCustomVideoEvent {

    void callLoadSuccess();

    void callLoadBiddingSuccess(BidPrice bidPrice);

    void callLoadFail(WMAdapterError error);

    void callVideoAdPlayError(WMAdapterError error);

    void callVideoAdShow();

    void callVideoAdClick();

    void callVideoAdClosed();

    void callVideoAdPlayComplete();

    void callVideoAdReward(boolean reward);

    void callVideoAdSkipped();
}
