/*
 * Stand-in for the com.sigmob.windad network SDK (not the real SDK): one native ad. Binding it
 * to a container logs its exposure on the main looper (no container is an error); a click on a
 * bound view reports the click and opens the landing page.
 */
package com.sigmob.windad;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class WindNativeAdData {

    public interface NativeADEventListener {
        void onAdExposed();

        void onAdClicked();

        void onAdDetailShow();

        void onAdError(WindAdError error);
    }

    private final String title;
    private final String desc;
    private NativeADEventListener listener;

    WindNativeAdData(String placementId, int index) {
        this.title = placementId + " #" + index;
        this.desc = "native ad " + index + " of " + placementId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void bindViewForInteraction(ViewGroup container, List<View> clickViews, NativeADEventListener listener) {
        this.listener = listener;
        if (container == null) {
            WindBaseAd.post(() -> {
                if (this.listener != null) {
                    this.listener.onAdError(new WindAdError(WindBaseAd.ERROR_SHOW, "no container to show the ad in"));
                }
            });
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (this.listener != null) {
                        this.listener.onAdClicked();
                        this.listener.onAdDetailShow();
                    }
                });
            }
        }
        WindBaseAd.post(() -> {
            if (this.listener != null) {
                this.listener.onAdExposed();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
