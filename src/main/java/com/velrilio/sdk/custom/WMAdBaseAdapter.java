package com.velrilio.sdk.custom;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.models.ADStrategy;

import java.util.Map;

/**
 * Base of a custom network adapter. The host creates it by class name (a MediationChannel's
 * ad_class), hands in its context, request, strategy and connector with setup, then drives
 * loadCustomAd and showCustomAd; the adapter reports through the connector.
 */
public abstract class WMAdBaseAdapter {

    protected ADStrategy adStrategy;
    protected WindMillAdRequest adRequest;
    /**
     * When the ad became ready, in milliseconds.
     */
    protected long readyTime;
    protected boolean isLoadSuccess;
    protected boolean isLoadFail;
    protected boolean isBiddingSuccess;
    private Context context;
    private Object connector;

    /**
     * @param connector a WindVideoAdConnector, or a WindNativeAdConnector for a native adapter
     */
    public void setup(Context context, WindMillAdRequest adRequest, ADStrategy adStrategy, Object connector) {
        this.context = context;
        this.adRequest = adRequest;
        this.adStrategy = adStrategy;
        this.connector = connector;
    }

    public Context getContext() {
        return context;
    }

    public WindVideoAdConnector getWindVideoAdConnector() {
        return connector instanceof WindVideoAdConnector ? (WindVideoAdConnector) connector : null;
    }

    public WindNativeAdConnector getWindNativeAdConnector() {
        return connector instanceof WindNativeAdConnector ? (WindNativeAdConnector) connector : null;
    }

    /**
     * The strategy's bidding type, 0 without one.
     */
    public int getBiddingType() {
        return adStrategy != null ? adStrategy.getBidType() : 0;
    }

    /**
     * Network settings to hand to the connector when the ad shows; none unless a subclass has
     * some.
     */
    public Map<String, Object> getNetworkOption() {
        return null;
    }

    public abstract void loadCustomAd(Activity activity, ViewGroup viewGroup, WindMillAdRequest adRequest, ADStrategy adData);

    public abstract void showCustomAd(Activity activity, ViewGroup viewGroup, ADStrategy adData);

    public abstract boolean isReady();

    public abstract void notifyBiddingResult(boolean isWin, String price);

    public abstract void destroyAd();
}
