/*
 * A plain FrameLayout subclass with the two standard view constructors, so it can be created in
 * code or inflated from XML.
 */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 信息流广告视频的容器，由 GMViewBinder.mediaViewId 指定
 */
public class TTMediaView extends FrameLayout {

    public TTMediaView(Context context) {
        super(context);
    }

    public TTMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
