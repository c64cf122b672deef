/*
 * Callback contract for a shown splash ad: the implementer is told of a click, a successful show,
 * a failed show with its AdError, a skip and a dismissal.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.adapter.listener.ITTAdatperCallback;
import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener extends ITTAdatperCallback {

    /**
     * 开屏广告点击
     */
    void onAdClicked();


    /**
     * 开屏广告展示
     */
    void onAdShow();

    /**
     * 广告展示失败
     *
     * @param adError 错误信息
     */
    void onAdShowFail(AdError adError);

    /**
     * 开屏广告跳过
     */
    void onAdSkip();

    /**
     * 开屏广告关闭
     */
    void onAdDismiss();
}
