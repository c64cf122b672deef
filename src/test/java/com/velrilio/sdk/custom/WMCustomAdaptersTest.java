/*
 * Drives the base custom adapters through two minimal subclasses, plus the sigmob interstitial and
 * native adapters created by class name, against a recording Connector. The tests pin down which
 * callbacks reach the host and how often, and how bid type 1 turns a bid price into the load
 * report. They also check how the type getters parse the strategy options, falling back to
 * defaults. setup must come before any call* method, because it supplies the connector that events
 * go to.
 */
package com.velrilio.sdk.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;

import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.ADStrategy;
import com.velrilio.sdk.models.BidPrice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WMCustomAdaptersTest {
    /**
     * JUnit builds a new test instance per method, so each test starts with an empty list of
     * lines.
     */
    private final Connector connector = new Connector();
    private final WindMillAdRequest request = new WindMillAdRequest("placement", "user", new HashMap<String, Object>());

    /**
     * A caller's reward adapter that has a network option to show.
     */
    static class Reward extends WMCustomRewardAdapter {
        /**
         * Kept in a field so the test can check that the exact same instance ends up on the
         * strategy.
         */
        final Map<String, Object> networkOption = Collections.<String, Object>singletonMap("k", "v");

        @Override
        public Map<String, Object> getNetworkOption() {
            return networkOption;
        }

        @Override
        public void loadAd(Activity activity, Map<String, Object> adapterRequest, Map<String, Object> localExt) {
        }

        @Override
        public void showAd(Activity activity, HashMap<String, String> option, Map<String, Object> strategyOption) {
        }

        @Override
        public boolean isReady() {
            // Readiness simply mirrors the base class's load flag.
            return isLoadSuccess;
        }

        @Override
        public void notifyBiddingResult(boolean isWin, String price) {
        }

        @Override
        public void destroyAd() {
        }
    }

    /**
     * A do-nothing splash adapter, used only to reach the base class's splash callbacks and type
     * getter.
     */
    static class Splash extends WMCustomSplashAdapter {
        @Override
        public void loadAd(Activity activity, ViewGroup viewGroup, Map<String, Object> adapterRequest, Map<String, Object> localExt) {
        }

        @Override
        public void showAd(Activity activity, ViewGroup viewGroup, Map<String, Object> strategyOption) {
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public void notifyBiddingResult(boolean isWin, String price) {
        }

        @Override
        public void destroyAd() {
        }
    }

    @Test
    public void rewardEventsReachTheConnectorWithOnceOnlyGuards() {
        ADStrategy strategy = Connector.strategy(0, "placementId", "r");
        Reward reward = new Reward();
        reward.setup(null, request, strategy, connector);
        reward.loadCustomAd(null, null, request, strategy);
        // Only the first failure is reported ("load failed 1 a"); the second, with code 2, is
        // dropped. The success that follows is still reported as "load", so the failure guard does
        // not block a later success.
        reward.callLoadFail(new WMAdapterError(1, "a"));
        reward.callLoadFail(new WMAdapterError(2, "b"));
        reward.callLoadSuccess();
        // A video show reaches the host through the start overload without an id, giving "start".
        reward.callVideoAdShow();
        reward.callVideoAdClick();
        reward.callVideoAdPlayComplete();
        Map<String, Object> data = Collections.<String, Object>singletonMap("coins", 5);
        // The reward flag is logged as "reward true", and the data map is stored on the strategy
        // as its custom data, as the same instance.
        reward.callVideoAdRewardWithData(true, data);
        reward.callVideoAdSkipped();
        reward.callVideoAdClosed();
        // The second close is dropped. After loadCustomAd runs again, the next close is reported,
        // which is why the expected list ends with two "close" lines: loading again resets the
        // close guard.
        reward.callVideoAdClosed();
        reward.loadCustomAd(null, null, request, strategy);
        reward.callVideoAdClosed();
        assertEquals(Arrays.asList("load failed 1 a", "load", "start", "click", "end", "reward true", "skip", "close", "close"),
                connector.lines);
        assertSame(data, strategy.getCustomData());
        // The adapter's network option is expected on the strategy by the end of this sequence,
        // again as the same instance.
        assertSame(reward.networkOption, strategy.getNetworkOption());
    }

    @Test
    public void aBidPriceStandsInForTheLoadAndOnlyInBiddingTypeOne() {
        ADStrategy strategy = Connector.strategy(1);
        Reward reward = new Reward();
        reward.setup(null, request, strategy, connector);
        // With bid type 1, the price alone stands for the load. The later success and failure add
        // no lines, and the lone expected line is "price 9 CNY".
        reward.callLoadBiddingSuccess(new BidPrice("9"));
        reward.callLoadSuccess();
        reward.callLoadFail(new WMAdapterError(1, "late"));
        Reward normal = new Reward();
        normal.setup(null, request, Connector.strategy(0), connector);
        // With bid type 0, a bid price reports nothing at all.
        normal.callLoadBiddingSuccess(new BidPrice("9"));
        assertEquals(Collections.singletonList("price 9 CNY"), connector.lines);
    }

    @Test
    public void splashSkipClosesOnce() {
        // The string "2" under splashType is parsed to 2. Show, skip and close map to "start",
        // "skip" and "close", one line each.
        ADStrategy strategy = Connector.strategy(0, "splashType", "2");
        Splash splash = new Splash();
        splash.setup(null, request, strategy, connector);
        splash.callSplashAdShow();
        splash.callSplashAdSkipped();
        splash.callSplashAdClosed();
        assertEquals(Arrays.asList("start", "skip", "close"), connector.lines);
        assertEquals(2, splash.getSplashType());
    }

    @Test
    public void typesAreReadFromTheStrategyOptions() throws Exception {
        WMCustomInterstitialAdapter interstitial = Connector.create("com.velrilio.sigmob.SigInterstitialAdapter");
        // A non-numeric subType such as "x" gives -1 from getInterstitialAdType. A numeric "3" and
        // templateType "1" give 3 and 1 for the native getters.
        interstitial.setup(null, request, Connector.strategy(0, "subType", "x"), connector);
        WMCustomNativeAdapter nativeAdapter = Connector.create("com.velrilio.sigmob.SigNativeAdAdapter");
        nativeAdapter.setup(null, request, Connector.strategy(0, "subType", "3", "templateType", "1"), connector);
        assertEquals(-1, interstitial.getInterstitialAdType());
        assertEquals(3, nativeAdapter.getNativeType());
        assertEquals(1, nativeAdapter.getNativeAdType());
        // An adapter with no strategy set up returns 0 for the splash type.
        assertEquals(0, new Splash().getSplashType());

        // A missing entry, or one that is no String, gives the default like a missing strategy.
        nativeAdapter.setup(null, request, Connector.strategy(0, "subType", "3"), connector);
        assertEquals(-1, nativeAdapter.getNativeAdType());
        Splash splash = new Splash();
        ADStrategy numbered = Connector.strategy(0);
        splash.setup(null, request, numbered, connector);
        assertEquals(0, splash.getSplashType());
        // The Integer 2 is put into the very map the set-up strategy holds. Because it is not a
        // String, the getter still returns 0.
        numbered.getOptions().put("splashType", 2);
        assertEquals(0, splash.getSplashType());
    }
}
