package com.velrilio.sdk.custom;

import android.content.Context;

import java.util.Map;

/**
 * Starts a custom network. The host creates it by class name (a MediationChannel's ad_init_class),
 * sets its init listener and calls initializeADN; the proxy answers with callInitSuccess or
 * callInitFail.
 */
public abstract class WMCustomAdapterProxy {

    public interface InitListener {
        void onInitSuccess();

        void onInitFail(int code, String message);
    }

    private InitListener initListener;

    public void setInitListener(InitListener initListener) {
        this.initListener = initListener;
    }

    public final void callInitSuccess() {
        if (initListener != null) {
            initListener.onInitSuccess();
        }
    }

    public final void callInitFail(int code, String message) {
        if (initListener != null) {
            initListener.onInitFail(code, message);
        }
    }

    /**
     * @param adapterInfo the network's settings, such as appId and apiKey
     */
    public abstract void initializeADN(Context context, Map<String, Object> adapterInfo);

    public abstract String getNetworkSdkVersion();

    /**
     * The app's privacy settings changed; the proxy hands them on to its network.
     */
    public abstract void notifyPrivacyStatusChange();

    public abstract Map<String, String> getBiddingToken(Context context, Map<String, Object> adapterInfo, Map<String, Object> localInfo);

    public abstract int baseOnToBidCustomAdapterVersion();

    public abstract int getAdapterSdkVersion();
}
