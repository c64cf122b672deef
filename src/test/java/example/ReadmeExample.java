/*
 * app() starts a local MediationServer, points SdkContext at its URL, loads native ads through a
 * NativeAdLoader over a two-item waterfall, and then binds and clicks each loaded ad. host()
 * round-trips a MediationChannel through its wire adapter and creates its init and ad classes by
 * name. It then initializes the network and loads an interstitial and a native ad, printing every
 * connector call through a dynamic proxy. Both rely on idling the main looper so that posted
 * callbacks run.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.custom.WMAdBaseAdapter;
import com.velrilio.sdk.custom.WMCustomAdapterProxy;
import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.custom.WindNativeAdConnector;
import com.velrilio.sdk.custom.WindVideoAdConnector;
import com.velrilio.sdk.models.ADStrategy;
import com.velrilio.sdk.models.MediationChannel;

import mediation.core.impl.sdk.SdkContext;
import mediation.core.impl.sdk.config.WaterfallConfig;
import mediation.core.impl.sdk.config.WaterfallItem;
import mediation.core.impl.sdk.loader.NativeAdLoader;
import mediation.server.MediationServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The README's example: an app loading native ads through the mediation core, and a host driving
 * the custom-adapter plug-ins. It asserts nothing and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {
    /**
     * A fully set-up activity provides real views and a window for content and dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Set only by onAdLoaded. It stays null on failure, and waitFor then runs until its limit.
     */
    private List<TTNativeAd> loaded;

    /**
     * Polls at most 500 times, idling the main looper and sleeping 10 ms each time, for a limit of
     * about 5 seconds. On timeout it returns with no error, so the caller cannot tell whether the
     * condition held.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void app() throws Exception {
        MediationServer server = new MediationServer(0, new JSONObject("{\"version\":1,\"ecpm_enabled\":true}"));
        SdkContext.getInstance().setServerUrl(server.getUrl());
        GMAdSlotNative slot = new GMAdSlotNative.Builder().setAdStyleType(2).setAdCount(1).setBidNotify(true).build();
        String adapter = "com.bytedance.msdk.adapter.mintegral.MintegralNativeAdapter";
        // Both waterfall items use the same Mintegral adapter class. The first item's string
        // carries the ad's name, call to action and package as query pairs.
        WaterfallConfig config = new WaterfallConfig("rit-1", Arrays.asList(
                new WaterfallItem("mintegral", adapter, "name=Game&cta=install&pkg=com.game", 0, 5, 0),
                new WaterfallItem("mintegral", adapter, "unit-bid", 1, 9, 1)), false, false);
        NativeAdLoader loader = new NativeAdLoader(activity, slot, config);
        loader.loadAd(new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> ads) {
                loaded = ads;
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                System.out.println("load failed: " + adError);
            }
        });
        waitFor(() -> loaded != null);
        for (TTNativeAd ad : loaded) {
            System.out.println("ad: " + ad.getTitle() + " from " + ad.getAdNetworkName());
            // The listener is set before registerViewForInteraction, so the show and the click
            // that follow can reach it.
            ad.setTTNativeAdListener(new GMNativeAdListener() {
                @Override
                public void onAdClick() {
                    System.out.println("  clicked");
                }

                @Override
                public void onAdShow() {
                    System.out.println("  shown");
                }
            });
            TTNativeAdView container = new TTNativeAdView(activity);
            TTMediaView media = new TTMediaView(activity);
            // The id 1 matches mediaViewIdId(1) in the binder below, which is how the binder
            // points at this media view inside the container.
            media.setId(1);
            Button button = new Button(activity);
            container.addView(media);
            container.addView(button);
            // Making the container the activity's content attaches it to the window before
            // binding.
            activity.setContentView(container);
            ad.registerViewForInteraction(container, Collections.<View>singletonList(button), null,
                    new GMViewBinder.Builder(0).mediaViewIdId(1).build());
            shadowOf(Looper.getMainLooper()).idle();
            button.performClick();
        }
        System.out.println("ecpm: " + loader.getEcpmList());
        server.stop();
    }

    /**
     * Prints every connector call.
     */
    private static Object connector() {
        // The one proxy implements both connector interfaces. It prints the method name followed
        // by the last argument: nothing when that argument is the ADStrategy, an ad count when it
        // is a List, and otherwise its value, such as an ad id, a price, an error or a reward
        // flag. Returning null fits the void methods shown in Connector.
        return Proxy.newProxyInstance(ReadmeExample.class.getClassLoader(),
                new Class<?>[]{WindVideoAdConnector.class, WindNativeAdConnector.class}, (proxy, method, args) -> {
                    Object last = args[args.length - 1];
                    System.out.println("  " + method.getName() + (last instanceof ADStrategy ? ""
                            : last instanceof List ? " " + ((List<?>) last).size() + " ads" : " " + last));
                    return null;
                });
    }

    private WMAdBaseAdapter load(MediationChannel channel, ADStrategy strategy, WindMillAdRequest request) throws Exception {
        // The adapter class comes from the channel, so changing ad_class switches the plug-in
        // without touching this helper. Each load gets a fresh printing connector.
        WMAdBaseAdapter adapter = (WMAdBaseAdapter) Class.forName(channel.ad_class).getDeclaredConstructor().newInstance();
        adapter.setup(activity, request, strategy, connector());
        adapter.loadCustomAd(activity, null, request, strategy);
        // Idling the looper lets the load's posted callbacks print before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    @Test
    public void host() throws Exception {
        MediationChannel sent = new MediationChannel.Builder().channel_id(9).name("sigmob").is_custom(true)
                .ad_init_class("com.velrilio.sigmob.SigAdapterProxy").ad_class("com.velrilio.sigmob.SigInterstitialAdapter").build();
        // The class names used below are read from the decoded copy, so they must survive the
        // encoding.
        MediationChannel channel = MediationChannel.ADAPTER.decode(MediationChannel.ADAPTER.encode(sent));
        System.out.println("channel: " + channel);

        WindMillAd.sharedAds().setAppId("app-1");
        WMCustomAdapterProxy init = (WMCustomAdapterProxy) Class.forName(channel.ad_init_class).getDeclaredConstructor().newInstance();
        init.setInitListener(new WMCustomAdapterProxy.InitListener() {
            @Override
            public void onInitSuccess() {
                System.out.println("init: success, " + init.getNetworkSdkVersion());
            }

            @Override
            public void onInitFail(int code, String message) {
                System.out.println("init: failed " + code + " " + message);
            }
        });
        // The apiKey extra feeds the token printed on the next line.
        init.initializeADN(activity, Collections.<String, Object>singletonMap("apiKey", "key-1"));
        System.out.println("token: " + init.getBiddingToken(activity, null, null));

        Map<String, Object> options = new HashMap<>();
        options.put("placementId", "sig-interstitial");
        options.put("subType", "4");
        // Bid type 0 makes the adapter report a normal load, not a price.
        ADStrategy strategy = new ADStrategy("sigmob", "sig-interstitial", 0, options, new HashMap<String, String>());
        System.out.println("interstitial:");
        WMAdBaseAdapter interstitial = load(channel, strategy, new WindMillAdRequest("placement-1", "user-1", new HashMap<String, Object>()));
        interstitial.showCustomAd(activity, null, strategy);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Object> nativeOptions = new HashMap<>();
        nativeOptions.put("placementId", "sig-native");
        nativeOptions.put("templateType", "1");
        ADStrategy nativeStrategy = new ADStrategy("sigmob", "sig-native", 0, nativeOptions, new HashMap<String, String>());
        System.out.println("native:");
        // newBuilder copies the decoded channel and swaps only ad_class for the native adapter,
        // keeping every other field.
        WMCustomNativeAdapter natives = (WMCustomNativeAdapter) load(channel.newBuilder().ad_class("com.velrilio.sigmob.SigNativeAdAdapter").build(),
                nativeStrategy, new WindMillAdRequest("placement-2", "user-1", new HashMap<String, Object>()));
        System.out.println("  first ad: " + natives.getNativeAdDataList().get(0).getTitle());
        Button button = new Button(activity);
        // The first ad is bound with the button as its clickable view, and the click that follows
        // is printed by the connector proxy.
        natives.getNativeAdDataList().get(0).bindViewForInteraction(new TTNativeAdView(activity), Collections.<View>singletonList(button));
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
    }
}
