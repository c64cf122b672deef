/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): loads self-rendered ads by
 * unit id. A load answers on the main looper: a non-empty unit id fills "ad_num" campaigns made
 * from it, an empty one fails. Registered views report the impression once the container is on
 * screen, and a click; clicking an app ad (one with a package name) downloads it at once.
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener adListener;
    private NativeListener.NativeTrackingListener trackingListener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.adListener = listener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {
        this.trackingListener = listener;
    }

    public void load() {
        deliver((String) properties.get("unit_id"));
    }

    /**
     * Answers on the main looper with campaigns made from the id.
     */
    void deliver(final String id) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (TextUtils.isEmpty(id)) {
                    adListener.onAdLoadError("no unit id or token to load");
                    return;
                }
                Object num = properties.get("ad_num");
                int count = num instanceof Integer ? (Integer) num : 1;
                List<Campaign> campaigns = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    campaigns.add(new Campaign(id));
                }
                adListener.onAdLoaded(campaigns, 0);
            }
        });
    }

    public void registerView(final View container, List<View> views, final Campaign campaign) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click(campaign);
                    }
                });
            }
        }
        if (container.isAttachedToWindow()) {
            impression();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    container.removeOnAttachStateChangeListener(this);
                    impression();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void impression() {
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onLoggingImpression(0);
                }
            }
        });
    }

    private void click(Campaign campaign) {
        if (adListener != null) {
            adListener.onAdClick(campaign);
        }
        // A click on an ad with a package name reports download start, progress 100 and finish at
        // once with nothing downloaded, unlike the com.mbridge.msdk SDK, which reports these as it
        // fetches the app.
        if (trackingListener != null && !TextUtils.isEmpty(campaign.getPackageName())) {
            trackingListener.onDownloadStart(campaign);
            trackingListener.onDownloadProgress(100);
            trackingListener.onDownloadFinish(campaign);
        }
    }

    public void unregisterView(View container, List<View> views, Campaign campaign) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(null);
            }
        }
    }

    public void release() {
        adListener = null;
        trackingListener = null;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
