/*
 * Wraps one network interstitial per load. loadAd builds it through the overridable createAd,
 * attaches a listener that turns each network callback into one AdListener call, then starts
 * loading. showAd, win and loss act on that same instance, so loadAd must come first. destroy
 * releases the ad and nulls the field, after which isReady is false and win and loss do nothing.
 */
package com.velrilio.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindInterstitialAd;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMCustomInterstitialAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Interstitial ad type 4, on the network's WindInterstitialAd. Its events go to the AdListener;
 * a load reports the bid price first, then the success.
 */
public class SigOldInterstitialAd extends SigInterstitialAd {

    /**
     * Protected so that a subclass's createAd can reach the adapter's context.
     */
    protected final WMCustomInterstitialAdapter adapter;
    private final AdListener listener;
    private WindInterstitialAd interstitialAd;

    public SigOldInterstitialAd(WMCustomInterstitialAdapter adapter, AdListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * The network's ad for this type.
     */
    protected WindInterstitialAd createAd(WindAdRequest request) {
        return new WindInterstitialAd(adapter.getContext(), request);
    }

    @Override
    public void loadAd(final String placementId, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        // createAd is the hook: a subclass swaps the network class while keeping all the listener
        // wiring below.
        interstitialAd = createAd(new WindAdRequest(placementId, localExtra));
        interstitialAd.setWindInterstitialAdListener(new WindInterstitialAd.WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String id) {
                // The price goes out before the success, so the listener already holds the eCPM
                // when it learns the ad loaded.
                listener.adapterDidLoadBiddingPriceSuccess(interstitialAd.getEcpm());
                listener.onInterstitialAdLoadSuccess();
            }

            @Override
            public void onInterstitialAdPlayStart(String id) {
                listener.onInterstitialAdStartPlaying();
            }

            @Override
            public void onInterstitialAdPlayEnd(String id) {
                listener.onInterstitialAdPlayEnd();
            }

            @Override
            public void onInterstitialAdClicked(String id) {
                listener.onInterstitialAdClick();
            }

            @Override
            public void onInterstitialAdClosed(String id) {
                listener.onInterstitialAdClose();
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String id) {
                // Load errors and play errors go to different listener methods, each with the
                // network's code and message.
                listener.onInterstitialAdFailToLoad(new WMAdapterError(error.getErrorCode(), error.getMessage()));
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError error, String id) {
                listener.onInterstitialAdFailToPlaying(new WMAdapterError(error.getErrorCode(), error.getMessage()));
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void showAd(HashMap<String, String> appSidMap, Map<String, Object> serverExtra) {
        // appSidMap goes to the network unchanged; serverExtra is not used.
        interstitialAd.show(appSidMap);
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Nulling the field makes a second destroy, and any later win or loss call, do
            // nothing.
            interstitialAd = null;
        }
    }

    @Override
    public void win(Map<String, Object> map) {
        if (interstitialAd != null) {
            interstitialAd.sendWinNotificationWithInfo(map);
        }
    }

    @Override
    public void loss(Map<String, Object> map) {
        if (interstitialAd != null) {
            interstitialAd.sendLossNotificationWithInfo(map);
        }
    }
}
