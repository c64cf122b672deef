/*
 * Adds render success and failure callbacks to the inherited click and show callbacks.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

/**
 * 模板信息流广告，另有渲染结果回调
 */
public interface GMNativeExpressAdListener extends GMNativeAdListener {

    /**
     * 渲染成功，宽高单位为像素
     */
    void onRenderSuccess(float width, float height);

    void onRenderFail(View view, String msg, int code);
}
