/*
 * Adapts the host's interstitial slot to one of two interstitial implementations. loadAd picks
 * SigOldInterstitialAd or SigNewInterstitialAd by the host-reported type and keeps it in
 * mInterstitialAdapter. Later show, readiness, bidding-result and destroy calls go to that object,
 * and its AdListener events come back to this adapter, which turns them into the host's call*
 * notifications. A show before a load, or a thrown error, is reported as a play error instead of
 * escaping.
 */
package com.velrilio.sigmob;

import android.app.Activity;

import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomInterstitialAdapter;
import com.velrilio.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class SigInterstitialAdapter extends WMCustomInterstitialAdapter implements SigInterstitialAd.AdListener {


    /**
     * Null until a supported loadAd and again after destroyAd; each load with type 4 or 6 replaces
     * it with a new instance.
     */
    private SigInterstitialAd mInterstitialAdapter;


    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            String placementId = (String) serverExtra.get("placementId");

            int type = getInterstitialAdType();
            SigmobLog.i(this.getClass().getSimpleName() + " loadAd:" + placementId + ":" + type);

            // Type 4 builds SigOldInterstitialAd and type 6 builds SigNewInterstitialAd, each
            // given this adapter for both constructor arguments; any other type fails the load at
            // once and leaves the field as it was.
            if(type == 4){
                mInterstitialAdapter = new SigOldInterstitialAd(this,this);
            }else if(type == 6){
                mInterstitialAdapter = new SigNewInterstitialAd(this,this);
            }else{
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),"can not support adType"));
                return;
            }

            mInterstitialAdapter.loadAd(placementId,localExtra,serverExtra);

        } catch (Throwable e) {
           // Catching Throwable rather than Exception means Errors as well as exceptions from the
           // cast, the construction or the load become a load failure.
           callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),e.getMessage()));
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> appSidMap, Map<String, Object> serverExtra) {
        try {
            // A null field and a not-ready ad both take the else branch, so showing before a load
            // completes yields an ERROR_AD_ADAPTER_PLAY error instead of a call on a missing ad.
            if (mInterstitialAdapter != null && mInterstitialAdapter.isReady()) {
                mInterstitialAdapter.showAd(appSidMap, serverExtra);
            } else {
                callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),"成功加载广告后再进行广告展示！"));
            }
        } catch (Throwable e) {
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),e.getMessage()));
        }
    }


    @Override
    public boolean isReady() {
        if(mInterstitialAdapter != null) {
            return mInterstitialAdapter.isReady();
        }
        return false;
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String price) {
        SigmobLog.i(this.getClass().getSimpleName() + " notifyBiddingResult:" + isWin + ":" + price);
        Map<String, Object> parameters = new HashMap<>();
        // With no ad object, the result is only logged. Both branches send the price in CNY; a
        // loss also carries LOSS_REASON_LOW_PRICE and a fixed ADN_ID.
        if (mInterstitialAdapter != null) {
            //竞胜
            if (isWin) {
                parameters.put("AUCTION_PRICE", price);
                parameters.put("CURRENCY", "CNY");
                mInterstitialAdapter.win(parameters);
            } else {
                parameters.put("AUCTION_PRICE", price);
                parameters.put("CURRENCY", "CNY");
                parameters.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
                parameters.put("ADN_ID", "10001");
                mInterstitialAdapter.loss(parameters);
            }
        }
    }

    @Override
    public void destroyAd() {
        if (mInterstitialAdapter != null) {
            mInterstitialAdapter.destroy();
            // Clearing the field makes isReady return false and showAd report a play error until
            // the next loadAd.
            mInterstitialAdapter = null;
        }
    }

    @Override
    public void onInterstitialAdLoadSuccess() {
        SigmobLog.i(this.getClass().getSimpleName() + " onInterstitialAdLoadSuccess");
        callLoadSuccess();
    }

    @Override
    public void onInterstitialAdClick() {
        SigmobLog.i(this.getClass().getSimpleName() + " onInterstitialAdLoadSuccess");
        callVideoAdClick();
    }

    @Override
    public void onInterstitialAdStartPlaying() {
        SigmobLog.i(this.getClass().getSimpleName() + " onInterstitialAdLoadSuccess");
        callVideoAdShow();
    }

    @Override
    public void onInterstitialAdPlayEnd() {
        SigmobLog.i(this.getClass().getSimpleName() + " onInterstitialAdPlayEnd");
        callVideoAdPlayComplete();
    }

    @Override
    public void onInterstitialAdClose() {
        SigmobLog.i(this.getClass().getSimpleName() + " onInterstitialAdClose");
        callVideoAdClosed();
    }

    @Override
    public void onInterstitialAdFailToLoad(WMAdapterError error) {
        SigmobLog.i(this.getClass().getSimpleName() + " onInterstitialAdFailToLoad:" + error.toString());
        callLoadFail(new WMAdapterError(error.getErrorCode(),error.getMessage()));
    }

    @Override
    public void adapterDidLoadBiddingPriceSuccess(String price) {
        SigmobLog.i(this.getClass().getSimpleName() + " adapterDidLoadBiddingPriceSuccess:" + price);
        // A price is forwarded as a BidPrice only while an ad object exists and getBiddingType()
        // returns 1; otherwise it is logged and dropped. Load success itself still comes from
        // onInterstitialAdLoadSuccess.
        if (mInterstitialAdapter != null) {
            if (getBiddingType() == 1) {
                callLoadBiddingSuccess(new BidPrice(price));
            }
        }
    }

    @Override
    public void onInterstitialAdFailToPlaying(WMAdapterError error) {
        SigmobLog.i(this.getClass().getSimpleName() + " onInterstitialAdFailToPlaying:" + error.toString());
        callVideoAdPlayError(new WMAdapterError(error.getErrorCode(),error.getMessage()));
    }
}
