/*
 * Defines the contract that SigNativeAdAdapter drives for native ads: load, bidding win and loss
 * notices, access to the loaded ad data, readiness and destroy, with results returned through
 * AdListener.
 */
package com.velrilio.sigmob;

import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

public abstract class SigNativeAd {

    public abstract void loadAd(String placementId, Map<String, Object> localExtra, Map<String, Object> serverExtra);


    public abstract void sendWinNotificationWithInfo(Map<String, Object> map);

    public abstract void sendLossNotificationWithInfo(Map<String, Object> map);

    public abstract List<WMNativeAdData> getNativeAdDataList();


    public abstract boolean isReady();


    public abstract void destroy();


    /**
     * Success hands over the ad list and its price in one call.
     */
    public interface AdListener {
        //--------------adapter第三方的广告回调----------------//

        void onNativeAdLoadSuccess(List<WMNativeAdData> adDataList,String price);

        void onNativeAdFailToLoad(WMAdapterError error);

    }

}
