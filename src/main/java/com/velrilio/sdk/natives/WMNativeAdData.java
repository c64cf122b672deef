package com.velrilio.sdk.natives;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One loaded native ad: what the app shows, and the binding of the app's views, after which
 * the ad reports its show and clicks.
 */
public abstract class WMNativeAdData {

    public abstract String getTitle();

    public abstract String getDesc();

    /**
     * @param container  the view that holds the ad
     * @param clickViews the views that open the ad when clicked
     */
    public abstract void bindViewForInteraction(ViewGroup container, List<View> clickViews);

    public abstract void destroy();
}
