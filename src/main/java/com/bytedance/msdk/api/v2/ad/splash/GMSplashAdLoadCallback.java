/*
 * Reports a splash ad load result: success with no payload, failure with an AdError, or the
 * deprecated timeout notice.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {

    /**
     * 开屏广告拉取到广告
     */
    void onSplashAdLoadSuccess();

    /**
     * 加载广告失败
     *
     * @param adError 错误信息
     */
    void onSplashAdLoadFail(AdError adError);

    /**
     * 广告加载超时，已废弃
     */
    @Deprecated
    void onAdLoadTimeout();
}
