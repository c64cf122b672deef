/*
 * Bridges a custom splash network to the SDK. loadCustomAd passes the activity, container view and
 * options to the subclass's loadAd, and showCustomAd passes the container and strategy options to
 * showAd. The subclass reports back through the call* methods, which forward to the video ad
 * connector. Load results update inherited state, and once a bidding price is reported, plain load
 * success and failure are not forwarded. A skip reports the skip and then a close through
 * handleAdClose, so a skip followed by a close yields a single close report per load.
 */
package com.velrilio.sdk.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.czhj.sdk.logger.SigmobLog;
import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.ADStrategy;
import com.velrilio.sdk.models.BidPrice;

import java.util.Map;

public abstract class WMCustomSplashAdapter extends WMAdBaseAdapter implements IWMCustomSplashEvent {

    private static final String TAG = "WMCustomSplashAdapter";

    /**
     * Reset at each load. It becomes true once the first failure of that load has been handled.
     */
    private Boolean isFailToOut = false;

    /**
     * Shared by close and skip through handleAdClose, and reset at each load.
     */
    private boolean isCloseToOut = false;


    @Override
    public final void loadCustomAd(Activity activity, ViewGroup viewGroup, WindMillAdRequest adRequest, ADStrategy adData) {
        SigmobLog.i(TAG + " loadCustomAd " + adData.getName() + ":" + adData.getPlacement_id());
        isFailToOut = false;
        isCloseToOut = false;
        // Unlike the video adapters, the splash load also receives the container ViewGroup.
        loadAd(activity, viewGroup, adRequest.getOptions(), adData.getOptions());

    }

    public abstract void loadAd(Activity activity, ViewGroup viewGroup, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    @Override
    public final void showCustomAd(Activity activity, ViewGroup viewGroup, ADStrategy adData) {
        SigmobLog.i(TAG + " showInnerAd " + adData.getName() + ":" + adData.getPlacement_id());
        // showAd gets only the object options map, not the string option map.
        showAd(activity, viewGroup, adData.getOptions());
    }

    public abstract void showAd(Activity activity, ViewGroup viewGroup, Map<String, Object> strategyOption);


    @Override
    public final void callLoadSuccess() {
        SigmobLog.i(TAG + " callLoadSuccess()");
        readyTime = System.currentTimeMillis();
        // Set before the bidding check, so a suppressed success still marks the adapter loaded.
        isLoadSuccess = true;
        if (isBiddingSuccess) {
            return;
        }
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidLoadAdSuccessAd(WMCustomSplashAdapter.this, adStrategy);
        }
    }

    @Override
    public final void callLoadBiddingSuccess(BidPrice bidPrice) {
        SigmobLog.i(TAG + " callLoadBiddingSuccess " + bidPrice.getPrice());
        // Only bidding type 1 is handled. Otherwise only the log line runs.
        if (getBiddingType() == 1) {
            readyTime = System.currentTimeMillis();
            isBiddingSuccess = true;
            if (getWindVideoAdConnector() != null) {
                adStrategy.setCurrency(bidPrice.getCurrency());
                // The response id is the hash code followed by the current milliseconds, as in the
                // other custom adapters.
                adStrategy.setHbResponse(new ADStrategy.HBResponse("", "", String.valueOf(this.hashCode()) + System.currentTimeMillis(), ""));
                getWindVideoAdConnector().adapterDidLoadBiddingPriceSuccess(WMCustomSplashAdapter.this, adStrategy, bidPrice.getPrice());
            }
        }
    }


    @Override
    public final void callLoadFail(final WMAdapterError error) {
        SigmobLog.i(TAG + " callLoadFail()");
        // The failure is recorded even when a bidding success keeps it from being reported.
        isLoadFail = true;
        if (isBiddingSuccess) {
            return;
        }
        if (!isFailToOut) {
            if (getWindVideoAdConnector() != null) {
                getWindVideoAdConnector().adapterDidFailToLoadAd(WMCustomSplashAdapter.this, adStrategy, error);
            }
            // This is set even with no connector attached, so a second failure in the same load is
            // dropped.
            isFailToOut = true;
        }
    }


    @Override
    public void callSplashAdShowError(WMAdapterError error) {
        SigmobLog.i(TAG + " callSplashAdShowError()");
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidFailToPlayingAd(WMCustomSplashAdapter.this, adStrategy, error);
        }
    }


    @Override
    public final void callSplashAdShow() {
        SigmobLog.i(TAG + " callSplashAdShow()");
        // The network options are attached before the start report, so the connector sees them
        // with it.
        Map<String, Object> networkOption = getNetworkOption();
        if (networkOption != null) {
            adStrategy.setNetworkOption(networkOption);
        }
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidStartPlayingAd(WMCustomSplashAdapter.this, adStrategy);
        }
    }


    @Override
    public final void callSplashAdClick() {
        SigmobLog.i(TAG + " callSplashAdClick()");
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidAdClick(WMCustomSplashAdapter.this, adStrategy);
        }
    }


    @Override
    public final void callSplashAdClosed() {
        SigmobLog.i(TAG + " callSplashAdClosed()");
        handleAdClose();
    }


    @Override
    public void callSplashAdSkipped() {
        SigmobLog.i(TAG + " callSplashAdSkipped()");
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidSkipAd(WMCustomSplashAdapter.this, adStrategy);
        }
        // The skip is reported first, then the close. A later callSplashAdClosed does not report a
        // second close.
        handleAdClose();
    }

    // Reports the close only once, whether it came from a close or a skip
    private void handleAdClose() {
        if (!isCloseToOut) {
            if (getWindVideoAdConnector() != null) {
                getWindVideoAdConnector().adapterDidCloseAd(WMCustomSplashAdapter.this, adStrategy);
            }
            // This is set even with no connector attached, so no close is reported later in this
            // load.
            isCloseToOut = true;
        }
    }


    /**
     * Reads the splashType strategy option as an int, so "1" gives 1.
     */
    public int getSplashType() {
        try {
            // Returns 0, not -1 as the other adapters do, when there is no strategy or options, or
            // when splashType is missing, not a String or not a number.
            if (adStrategy != null && adStrategy.getOptions() != null) {
                return Integer.parseInt((String) adStrategy.getOptions().get("splashType"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
