/*
 * Reports a rewarded ad load: failure with an AdError, basic info loaded, or media cached locally.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {

    /**
     * 视频加载失败回调
     */
    void onRewardVideoLoadFail(AdError adError);

    /**
     * 视频广告基础信息加载完成
     */
    void onRewardVideoAdLoad();


    /**
     * 广告缓存到本地
     */
    void onRewardVideoCached();
}
