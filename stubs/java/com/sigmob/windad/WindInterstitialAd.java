/*
 * Stand-in for the com.sigmob.windad network SDK (not the real SDK): an interstitial ad. show
 * opens a full-screen dialog on the context the ad was made with (an Activity): the video starts
 * at once and ends on the main looper; clicking the ad reports a click, dismissing the dialog a
 * close. Showing an ad that is not loaded reports a play error.
 */
package com.sigmob.windad;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.HashMap;

public class WindInterstitialAd extends WindBaseAd {

    public interface WindInterstitialAdListener {
        void onInterstitialAdLoadSuccess(String placementId);

        void onInterstitialAdPlayStart(String placementId);

        void onInterstitialAdPlayEnd(String placementId);

        void onInterstitialAdClicked(String placementId);

        void onInterstitialAdClosed(String placementId);

        void onInterstitialAdLoadError(WindAdError error, String placementId);

        void onInterstitialAdPlayError(WindAdError error, String placementId);
    }

    private final Context context;
    private WindInterstitialAdListener listener;
    private boolean ready;
    private Dialog dialog;

    public WindInterstitialAd(Context context, WindAdRequest request) {
        super(request);
        this.context = context;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (listener == null) {
                return;
            }
            if (!hasPlacement()) {
                listener.onInterstitialAdLoadError(new WindAdError(ERROR_NO_PLACEMENT, "placement id is empty"), request.placementId);
                return;
            }
            ready = true;
            listener.onInterstitialAdLoadSuccess(request.placementId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        if (listener == null) {
            return;
        }
        if (!ready) {
            listener.onInterstitialAdPlayError(new WindAdError(ERROR_SHOW, "ad is not ready"), request.placementId);
            return;
        }
        ready = false;
        TextView ad = new TextView(context);
        ad.setText(request.placementId);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInterstitialAdClicked(request.placementId);
            }
        });
        dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialAdClosed(request.placementId);
            }
        });
        dialog.show();
        listener.onInterstitialAdPlayStart(request.placementId);
        post(() -> {
            if (listener != null) {
                listener.onInterstitialAdPlayEnd(request.placementId);
            }
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
