/*
 * Loads the sigmob native adapter with an ecpm of 8 and an ad count of 2, then idles the main
 * looper. The tests check that the list of ad data reaches the host, and that events from each ad
 * carry that ad's own hashCode. They check that bid type 1 reports the price instead of the list
 * while still filling it, and that win and loss are logged. They also check that destroy empties
 * the adapter and that templateType "2" fails.
 */
package com.velrilio.sigmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.custom.Connector;
import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.models.ADStrategy;
import com.velrilio.sdk.natives.WMNativeAdData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SigNativeAdAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Connector connector = new Connector();

    private WMCustomNativeAdapter load(ADStrategy strategy) throws Exception {
        HashMap<String, Object> options = new HashMap<>();
        // The ecpm here is an Integer, unlike the String in the interstitial test; it is reported
        // as "price 8".
        options.put("ecpm", 8);
        WindMillAdRequest request = new WindMillAdRequest("placement", "user", options);
        // Asks for two ads, which yields "load 2" and a two-item list.
        request.setAdCount(2);
        WMCustomNativeAdapter adapter = Connector.create("com.velrilio.sigmob.SigNativeAdAdapter");
        adapter.setup(activity, request, strategy, connector);
        adapter.loadCustomAd(null, null, request, strategy);
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    @Test
    public void loadsAdDataWhoseEventsCarryItsHashCode() throws Exception {
        WMCustomNativeAdapter adapter = load(Connector.strategy(0, "placementId", "sig-n", "templateType", "1"));
        assertEquals(Collections.singletonList("load 2"), connector.lines);
        assertTrue(adapter.isReady());
        WMNativeAdData ad = adapter.getNativeAdDataList().get(1);
        // Titles number the items from 1 by position, so index 1 holds "sig-n #2".
        assertEquals("sig-n #2", ad.getTitle());
        Button button = new Button(activity);
        // Binding with a container reports "show <id>". Clicking the bound button reports both
        // "click" and "landing".
        ad.bindViewForInteraction(new FrameLayout(activity), Collections.<View>singletonList(button));
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        // Rebinding with a null container reports "play failed 600008" instead of a show.
        ad.bindViewForInteraction(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The id in the events is the ad data's hashCode, not the adapter's.
        String id = String.valueOf(ad.hashCode());
        assertEquals(Arrays.asList("load 2", "show " + id, "click " + id, "landing " + id, "play failed 600008"), connector.lines);

        adapter.destroyAd();
        assertFalse(adapter.isReady());
        // After destroy the adapter is not ready and the list becomes null, not empty.
        assertNull(adapter.getNativeAdDataList());
    }

    @Test
    public void biddingGivesThePriceInPlaceOfTheListAndSendsWinAndLoss() throws Exception {
        WMCustomNativeAdapter adapter = load(Connector.strategy(1, "placementId", "sig-b", "templateType", "1"));
        assertEquals(Collections.singletonList("price 8 CNY"), connector.lines);
        // Even when bidding, the two items are filled, although the host only saw the price.
        assertEquals(2, adapter.getNativeAdDataList().size());
        adapter.notifyBiddingResult(true, "8");
        adapter.notifyBiddingResult(false, "2");
        String logs = ShadowLog.getLogsForTag("WindAds").toString();
        assertTrue(logs, logs.contains("win sig-b {") && logs.contains("loss sig-b {") && logs.contains("ADN_ID=10001"));
    }

    @Test
    public void otherTemplateTypesFail() throws Exception {
        load(Connector.strategy(0, "placementId", "sig-n", "templateType", "2"));
        // Only templateType "1" is supported; "2" fails with code 600100.
        assertEquals(Collections.singletonList("load failed 600100 not support nativeAdType"), connector.lines);
    }
}
