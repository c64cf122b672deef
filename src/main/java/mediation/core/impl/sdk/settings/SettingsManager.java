package mediation.core.impl.sdk.settings;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.ThreadHelper;

import mediation.core.impl.sdk.SdkContext;
import mediation.core.impl.util.HttpUtils;

import org.json.JSONObject;

/**
 * Gets the settings from the mediation server and applies them to the SdkContext.
 */
public class SettingsManager {
    private static final int TIMEOUT_MILLIS = 3000;
    private static SettingsManager instance;

    private final SdkContext sdkContext;
    private final Fetcher fetcher = new Fetcher();

    private SettingsManager(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    public static synchronized SettingsManager getInstance(SdkContext sdkContext) {
        if (instance == null) {
            instance = new SettingsManager(sdkContext);
        }
        return instance;
    }

    public Fetcher getFetcher() {
        return fetcher;
    }

    public class Fetcher {

        /**
         * Fetches on the MSDK thread; a failed fetch keeps the settings as they are.
         *
         * @param reason why the settings are fetched, 1 when a bidding answer asks for it
         */
        public void fetch(final int reason) {
            ThreadHelper.runOnMSDKThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        apply(new JSONObject(HttpUtils.request(sdkContext.getServerUrl() + "/settings?reason=" + reason, null, TIMEOUT_MILLIS)));
                    } catch (Exception e) {
                        Logger.e("TTMediationSDK", "settings fetch failed: " + e);
                    }
                }
            });
        }

        private void apply(JSONObject settings) {
            sdkContext.setEcpmEnabled(settings.optBoolean("ecpm_enabled", sdkContext.isEcpmEnabled()));
            sdkContext.setStackTraceReportEnabled(settings.optBoolean("stack_trace_report_enabled", sdkContext.isStackTraceReportEnabled()));
            sdkContext.setBiddingSwitchOn(settings.optBoolean("bidding_switch_on", sdkContext.isBiddingSwitchOn()));
            sdkContext.setSettingsVersion(settings.optInt("version", sdkContext.getSettingsVersion()));
        }
    }
}
