/*
 * Loads the sigmob interstitial adapter through a helper that sets up and loads it, then idles the
 * Robolectric main looper so posted callbacks run. The tests check the event order through showing
 * the dialog, clicking, dismissing and closing, and that a show after destroy fails. They check
 * that bid type 1 reports the request's ecpm as a price instead of a load and logs win and loss
 * notices under the WindAds tag. They also check that an unsupported subType and an empty
 * placement id each fail exactly once.
 */
package com.velrilio.sigmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.custom.Connector;
import com.velrilio.sdk.custom.WMCustomInterstitialAdapter;
import com.velrilio.sdk.models.ADStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SigInterstitialAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Connector connector = new Connector();

    private WMCustomInterstitialAdapter load(ADStrategy strategy) throws Exception {
        Map<String, Object> options = new HashMap<>();
        // This ecpm string is the price the bidding test expects to see, as "price 12.5 CNY".
        options.put("ecpm", "12.5");
        WindMillAdRequest request = new WindMillAdRequest("placement", "user", options);
        WMCustomInterstitialAdapter adapter = Connector.create("com.velrilio.sigmob.SigInterstitialAdapter");
        adapter.setup(activity, request, strategy, connector);
        adapter.loadCustomAd(activity, null, request, strategy);
        // Idling the main looper runs work the load posted, so the load result is in the connector
        // before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    @Test
    public void loadsShowsAndRelaysEveryEvent() throws Exception {
        // subType "4" is a supported interstitial type; the last test shows that "5" is not.
        ADStrategy strategy = Connector.strategy(0, "placementId", "sig-1", "subType", "4");
        WMCustomInterstitialAdapter adapter = load(strategy);
        assertTrue(adapter.isReady());
        adapter.showCustomAd(activity, null, strategy);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing opens a Dialog. Clicking the first child of its content view produces the
        // "click" line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        dialog.dismiss();
        // Only one "close" is recorded, even though both the dismiss and the direct close call
        // run.
        adapter.callVideoAdClosed();
        assertEquals(Arrays.asList("load", "start", "end", "click", "close"), connector.lines);

        adapter.destroyAd();
        assertFalse(adapter.isReady());
        adapter.showCustomAd(activity, null, strategy);
        // After destroyAd the adapter is no longer ready, and a show adds "play failed 600101" as
        // the sixth line.
        assertEquals("play failed 600101", connector.lines.get(5));
    }

    @Test
    public void newInterstitialBidsInPlaceOfTheLoadAndReportsWinAndLoss() throws Exception {
        // subType "6" with bid type 1 reports only the price, with no "load" line.
        ADStrategy strategy = Connector.strategy(1, "placementId", "sig-6", "subType", "6");
        WMCustomInterstitialAdapter adapter = load(strategy);
        assertEquals(Collections.singletonList("price 12.5 CNY"), connector.lines);
        // The hb response id is expected to begin with the adapter's hashCode.
        assertTrue(strategy.getHbResponse().getResponseId().startsWith(String.valueOf(adapter.hashCode())));
        adapter.notifyBiddingResult(true, "12.5");
        adapter.notifyBiddingResult(false, "3");
        // The win and loss notices are read back from the log under the WindAds tag. The test
        // expects the win to carry AUCTION_PRICE, and the loss to carry LOSS_REASON, ADN_ID and
        // CURRENCY entries.
        String logs = ShadowLog.getLogsForTag("WindAds").toString();
        assertTrue(logs, logs.contains("win sig-6 {") && logs.contains("AUCTION_PRICE=12.5"));
        assertTrue(logs, logs.contains("loss sig-6 {") && logs.contains("LOSS_REASON=1") && logs.contains("ADN_ID=10001")
                && logs.contains("CURRENCY=CNY"));
    }

    @Test
    public void unsupportedTypesAndLoadErrorsFailOnce() throws Exception {
        // Both loads share one connector. The first fails on subType "5" and the second on the
        // empty placement id, with codes 600100 and 600002.
        load(Connector.strategy(0, "placementId", "sig-1", "subType", "5"));
        WMCustomInterstitialAdapter adapter = load(Connector.strategy(0, "placementId", "", "subType", "4"));
        // This failure adds no line, because the load has already failed once.
        adapter.callLoadFail(null);
        assertEquals(Arrays.asList("load failed 600100 can not support adType", "load failed 600002 placement id is empty"),
                connector.lines);
        // Showing after a failed load reports "play failed 600101" as the third line.
        adapter.showCustomAd(activity, null, Connector.strategy(0));
        assertEquals("play failed 600101", connector.lines.get(2));
    }
}
