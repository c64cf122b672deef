/*
 * Stand-in for the com.sigmob.windad network SDK (not the real SDK): what its ads share. A load
 * answers on the main looper and fails for an empty placement id; the bid price is the request's
 * "ecpm" option; win and loss notices are logged as the network's report.
 */
package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

public abstract class WindBaseAd {
    static final int ERROR_NO_PLACEMENT = 600002;
    static final int ERROR_SHOW = 600008;

    final WindAdRequest request;

    WindBaseAd(WindAdRequest request) {
        this.request = request;
    }

    boolean hasPlacement() {
        return !TextUtils.isEmpty(request.placementId);
    }

    public String getEcpm() {
        Object ecpm = request.options != null ? request.options.get("ecpm") : null;
        return ecpm != null ? String.valueOf(ecpm) : "0";
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        Log.i("WindAds", "win " + request.placementId + " " + info);
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        Log.i("WindAds", "loss " + request.placementId + " " + info);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
