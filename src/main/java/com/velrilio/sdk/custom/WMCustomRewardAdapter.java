/*
 * Bridges a custom rewarded video network to the SDK. loadCustomAd and showCustomAd hand the
 * options to the subclass's loadAd and showAd. The subclass reports events through the final call*
 * methods, which forward them to the video ad connector with this adapter and adStrategy. Load
 * results update inherited state, and a reported bidding price suppresses any later plain load
 * success or failure report. Close and load failure are each reported at most once per load, with
 * flags that loadCustomAd resets. Rewards can be reported on their own or with custom data
 * attached to the strategy first.
 */
package com.velrilio.sdk.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.czhj.sdk.logger.SigmobLog;
import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.ADStrategy;
import com.velrilio.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public abstract class WMCustomRewardAdapter extends WMAdBaseAdapter implements IWMCustomVideoEvent {


    private static final String TAG = "WMCustomRewardAdapter";
    /**
     * 定义一个初始状态是没有回调过的 如果回调过了 就不管是什么 都不会再进行回调
     */
    private boolean isCloseToOut = false;
    /**
     * One-shot guard for the failure report, cleared together with isCloseToOut at each load.
     */
    private Boolean isFailToOut = false;

    @Override
    public final void loadCustomAd(Activity activity, ViewGroup viewGroup, WindMillAdRequest adRequest, ADStrategy adData) {
        SigmobLog.i(TAG + " loadCustomAd " + adData.getName() + ":" + adData.getPlacement_id());
        // Clearing both flags here lets an adapter reused for a new load report a close and a
        // failure again.
        isCloseToOut = false;
        isFailToOut = false;
        loadAd(activity, adRequest.getOptions(), adData.getOptions());
    }

    public abstract void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    @Override
    public final void showCustomAd(Activity activity, ViewGroup viewGroup, ADStrategy adData) {
        SigmobLog.i(TAG + " showInnerAd " + adData.getName() + ":" + adData.getPlacement_id());
        // showAd receives the strategy's string option map and its object options map.
        showAd(activity, adData.getOption(), adData.getOptions());
    }

    public abstract void showAd(Activity activity, HashMap<String, String> option, Map<String, Object> strategyOption);


    @Override
    public final void callLoadSuccess() {
        SigmobLog.i(TAG + " callLoadSuccess()");
        // The adapter is marked loaded and timed before the bidding check, so a suppressed success
        // still leaves it ready.
        isLoadSuccess = true;
        readyTime = System.currentTimeMillis();
        if (isBiddingSuccess) {
            return;
        }
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidLoadAdSuccessAd(WMCustomRewardAdapter.this, adStrategy);
        }
    }

    @Override
    public final void callLoadBiddingSuccess(BidPrice bidPrice) {
        SigmobLog.i(TAG + " callLoadBiddingSuccess " + bidPrice.getPrice());
        // Only bidding type 1 is handled. For any other type, nothing but the log line runs.
        if (getBiddingType() == 1) {
            isBiddingSuccess = true;
            readyTime = System.currentTimeMillis();
            if (getWindVideoAdConnector() != null) {
                adStrategy.setCurrency(bidPrice.getCurrency());
                // The response id is the hash code followed by the current milliseconds. For
                // example, hash 7 at 500 ms gives "7500".
                adStrategy.setHbResponse(new ADStrategy.HBResponse("", "", String.valueOf(this.hashCode()) + System.currentTimeMillis(), ""));
                getWindVideoAdConnector().adapterDidLoadBiddingPriceSuccess(WMCustomRewardAdapter.this, adStrategy, bidPrice.getPrice());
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
                getWindVideoAdConnector().adapterDidFailToLoadAd(WMCustomRewardAdapter.this, adStrategy, error);
            }
            // This is set even with no connector attached, so any further failure in this load is
            // dropped.
            isFailToOut = true;
        }
    }

    @Override
    public final void callVideoAdPlayError(WMAdapterError error) {
        SigmobLog.i(TAG + " callVideoAdPlayError()");
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidFailToPlayingAd(WMCustomRewardAdapter.this, adStrategy, error);
        }
    }

    @Override
    public final void callVideoAdShow() {
        SigmobLog.i(TAG + " callVideoAdShow()");
        // The network options are attached before the start report, so the connector receives them
        // with it.
        Map<String, Object> networkOption = getNetworkOption();
        if (networkOption != null) {
            adStrategy.setNetworkOption(networkOption);
        }
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidStartPlayingAd(WMCustomRewardAdapter.this, adStrategy);
        }
    }

    @Override
    public final void callVideoAdClick() {
        SigmobLog.i(TAG + " callVideoAdClick()");
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidAdClick(WMCustomRewardAdapter.this, adStrategy);
        }
    }

    @Override
    public final void callVideoAdClosed() {
        SigmobLog.i(TAG + " callVideoAdClosed()");
        // Only the first close of a load is forwarded. loadCustomAd is the only place that clears
        // the flag.
        if (!isCloseToOut) {
            if (getWindVideoAdConnector() != null) {
                getWindVideoAdConnector().adapterDidCloseAd(WMCustomRewardAdapter.this, adStrategy);
            }
            isCloseToOut = true;
        }
    }

    @Override
    public final void callVideoAdPlayComplete() {
        SigmobLog.i(TAG + " callVideoAdPlayComplete()");
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidPlayEndAd(WMCustomRewardAdapter.this, adStrategy);
        }
    }

    /**
     * Reports the reward flag as given and leaves any custom data already on the strategy
     * unchanged.
     */
    @Override
    public final void callVideoAdReward(boolean reward) {
        SigmobLog.i(TAG + " callVideoAdReward()");
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidRewardAd(WMCustomRewardAdapter.this, adStrategy, reward);
        }
    }

    /**
     * Custom data is attached to the strategy only when a connector exists and the map is
     * non-null. With a null map, the reward goes out with whatever custom data the strategy
     * already holds.
     */
    public final void callVideoAdRewardWithData(boolean reward, Map<String, Object> hashMap) {
        SigmobLog.i(TAG + " callVideoAdRewardWithData()");
        if (getWindVideoAdConnector() != null) {
            if (hashMap != null)
                adStrategy.setCustomData(hashMap);
            getWindVideoAdConnector().adapterDidRewardAd(WMCustomRewardAdapter.this, adStrategy, reward);
        }
    }


    @Override
    public final void callVideoAdSkipped() {
        SigmobLog.i(TAG + " callVideoAdSkipped()");
        if (getWindVideoAdConnector() != null) {
            getWindVideoAdConnector().adapterDidSkipAd(WMCustomRewardAdapter.this, adStrategy);
        }
    }


}
