/*
 * Drives the native adapter under Robolectric through template (express) and self-rendered loads.
 * It checks the ads that come back and the exact events they report to the shared Events recorder.
 * The load helper sets the load info, starts the load and idles the main looper, so posted
 * callbacks run before any assert. Without the origin-type extra, style 1 gives template ads and
 * style 2 gives self-rendered ones. Origin type 1 or 2 picks the kind with a token regardless of
 * style, and type 3 is rejected. The batch tests build the adapter's inner ad objects directly to
 * check how empty or failed requests are reported.
 */
package com.bytedance.msdk.adapter.mintegral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.base.TTBaseAd;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.widget.MBAdChoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MintegralNativeAdapterTest {
    /**
     * Passed as the slot id in the self-rendered test, whose asserts expect each of these fields
     * back on the loaded ad, with the name also as the source.
     */
    private static final String GAME = "name=Game&desc=Fun&icon=i.png&image=m.png&cta=install&pkg=com.game&rating=4.5";
    /**
     * A real, set-up Activity; the loads-that-fail test shows that some loads reject a bare
     * application Context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Events events = new Events();

    private MintegralNativeAdapter load(Context context, String slotId, String adm, GMAdSlotNative slot, Map<String, Object> extras) {
        MintegralNativeAdapter adapter = new MintegralNativeAdapter();
        // The AdSlot copies the native slot's ad count, or uses 1 when no slot is given.
        adapter.setLoadInfo("rit", slotId, adm, new AdSlot.Builder().setAdCount(slot != null ? slot.getAdCount() : 1).build(), slot, events);
        adapter.loadAd(context, extras);
        // Runs the callbacks the adapter posted to the main thread, so their events are recorded
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private static GMAdSlotNative slot(int styleType, int count) {
        // Width 320 with height 0; the template render then reports 320x250.
        return new GMAdSlotNative.Builder().setAdStyleType(styleType).setImageAdSize(320, 0).setAdCount(count).build();
    }

    @Test
    public void templateAdsLoadRenderAndReportEvents() {
        // No token and a count of 2 give two template ads.
        load(activity, "unit-1", "", slot(1, 2), new HashMap<>());
        assertEquals(Collections.singletonList("loaded 2"), events.lines);
        TTBaseAd ad = events.ads.get(0);
        assertTrue(ad.isExpressAd());
        ad.setTTNativeAdListener(events);
        ad.setDislikeCallback(activity, events);
        ad.render();
        ViewGroup view = (ViewGroup) ad.getAdView();
        // render alone produces "show" and "render 320x250". A click on the view reports "click",
        // and a click on its first child reports "dislike 0".
        view.performClick();
        view.getChildAt(0).performClick();
        assertEquals(Arrays.asList("loaded 2", "show", "render 320x250", "click", "dislike 0"), events.lines);
        assertEquals(GMAdConstant.AdIsReadyStatus.AD_IS_READY, ad.isReadyStatus());
        assertNotNull(ad.getReqId());

        // Pause clears keep-screen-on on the ad view, and resume sets it again.
        ad.onPause();
        assertFalse(view.getKeepScreenOn());
        ad.onResume();
        assertTrue(view.getKeepScreenOn());
        // After destroy the view is gone and the ad reports not ready. A further render fails with
        // -99999.
        ad.onDestroy();
        assertTrue(ad.hasDestroyed());
        assertNull(ad.getAdView());
        assertEquals(GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY, ad.isReadyStatus());
        ad.render();
        assertEquals("render failed -99999", events.lines.get(events.lines.size() - 1));
    }

    @Test
    public void templateWithAdmLoadsOneByTokenAndAsksReadinessByIt() {
        Map<String, Object> extras = new HashMap<>();
        // Origin type 1 with a token gives a template ad even on a style-2 slot. Only one ad comes
        // back although the count is 3.
        extras.put("tt_ad_origin_type", 1);
        load(activity, "unit-1", "token-1", slot(2, 3), extras);
        assertEquals(1, events.ads.size());
        assertTrue(events.ads.get(0).isExpressAd());
        assertEquals(GMAdConstant.AdIsReadyStatus.AD_IS_READY, events.ads.get(0).isReadyStatus());
    }

    @Test
    public void templateReportsTheErrorOnceWhenTheLastRequestFails() {
        // With an empty slot id the load fails. The listener hears exactly one failure, not one
        // per requested ad.
        load(activity, "", "", slot(1, 2), new HashMap<>());
        assertEquals(1, events.lines.size());
        assertTrue(events.lines.get(0).startsWith("failed"));
    }

    @Test
    public void loadsThatFailAtOnce() {
        Map<String, Object> wrongType = new HashMap<>();
        wrongType.put("tt_ad_origin_type", 3);
        MintegralNativeAdapter adapter = new MintegralNativeAdapter();
        adapter.setLoadInfo("rit", "unit-1", "", null, slot(1, 1), events);
        // Three loads on one adapter that fail without idling the looper: with an application
        // Context, then with origin type 3, then with a null native slot. The three messages are
        // expected in that order.
        adapter.loadAd(RuntimeEnvironment.getApplication(), new HashMap<>());
        adapter.loadAd(activity, wrongType);
        adapter.setLoadInfo("rit", "unit-1", "", null, null, events);
        adapter.loadAd(activity, new HashMap<>());
        assertEquals(Arrays.asList("failed 需要Activity ,但传的是context", "failed 渲染类型错误",
                "failed GMAdSlotNative is null"), events.lines);
    }

    @Test
    public void selfRenderedAdsAreFilledRegisteredAndReportEvents() {
        // Style 2 with no origin type gives self-rendered ads whose fields come from GAME.
        load(activity, GAME, "", slot(2, 2), new HashMap<>());
        assertEquals(Collections.singletonList("loaded 2"), events.lines);
        TTBaseAd ad = events.ads.get(0);
        assertFalse(ad.isExpressAd());
        assertEquals("Game|Fun|i.png|m.png|install|com.game|Game", String.join("|", ad.getTitle(), ad.getAdDescription(),
                ad.getIconUrl(), ad.getImageUrl(), ad.getActionText(), ad.getPackageName(), ad.getSource()));
        assertEquals(4.5, ad.getRating(), 0);
        assertEquals(5, ad.getImageMode());
        assertEquals(4, ad.getInteractionType());

        TTNativeAdView container = new TTNativeAdView(activity);
        TTMediaView mediaHolder = new TTMediaView(activity);
        mediaHolder.setId(7);
        Button button = new Button(activity);
        container.addView(mediaHolder);
        container.addView(button);
        activity.setContentView(container);
        // The binder names id 7, so the adapter puts its media view inside mediaHolder.
        GMViewBinder binder = new GMViewBinder.Builder(1).mediaViewIdId(7).build();
        ad.setTTNativeAdListener(events);
        ad.setTTVideoListener(events);
        ad.setTTAdAppDownloadListener(events);
        ad.registerViewForInteraction(container, Collections.<View>singletonList(button), null, binder);
        // Registering a second time still leaves exactly one ad-choice badge in the container, as
        // counted below.
        ad.registerViewForInteraction(container, Collections.<View>singletonList(button), null, binder);
        shadowOf(Looper.getMainLooper()).idle();
        int badges = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            badges += container.getChildAt(i) instanceof MBAdChoice ? 1 : 0;
        }
        assertEquals(1, badges);
        assertTrue(mediaHolder.getChildAt(0) instanceof MBMediaView);
        assertTrue(events.lines.contains("show"));
        assertTrue(events.lines.contains("video start"));

        // Cleared so the click's own events can be compared alone: a click, then a full download
        // sequence.
        events.lines.clear();
        button.performClick();
        assertEquals(Arrays.asList("click", "download start", "download 100", "download finish"), events.lines);
        // After unregistering, a click adds no event, so the count stays at 4.
        ad.unregisterView();
        button.performClick();
        assertEquals(4, events.lines.size());
        ad.onDestroy();
        assertTrue(ad.hasDestroyed());
    }

    @Test
    public void originTypeTwoLoadsSelfRenderedByTokenThroughTheBidHandler() {
        Map<String, Object> extras = new HashMap<>();
        extras.put("tt_ad_origin_type", 2);
        // Origin type 2 with a token loads one self-rendered ad, even from an application Context
        // and a style-1 slot of count 3.
        load(RuntimeEnvironment.getApplication(), "unit-1", "name=App&cta=Install", slot(1, 3), extras);
        assertEquals(1, events.ads.size());
        TTBaseAd ad = events.ads.get(0);
        assertFalse(ad.isExpressAd());
        assertEquals(3, ad.getInteractionType());
        Button button = new Button(activity);
        ad.setTTNativeAdListener(events);
        // The binder names no media view, yet the registered button still reports clicks.
        ad.registerViewForInteraction(new TTNativeAdView(activity), Collections.<View>singletonList(button), null,
                new GMViewBinder.Builder(1).build());
        button.performClick();
        assertEquals("click", events.lines.get(events.lines.size() - 1));
    }

    @Test
    public void aSelfRenderedBatchReportsItsLoadedAdsAndFailsOnlyWhenNoneLoaded() {
        MintegralNativeAdapter adapter = new MintegralNativeAdapter();
        adapter.setLoadInfo("rit", "unit-1", "", null, slot(2, 3), events);
        // Calls the inner listener directly: this batch expects three requests and gets an empty
        // answer.
        MintegralNativeAdapter.MTNativeAd empty = adapter.new MTNativeAd(activity);
        empty.requestCount = 3;
        empty.nativeAdListener.onAdLoaded(Collections.emptyList(), 0);
        adapter.new MTNativeAd(activity).loadAdBatch(3);
        adapter.setLoadInfo("rit", "", "", null, slot(2, 3), events);
        adapter.new MTNativeAd(activity).loadAdBatch(3);
        // Across the three batches the only event is one loaded ad. Neither the empty answer with
        // requests still expected nor the batch on an empty slot id reports a failure.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("loaded 1"), events.lines);

        events.lines.clear();
        MintegralNativeAdapter single = new MintegralNativeAdapter();
        single.setLoadInfo("rit", "unit-1", "", null, slot(2, 1), events);
        MintegralNativeAdapter.MTNativeAd only = single.new MTNativeAd(activity);
        // With a single request, the empty answer is the last one, so the batch fails with the
        // no-ad message.
        only.requestCount = 1;
        only.nativeAdListener.onAdLoaded(Collections.emptyList(), 0);
        assertEquals(Collections.singletonList("failed 请求成功，但无广告可用"), events.lines);
    }

    @Test
    public void aTemplateBatchWhoseLastRequestFailsReportsTheAdsThatLoaded() {
        // Style type 0 takes the slot and starts no request, so the test builds the batch itself.
        MintegralNativeAdapter adapter = load(activity, "unit-1", "", slot(0, 2), new HashMap<>());
        // Built before the slot id is cleared. The asserts show that this batch loads while the
        // one built afterwards fails.
        MintegralNativeAdapter.MTExpressNativeAd loaded = adapter.new MTExpressNativeAd(activity);
        adapter.setLoadInfo("rit", "", "", null, slot(0, 2), events);
        MintegralNativeAdapter.MTExpressNativeAd failed = adapter.new MTExpressNativeAd(activity);
        loaded.loadExpressAdBatch(2);
        failed.loadExpressAdBatch(2);
        shadowOf(Looper.getMainLooper()).idle();
        // A single loaded line and no failure: the batch whose last request failed still reports
        // its loaded ad, which is the express-ad object itself.
        assertEquals(Collections.singletonList("loaded 1"), events.lines);
        assertSame(loaded, events.ads.get(0));
    }
}
