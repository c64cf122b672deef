package mediation.core.impl.sdk.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.qatools.IGMEventCallBack;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.base.TTBaseAd;

import mediation.core.impl.event.EventReporter;
import mediation.core.impl.sdk.SdkContext;
import mediation.core.impl.sdk.config.WaterfallConfig;
import mediation.core.impl.sdk.config.WaterfallItem;
import mediation.server.MediationServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest implements TTNativeAdLoadCallback, IGMEventCallBack {
    /**
     * Adapter class name given to every WaterfallItem; the first test expects the loader to create
     * adapters from this name.
     */
    private static final String MINTEGRAL = "com.bytedance.msdk.adapter.mintegral.MintegralNativeAdapter";
    /**
     * A process-wide singleton, so setUp resets every setting the tests rely on rather than
     * trusting the previous test.
     */
    private final SdkContext sdk = SdkContext.getInstance();
    /**
     * One entry per load callback, "loaded n" or "failed code", so a test can compare the whole
     * callback sequence at once.
     */
    private final List<String> results = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    /**
     * The list from the latest onAdLoaded; it stays null if the load failed.
     */
    private List<TTNativeAd> ads;
    private MediationServer server;

    @Override
    public void onAdLoaded(List<TTNativeAd> ads) {
        this.ads = ads;
        results.add("loaded " + ads.size());
    }

    @Override
    public void onAdLoadedFial(AdError adError) {
        results.add("failed " + adError.getCode());
    }

    /**
     * V1 events are dropped; only V3 strings are checked.
     */
    @Override
    public void EventReportByV1(String eventReport) {
    }

    @Override
    public void EventReportByV3(String eventReport) {
        events.add(eventReport);
    }

    @Before
    public void setUp() throws Exception {
        // These settings are what the server hands out on a refresh; the server-bidding test
        // lowers the local version to 0 and then expects version 2, ecpm off and stack traces on
        // to be applied.
        server = new MediationServer(0, new JSONObject("{\"version\":2,\"ecpm_enabled\":false,\"stack_trace_report_enabled\":true}"));
        sdk.setServerUrl(server.getUrl());
        sdk.setSettingsVersion(2);
        sdk.setBiddingSwitchOn(true);
        sdk.setEcpmEnabled(true);
        // Off so that reportAdStack sends nothing until a test turns it on.
        sdk.setStackTraceReportEnabled(false);
        EventReporter.setEventCallBack(this);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * An empty slot id makes the stub network fail its load, which tests use to make a level give
     * no ads; biddingType 0 is a normal item and 100 a primary one.
     */
    private static WaterfallItem item(String slotId, int level, double price, int biddingType) {
        return new WaterfallItem("mintegral", MINTEGRAL, slotId, level, price, biddingType);
    }

    /**
     * The third WaterfallConfig argument switches bidding sort on, as the two-item test shows;
     * requestLimited changes the no-ad failure from 20005 to 10013.
     */
    private NativeAdLoader loader(int count, boolean bidNotify, boolean requestLimited, WaterfallItem... items) {
        GMAdSlotNative slot = new GMAdSlotNative.Builder().setAdStyleType(2).setAdCount(count).setBidNotify(bidNotify).build();
        return new NativeAdLoader(RuntimeEnvironment.getApplication(), slot, new WaterfallConfig("rit-1", Arrays.asList(items), false, requestLimited));
    }

    /**
     * Polls every 10 ms for up to 10 seconds; with idleMain the main looper is drained on each
     * round, so answers posted there after background server work can run, and the final assert
     * fails with "timed out" if the condition never held.
     */
    private static void await(BooleanSupplier condition, boolean idleMain) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            if (idleMain) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static List<String> slotIds(List<? extends TTNativeAd> ads) {
        List<String> ids = new ArrayList<>();
        for (TTNativeAd ad : ads) {
            // The cast needs each delivered ad to be a TTBaseAd.
            ids.add(((TTBaseAd) ad).getAdNetworkSlotId());
        }
        return ids;
    }

    @Test
    public void levelsLoadInOrderThroughAdaptersCreatedByClassName() {
        // Level 0 has an empty id and fails, so both ads (count 2) come from the level-1 primary
        // item, with load sort 1 and cpm 1.0 taken from its price of 1.
        NativeAdLoader loader = loader(2, false, false, item("", 0, 20, 0), item("unit-p", 1, 1, 100));
        loader.loadAd(this);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("loaded 2"), results);
        assertEquals(Arrays.asList("unit-p", "unit-p"), slotIds(ads));
        TTBaseAd ad = (TTBaseAd) ads.get(0);
        assertEquals(1, ad.getLoadSort());
        assertFalse(ad.isNormalAd());
        assertEquals(1.0, ad.getCpm(), 0);
        assertEquals(2, loader.primaryAds.size());
        // An adapter is kept for the failed level-0 slot as well as for "unit-p".
        assertNotNull(loader.getAdapter("mintegral", NativeAdLoader.AD_TYPE, ""));
        assertNotNull(loader.getAdapter("mintegral", NativeAdLoader.AD_TYPE, "unit-p"));
    }

    @Test
    public void aLoadWithoutAdsFailsWith20005Or10013() {
        loader(1, false, false, item("", 0, 1, 0)).loadAd(this);
        shadowOf(Looper.getMainLooper()).idle();
        loader(1, false, true, item("", 0, 1, 0)).loadAd(this);
        shadowOf(Looper.getMainLooper()).idle();
        // With no items the failure is already in results, without idling, so it is reported
        // during loadAd.
        loader(1, false, false).loadAd(this);
        assertEquals(Arrays.asList("failed 20005", "failed 10013", "failed 20005"), results);
    }

    @Test
    public void twoMintegralItemsInOneLevelBothAnswer() throws Exception {
        // with bidding sort on, the server's two bid items load together in level 0
        GMAdSlotNative slot = new GMAdSlotNative.Builder().setAdStyleType(2).setAdCount(2).build();
        new NativeAdLoader(RuntimeEnvironment.getApplication(), slot, new WaterfallConfig("rit-1",
                Arrays.asList(item("unit-d", 1, 7, 1), item("unit-c", 1, 9, 1)), true, false)).loadAd(this);
        await(() -> !results.isEmpty(), true);
        // The items are listed with unit-d first, but the ads come back with unit-c (price 9)
        // ahead of unit-d (price 7).
        assertEquals(Arrays.asList("unit-c", "unit-d"), slotIds(ads));
    }

    /**
     * A test ad that records the bidding notices it gets.
     */
    static class NoticedAd extends TTBaseAd {
        /**
         * Shared with the test, so notices from several ads land in one list in call order.
         */
        final List<String> notices;

        NoticedAd(List<String> notices, String slotId, double cpm, int biddingType) {
            this.notices = notices;
            setAdNetworkSlotId(slotId);
            setCpm(cpm);
            setBiddingType(biddingType);
        }

        @Override
        public void bidWinNotify(Map<String, Object> params) {
            notices.add("win " + getAdNetworkSlotId());
        }

        @Override
        public void bidLoseNotify(Map<String, Object> params) {
            notices.add("loss " + getAdNetworkSlotId() + " " + params.get("bidding_lose_reason"));
        }
    }

    @Test
    public void successGivesPrimaryThenHighestCpmUpToTheCountAndSendsNotices() {
        List<String> notices = new ArrayList<>();
        // No waterfall items; the ad lists are filled by hand, and loadAd answers from them
        // without idling.
        NativeAdLoader loader = loader(2, true, false);
        loader.bidAds.add(new NoticedAd(notices, "b5", 5, 3));
        loader.bidAds.add(new NoticedAd(notices, "b9", 9, 1));
        loader.primaryAds.add(new NoticedAd(notices, "p", 1, 100));
        loader.loadAd(this);
        // The primary ad comes first, then the highest bid (9 over 5); the count of 2 leaves b5
        // out, so it gets a LOW_PRICE loss notice while p gets none.
        assertEquals(Arrays.asList("p", "b9"), slotIds(ads));
        assertEquals(Arrays.asList("win b9", "loss b5 LOW_PRICE"), notices);

        // With bidNotify off, notifyLostAds sends nothing, so the notice count stays at 2.
        NativeAdLoader silent = loader(1, false, false);
        silent.bidAds.add(new NoticedAd(notices, "b1", 1, 1));
        silent.notifyLostAds(Collections.<TTBaseAd>singletonList(new NoticedAd(notices, "x", 2, 1)));
        assertEquals(2, notices.size());
    }

    @Test
    public void serverBiddingReplacesTheWaterfallStampsItsExtraAndRefreshesSettings() throws Exception {
        // A version below the server's 2 makes the loader fetch the server settings, which the
        // wait below checks.
        sdk.setSettingsVersion(0);
        NativeAdLoader loader = loader(1, true, false, item("unit-n", 0, 5, 0), item("unit-c", 1, 9, 1));
        loader.loadAd(this);
        await(() -> !results.isEmpty(), true);
        assertEquals(Collections.singletonList("loaded 1"), results);
        TTBaseAd ad = (TTBaseAd) ads.get(0);
        // The server-bid item wins over the normal item with price 5, and its title shows that the
        // stub campaign was built from the token the server returned.
        assertEquals("unit-c", ad.getAdNetworkSlotId());
        assertEquals("bid-unit-c-9.0", ad.getTitle());
        assertTrue(ad.isClientBiddingAd());
        assertEquals("rit=rit-1&bids=1", ad.getEventParam("server_bidding_extra"));
        assertTrue(loader.containsAdSlotId("unit-n"));
        // The bid item is taken out of the waterfall and only the normal one stays.
        assertFalse(loader.containsAdSlotId("unit-c"));
        assertTrue(loader.normalAds.isEmpty());
        assertTrue(events.get(0).contains("\"event\":\"server_bidding\""));

        await(() -> sdk.getSettingsVersion() == 2, false);
        assertFalse(sdk.isEcpmEnabled());
        assertTrue(sdk.isStackTraceReportEnabled());
        // With ecpm now disabled by the server settings, both ecpm queries give null.
        assertNull(loader.getEcpmList());
        assertNull(loader.getTopEcpm());
    }

    @Test
    public void aFailedBidCountsTheBidItemsAsLoadedAndTheWaterfallDecides() throws Exception {
        // With the server down the bid fails, the event carries error code -1, and the normal item
        // fills the load.
        server.stop();
        NativeAdLoader loader = loader(1, false, false, item("unit-n", 0, 5, 0), item("unit-c", 1, 9, 1));
        loader.loadAd(this);
        await(() -> !results.isEmpty(), true);
        assertEquals(Arrays.asList("unit-n"), slotIds(ads));
        assertTrue(events.get(0).contains("\"error_code\":-1"));
    }

    @Test
    public void requestAsyncBidsForOneNetwork() throws Exception {
        String url = sdk.getServerUrl();
        // A port nothing listens on makes the first bid fail; hasBidResult then holds, the URL is
        // restored, and requestAsync bids again for the mintegral network alone.
        sdk.setServerUrl("http://127.0.0.1:1");
        NativeAdLoader loader = loader(1, false, false, item("unit-n", 0, 5, 0), item("unit-c", 1, 9, 1));
        loader.loadAd(this);
        await(loader::hasBidResult, false);
        sdk.setServerUrl(url);
        loader.requestAsync("mintegral");
        await(loader::isBidSucceeded, false);
        await(() -> !results.isEmpty(), true);
        assertEquals(Arrays.asList("unit-c"), slotIds(ads));
        assertEquals("bid-unit-c-9.0", ads.get(0).getTitle());
    }

    @Test
    public void anEmptyRequestAsyncAnswerDoesNotEndTheLoadBeforeItsLastLevel() throws Exception {
        // With bidding off, requestAsync for "unity", which has no items, returns an empty answer;
        // the load still goes on past the failing level 0 and gives the level-1 ad.
        sdk.setBiddingSwitchOn(false);
        NativeAdLoader loader = loader(1, false, false, item("", 0, 1, 0), item("unit-n5", 1, 5, 0));
        loader.loadAd(this);
        loader.requestAsync("unity");
        await(loader::hasBidResult, false);
        await(() -> !results.isEmpty(), true);
        assertEquals(Collections.singletonList("loaded 1"), results);
        assertEquals(Arrays.asList("unit-n5"), slotIds(ads));
    }

    @Test
    public void reportsGiveEcpmAndReachTheEventCallback() {
        NativeAdLoader loader = loader(1, false, false);
        // The notices lists are null here, which is fine because no test step triggers a bid
        // notice.
        loader.normalAds.add(new NoticedAd(null, "n", 5, 0));
        loader.bidAds.add(new NoticedAd(null, "b", 9, 1));
        loader.primaryAds.add(new NoticedAd(null, "p", 1, 100));
        // The order is primary, then bid, then normal; the top entry is the primary ad even though
        // the bid ad has the higher cpm of 9.
        assertEquals("[null:p@1.0, null:b@9.0, null:n@5.0]", String.valueOf(loader.getEcpmList()));
        assertEquals("[null:b@9.0]", String.valueOf(loader.getBidEcpmList()));
        assertEquals("p", loader.getTopEcpm().getAdNetworkRitId());

        // Stack trace reporting is off from setUp, so the first call sends no event; the second,
        // after it is turned on, sends a stack_trace event.
        loader.reportAdStack(loader.bidAds.get(0));
        assertTrue(events.isEmpty());
        sdk.setStackTraceReportEnabled(true);
        loader.reportAdStack(loader.bidAds.get(0));
        assertTrue(events.get(0), events.get(0).contains("\"event\":\"stack_trace\"") && events.get(0).contains("\"type\":2"));
    }
}
