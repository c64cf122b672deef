/*
 * A FrameLayout subclass that adds no behavior, with constructors for creating it in code or
 * inflating it from XML.
 */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 信息流自渲染广告的根布局，registerViewForInteraction 的容器
 */
public class TTNativeAdView extends FrameLayout {

    public TTNativeAdView(Context context) {
        super(context);
    }

    public TTNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
