/*
 * Drives one native load. loadAd builds the network request, registers a load listener and asks
 * for as many ads as the adapter wants; when the list arrives it is rebuilt into wrapped entries
 * and passed with the eCPM to the AdListener. The wrapped list is shared state, returned by
 * getNativeAdDataList and emptied by destroy, so it holds only the latest load. Readiness and
 * bidding results go to the network's ad object, and sendWinNotificationWithInfo and
 * sendLossNotificationWithInfo use nativeAd directly, so they need loadAd to have run first.
 */
package com.velrilio.sigmob;

import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindNativeAdData;
import com.sigmob.windad.WindNativeUnifiedAd;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Native ad type 1, on the network's WindNativeUnifiedAd. Loads the adapter's count of ads and
 * wraps each in a WMNativeAdData, whose show, click and landing page go to the adapter.
 */
public class SigNativeUnifiedAd extends SigNativeAd {

    /**
     * Supplies the ad count for the load and receives the show, click, landing-page and show-error
     * events of every wrapped ad.
     */
    private final WMCustomNativeAdapter adapter;
    private final AdListener listener;
    /**
     * Null until loadAd runs; isReady and destroy check for that.
     */
    private WindNativeUnifiedAd nativeAd;
    /**
     * The same list instance goes to the listener and out of getNativeAdDataList, so clearing it
     * on a later load or on destroy empties what callers already hold.
     */
    private final List<WMNativeAdData> adDataList = new ArrayList<>();

    public SigNativeUnifiedAd(WMCustomNativeAdapter adapter, AdListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void loadAd(String placementId, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        nativeAd = new WindNativeUnifiedAd(new WindAdRequest(placementId, localExtra));
        nativeAd.setNativeAdLoadListener(new WindNativeUnifiedAd.NativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> ads, String id) {
                // Clearing first keeps a later load from appending to the previous ads; for
                // example, a second load of 3 ads leaves 3 entries, not 6.
                adDataList.clear();
                for (WindNativeAdData ad : ads) {
                    adDataList.add(new SigNativeAdData(ad));
                }
                // The price comes from the unified ad as a whole, not from any single entry.
                listener.onNativeAdLoadSuccess(adDataList, nativeAd.getEcpm());
            }

            @Override
            public void onAdError(WindAdError error, String id) {
                // Turns the network error into a WMAdapterError that keeps its code and message.
                listener.onNativeAdFailToLoad(new WMAdapterError(error.getErrorCode(), error.getMessage()));
            }
        });
        nativeAd.loadAd(adapter.getAdCount());
    }

    @Override
    public void sendWinNotificationWithInfo(Map<String, Object> map) {
        nativeAd.sendWinNotificationWithInfo(map);
    }

    @Override
    public void sendLossNotificationWithInfo(Map<String, Object> map) {
        nativeAd.sendLossNotificationWithInfo(map);
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return adDataList;
    }

    @Override
    public boolean isReady() {
        // False before loadAd; otherwise whatever the network's ad reports.
        return nativeAd != null && nativeAd.isReady();
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The entries are not destroyed one by one here; clearing only drops them from the list
        // handed out earlier.
        adDataList.clear();
    }

    /**
     * One of the network's native ads as the app sees it.
     */
    private class SigNativeAdData extends WMNativeAdData {
        private final WindNativeAdData ad;

        SigNativeAdData(WindNativeAdData ad) {
            this.ad = ad;
        }

        @Override
        public String getTitle() {
            return ad.getTitle();
        }

        @Override
        public String getDesc() {
            return ad.getDesc();
        }

        @Override
        public void bindViewForInteraction(ViewGroup container, List<View> clickViews) {
            // Each event passes SigNativeAdData.this, so the adapter receives the same wrapper
            // objects that are in adDataList rather than the network's raw data.
            ad.bindViewForInteraction(container, clickViews, new WindNativeAdData.NativeADEventListener() {
                @Override
                public void onAdExposed() {
                    adapter.callNativeAdShow(SigNativeAdData.this);
                }

                @Override
                public void onAdClicked() {
                    adapter.callNativeAdClick(SigNativeAdData.this);
                }

                @Override
                public void onAdDetailShow() {
                    adapter.callNativeAdLangPageShow(SigNativeAdData.this);
                }

                @Override
                public void onAdError(WindAdError error) {
                    // Unlike the other three events, a show error carries no reference to the ad.
                    adapter.callNativeAdShowError(new WMAdapterError(error.getErrorCode(), error.getMessage()));
                }
            });
        }

        @Override
        public void destroy() {
            ad.destroy();
        }
    }
}
