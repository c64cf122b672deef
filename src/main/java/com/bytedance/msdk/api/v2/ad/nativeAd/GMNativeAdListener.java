/*
 * Click and impression callbacks for a native ad, also typed as ITTAdatperCallback.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.adapter.listener.ITTAdatperCallback;

/**
 * 信息流广告点击、展示回调
 */
public interface GMNativeAdListener extends ITTAdatperCallback {

    void onAdClick();

    void onAdShow();
}
