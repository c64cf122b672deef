/*
 * Bridges the mediation host's settings into the WindAds SDK. initializeADN reads the app id and
 * key from adapterInfo, then copies the host's debug, age, GDPR and personalization settings into
 * the shared WindAds instance. It then starts the SDK and reports init success or failure back to
 * the host. notifyPrivacyStatusChange later resyncs only the personalization flag, and
 * getBiddingToken packs the SDK version and token for bid requests.
 */
package com.velrilio.sigmob;

import android.content.Context;
import android.text.TextUtils;

import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMLogUtil;
import com.velrilio.sdk.custom.WMCustomAdapterProxy;

import java.util.HashMap;
import java.util.Map;

public class SigAdapterProxy extends WMCustomAdapterProxy {


    @Override
    public void initializeADN(Context context, Map<String, Object> adapterInfo) {
        try {
            // Both values are cast straight to String, so a non-String entry throws
            // ClassCastException, which the catch turns into callInitFail.
            String mediaObj = (String) adapterInfo.get("appId");
            String appKey = (String) adapterInfo.get("apiKey");
            SigmobLog.i(this.getClass().getSimpleName() + " initializeADN:" + mediaObj);
            // A null or empty appId from adapterInfo falls back to the host's own id; for example,
            // a missing "appId" entry yields WindMillAd.sharedAds().getAppId().
            String appId = TextUtils.isEmpty(mediaObj) ? WindMillAd.sharedAds().getAppId() : mediaObj;

            WindAds sigmobAds = WindAds.sharedAds();
            sigmobAds.setDebugEnable(WMLogUtil.isEnableLog);

            sigmobAds.setUserAge(WindMillAd.sharedAds().getUserAge());
            sigmobAds.setAdult(WindMillAd.sharedAds().isAdult());
            sigmobAds.setIsAgeRestrictedUser(WindMillAd.sharedAds().getAgeRestrictedStatus().getValue());

            sigmobAds.setUserGDPRConsentStatus(WindMillAd.sharedAds().getUserGDPRConsentStatus().getValue());
            sigmobAds.setPersonalizedAdvertisingOn(WindMillAd.sharedAds().isPersonalizedAdvertisingOn());

            // Age and privacy settings are applied before startWithOptions, so the SDK starts with
            // them already set; callInitSuccess is reached only if no call above throws.
            sigmobAds.startWithOptions(context, new WindAdOptions(appId, appKey));
            callInitSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }

    @Override
    public void notifyPrivacyStatusChange() {
        try {
            SigmobLog.i(SigAdapterProxy.this.getClass().getSimpleName() + " notifyPrivacyStatusChange");
            WindAds sigmobAds = WindAds.sharedAds();
            if (sigmobAds.isPersonalizedAdvertisingOn() != WindMillAd.sharedAds().isPersonalizedAdvertisingOn()) {
                sigmobAds.setPersonalizedAdvertisingOn(WindMillAd.sharedAds().isPersonalizedAdvertisingOn());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> adapterInfo, Map<String, Object> localInfo) {
        SigmobLog.i(SigAdapterProxy.this.getClass().getSimpleName() + " getBiddingToken");
        Map<String,String> tokenInfo = new HashMap<>();
        tokenInfo.put("sdkVersion",WindAds.getVersion());
        tokenInfo.put("sdkToken",WindAds.sharedAds().getSDKToken());
        return tokenInfo;
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 1;
    }

    @Override
    public int getAdapterSdkVersion() {
        return 20000;
    }
}
