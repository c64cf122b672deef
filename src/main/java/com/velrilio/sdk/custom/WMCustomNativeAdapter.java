/*
 * Bridges a custom native network to the SDK. loadCustomAd passes the request and strategy options
 * to the subclass's loadAd, and the subclass reports results through the final call* methods,
 * which forward them to the native ad connector. A load success carries the list of native ad
 * items. The show, click and landing page events identify each item by its hash code as a string.
 * After the first show, events use the strategy captured at that show instead of the current
 * adStrategy. Bidding and load failure follow the same rules as the other custom adapters.
 */
package com.velrilio.sdk.custom;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.czhj.sdk.logger.SigmobLog;
import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.ADStrategy;
import com.velrilio.sdk.models.AdInfo;
import com.velrilio.sdk.models.BidPrice;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

public abstract class WMCustomNativeAdapter extends WMAdBaseAdapter implements IWMCustomNativeEvent {

    private static final String TAG = "WMCustomNativeAdapter";
    /**
     * Reset by each loadCustomAd, and set after the first failure report of that load.
     */
    private Boolean isFailToOut = false;
    private AdInfo adInfo;
    /**
     * Holds the strategy captured at the latest show. It stays null until callNativeAdShow runs.
     */
    private ADStrategy nowADStrategy;

    @Override
    public final void loadCustomAd(Activity activity, ViewGroup viewGroup, WindMillAdRequest adRequest, ADStrategy adData) {
        SigmobLog.i(TAG + " loadCustomAd " + adData.getName() + ":" + adData.getPlacement_id());
        isFailToOut = false;
        // Falls back to getContext() when no Activity is given, which is why loadAd takes a
        // Context rather than an Activity.
        if (activity != null) {
            loadAd(activity, adRequest.getOptions(), adData.getOptions());
        } else {
            loadAd(getContext(), adRequest.getOptions(), adData.getOptions());
        }
    }

    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);


    @Override
    public final void showCustomAd(Activity activity, ViewGroup viewGroup, ADStrategy adData) {

    }


    @Override
    public final void callLoadSuccess(List<WMNativeAdData> adDataList) {
        SigmobLog.i(TAG + " callLoadSuccess()");
        // Recorded before the bidding check, so the adapter is marked loaded even when this
        // success is not forwarded.
        isLoadSuccess = true;
        readyTime = System.currentTimeMillis();
        if (isBiddingSuccess) {
            return;
        }
        if (getWindNativeAdConnector() != null) {
            getWindNativeAdConnector().adapterDidLoadNativeAdSuccessAd(WMCustomNativeAdapter.this, adStrategy, adDataList);
        }
    }

    @Override
    public final void callLoadBiddingSuccess(BidPrice bidPrice) {
        SigmobLog.i(TAG + " callLoadBiddingSuccess " + bidPrice.getPrice());
        // Only bidding type 1 is handled. Otherwise the call only logs.
        if (getBiddingType() == 1) {
            readyTime = System.currentTimeMillis();
            isBiddingSuccess = true;
            if (getWindNativeAdConnector() != null) {
                adStrategy.setCurrency(bidPrice.getCurrency());
                // The third field is the hash code followed by the current milliseconds, as in the
                // other custom adapters.
                adStrategy.setHbResponse(new ADStrategy.HBResponse("", "", String.valueOf(this.hashCode()) + System.currentTimeMillis(), ""));
                getWindNativeAdConnector().adapterDidLoadBiddingPriceSuccess(WMCustomNativeAdapter.this, adStrategy, bidPrice.getPrice());
            }
        }
    }


    @Override
    public final void callLoadFail(final WMAdapterError error) {
        SigmobLog.i(TAG + " callLoadFail()");
        isLoadFail = true;
        // Once a bid price has been reported, a load failure is recorded but never forwarded.
        if (isBiddingSuccess) {
            return;
        }
        if (!isFailToOut) {
            if (getWindNativeAdConnector() != null) {
                getWindNativeAdConnector().adapterDidFailToLoadAd(WMCustomNativeAdapter.this, adStrategy, error);
            }
            // This is set even with no connector attached, so a second failure in this load is not
            // reported.
            isFailToOut = true;
        }
    }

    public final int getAdCount() {
        if (adRequest != null) {
            return adRequest.getAdCount();
        }
        return 1;        //默认传入 1
    }


    @Override
    public final void callNativeAdShow(WMNativeAdData adData) {
        SigmobLog.i(TAG + " callNativeAdShow()");
        // Captures the current strategy so this show and every later show error, click and landing
        // page report use the same one.
        nowADStrategy = adStrategy;
        if (getWindNativeAdConnector() != null) {
            // The item's hash code as a string tells the connector which native ad was shown.
            // Click and landing page reports send the same id, so adData must be non-null.
            getWindNativeAdConnector().adapterDidStartPlayingAd(WMCustomNativeAdapter.this, getADStrategy(), String.valueOf(adData.hashCode()));
        }
    }

    @Override
    public final void callNativeAdShowError(WMAdapterError error) {
        SigmobLog.i(TAG + " callNativeAdShowError()");
        if (getWindNativeAdConnector() != null) {
            getWindNativeAdConnector().adapterDidFailToPlayingAd(WMCustomNativeAdapter.this, getADStrategy(), error);
        }
    }


    @Override
    public final void callNativeAdClick(WMNativeAdData adData) {
        SigmobLog.i(TAG + " callNativeAdClick()");
        if (getWindNativeAdConnector() != null) {
            getWindNativeAdConnector().adapterDidAdClick(WMCustomNativeAdapter.this, getADStrategy(), String.valueOf(adData.hashCode()));
        }
    }

    @Override
    public void callNativeAdLangPageShow(WMNativeAdData adData) {
        SigmobLog.i(TAG + " callNativeAdLangPageShow()");
        if (getWindNativeAdConnector() != null) {
            getWindNativeAdConnector().adapterDidShowLangPageAd(WMCustomNativeAdapter.this, getADStrategy(), String.valueOf(adData.hashCode()));
        }
    }

    /**
     * Built from adStrategy and adRequest on the first call only. Later calls return the same
     * cached instance without rebuilding it.
     */
    public final AdInfo getAdInFo() {
        if (adInfo == null) {
            adInfo = new AdInfo(adStrategy);
            adInfo.fillData(adRequest);
        }
        return adInfo;
    }

    public final int getNativeAdType() {
        try {
            // Returns -1 when there is no strategy or options, or when templateType is missing,
            // not a String or not a number.
            if (adStrategy != null && adStrategy.getOptions() != null) {
                return Integer.parseInt((String) adStrategy.getOptions().get("templateType"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Uses the same parsing as getNativeAdType but reads the subType option, giving -1 on any
     * missing or bad value.
     */
    public final int getNativeType() {
        try {
            if (adStrategy != null && adStrategy.getOptions() != null) {
                return Integer.parseInt((String) adStrategy.getOptions().get("subType"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public abstract List<WMNativeAdData> getNativeAdDataList();

    /**
     * Prefers the strategy captured at show time. Before any show, it falls back to adStrategy.
     */
    private ADStrategy getADStrategy() {
        if (nowADStrategy != null) {
            return nowADStrategy;
        } else {
            return adStrategy;
        }
    }
}
