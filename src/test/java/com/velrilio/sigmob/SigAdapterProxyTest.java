/*
 * Creates SigAdapterProxy by class name, with an init listener that records the outcome in events.
 * One test initializes it with an apiKey extra and checks the bidding token, which carries the
 * network SDK version and a query string built from the app-wide WindMillAd settings. The same
 * test checks that notifyPrivacyStatusChange lets a changed personalization setting reach the next
 * token. A second test checks that an init extra of the wrong type reports failure instead of
 * success.
 */
package com.velrilio.sigmob;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sigmob.windad.WindAds;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.custom.Connector;
import com.velrilio.sdk.custom.WMCustomAdapterProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SigAdapterProxyTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    /**
     * The listener is attached before the proxy is returned, so every initializeADN call made on
     * it has somewhere to report.
     */
    private WMCustomAdapterProxy proxy() throws Exception {
        WMCustomAdapterProxy proxy = Connector.create("com.velrilio.sigmob.SigAdapterProxy");
        proxy.setInitListener(new WMCustomAdapterProxy.InitListener() {
            @Override
            public void onInitSuccess() {
                events.add("init");
            }

            @Override
            public void onInitFail(int code, String message) {
                events.add("init failed " + code);
            }
        });
        return proxy;
    }

    @Test
    public void startsTheNetworkWithTheAppsSettingsAndGivesItsToken() throws Exception {
        // Every setting is applied to the shared app object before the proxy is created. The
        // expected token spells out each one.
        WindMillAd app = WindMillAd.sharedAds();
        app.setAppId("app-1");
        app.setUserAge(20);
        app.setAdult(true);
        app.setIsAgeRestrictedUser(WindMillAd.AgeRestrictedStatus.NO);
        app.setUserGDPRConsentStatus(WindMillAd.ConsentStatus.ACCEPT);
        app.setPersonalizedAdvertisingOn(false);
        WMCustomAdapterProxy proxy = proxy();
        proxy.initializeADN(context, Collections.<String, Object>singletonMap("apiKey", "key-1"));
        assertEquals(Collections.singletonList("init"), events);

        Map<String, String> token = proxy.getBiddingToken(context, null, null);
        assertEquals(WindAds.getVersion(), token.get("sdkVersion"));
        // Traced: appId comes from the app settings and appKey from the apiKey extra. Age 20 and
        // adult true appear as set. The test expects AgeRestrictedStatus.NO to appear as 2, ACCEPT
        // consent as 1, and personalized off as false, in this fixed order.
        assertEquals("appId=app-1&appKey=key-1&age=20&adult=true&ageRestricted=2&gdpr=1&personalized=false", token.get("sdkToken"));

        app.setPersonalizedAdvertisingOn(true);
        // After the setting changes, notifying the proxy makes the next token end with
        // personalized=true.
        proxy.notifyPrivacyStatusChange();
        assertEquals(true, proxy.getBiddingToken(context, null, null).get("sdkToken").endsWith("personalized=true"));
    }

    @Test
    public void anExtraOfTheWrongTypeFailsInit() throws Exception {
        // appId is given as the Integer 5, not a String, so the only event is a failure carrying
        // the adapter-load error code.
        proxy().initializeADN(context, Collections.<String, Object>singletonMap("appId", 5));
        assertEquals(Collections.singletonList("init failed " + WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode()), events);
    }
}
