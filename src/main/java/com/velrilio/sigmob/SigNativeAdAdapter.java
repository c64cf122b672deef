/*
 * Adapts the host's native ad slot to SigNativeUnifiedAd, the one implementation it supports.
 * loadAd creates that object only for native type 1 and keeps it in nativeAdAdapter. Bidding
 * results, ad data, readiness and destroy go through that object, and its listener callbacks are
 * turned into host load success or failure.
 */
package com.velrilio.sigmob;

import android.content.Context;

import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.models.BidPrice;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SigNativeAdAdapter extends WMCustomNativeAdapter implements SigNativeAd.AdListener {

    /**
     * Set only by a type 1 loadAd and cleared by destroyAd; every accessor below treats null as
     * nothing loaded.
     */
    private SigNativeUnifiedAd nativeAdAdapter;

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try{
            String placementId = (String) serverExtra.get("placementId");
            int adType = getNativeAdType();
            SigmobLog.i(this.getClass().getSimpleName() + " loadAd:" + placementId + ":" + adType);
            // Any type other than 1 fails the load and returns, leaving any earlier object in
            // place.
            if(adType == 1){
                nativeAdAdapter = new SigNativeUnifiedAd(this,this);
            }else{
                //不支持
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),"not support nativeAdType"));
                return;
            }

            nativeAdAdapter.loadAd(placementId,localExtra,serverExtra);
        }catch (Throwable e){
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),e.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String price) {
        SigmobLog.i(this.getClass().getSimpleName() + " notifyBiddingResult:" + isWin + ":" + price);
        Map<String, Object> parameters = new HashMap<>();
        // Reports as the interstitial adapter does: price and CNY on a win, plus
        // LOSS_REASON_LOW_PRICE and a fixed ADN_ID on a loss; nothing is sent when no ad object
        // exists.
        if (nativeAdAdapter != null) {
            //竞胜
            if (isWin) {
                parameters.put("AUCTION_PRICE", price);
                parameters.put("CURRENCY", "CNY");
                nativeAdAdapter.sendWinNotificationWithInfo(parameters);
            } else {
                parameters.put("AUCTION_PRICE", price);
                parameters.put("CURRENCY", "CNY");
                parameters.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
                parameters.put("ADN_ID", "10001");
                nativeAdAdapter.sendLossNotificationWithInfo(parameters);
            }
        }
    }

    @Override
    public void onNativeAdLoadSuccess(List<WMNativeAdData> adDataList, String price) {
        SigmobLog.i(this.getClass().getSimpleName() + " onNativeAdLoadSuccess:" + price);
        // The bidding price is reported before callLoadSuccess, and only when getBiddingType()
        // returns 1; the ad list is delivered regardless, even if nativeAdAdapter was already
        // cleared.
        if (nativeAdAdapter != null) {
            if (getBiddingType() == 1) {
                callLoadBiddingSuccess(new BidPrice(price));
            }
        }
        callLoadSuccess(adDataList);
    }

    @Override
    public void onNativeAdFailToLoad(WMAdapterError error) {
        SigmobLog.i(this.getClass().getSimpleName() + " onNativeAdFailToLoad:" + error.toString());
        // Unlike the interstitial adapter, the listener's error object is passed on unchanged.
        callLoadFail(error);
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        if(nativeAdAdapter != null) {
            return nativeAdAdapter.getNativeAdDataList();
        }
        // Callers get null, not an empty list, when nothing has been loaded or after destroyAd.
        return null;
    }

    @Override
    public boolean isReady() {
        if(nativeAdAdapter != null) {
            return nativeAdAdapter.isReady();
        }
        return false;
    }

    @Override
    public void destroyAd() {
        if(nativeAdAdapter != null) {
            nativeAdAdapter.destroy();
            nativeAdAdapter = null;
        }
    }
}
