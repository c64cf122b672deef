/*
 * Stand-in for the com.sigmob.windad network SDK (not the real SDK): loads native ads. A load
 * answers on the main looper with the count of ads asked for, made from the placement id, or fails
 * for an empty one.
 */
package com.sigmob.windad;

import java.util.ArrayList;
import java.util.List;

public class WindNativeUnifiedAd extends WindBaseAd {

    public interface NativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    private NativeAdLoadListener listener;
    private final List<WindNativeAdData> ads = new ArrayList<>();

    public WindNativeUnifiedAd(WindAdRequest request) {
        super(request);
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(final int count) {
        post(() -> {
            if (listener == null) {
                return;
            }
            if (!hasPlacement()) {
                listener.onAdError(new WindAdError(ERROR_NO_PLACEMENT, "placement id is empty"), request.placementId);
                return;
            }
            ads.clear();
            for (int i = 1; i <= count; i++) {
                ads.add(new WindNativeAdData(request.placementId, i));
            }
            listener.onAdLoad(new ArrayList<>(ads), request.placementId);
        });
    }

    public boolean isReady() {
        return !ads.isEmpty();
    }

    public void destroy() {
        listener = null;
        for (WindNativeAdData ad : ads) {
            ad.destroy();
        }
        ads.clear();
    }
}
