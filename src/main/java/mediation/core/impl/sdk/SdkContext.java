package mediation.core.impl.sdk;

/**
 * The SDK's switches and the mediation server's address. The server's settings (see
 * SettingsManager) update the switches.
 */
public class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();

    private volatile String serverUrl;
    private volatile int settingsVersion;
    private volatile boolean ecpmEnabled = true;
    private volatile boolean stackTraceReportEnabled;
    private volatile boolean biddingSwitchOn = true;

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    /**
     * The mediation server, such as http://127.0.0.1:8080; bidding posts to its /bidding and the
     * settings come from its /settings.
     */
    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * The version of the settings last applied, 0 before any.
     */
    public int getSettingsVersion() {
        return settingsVersion;
    }

    public void setSettingsVersion(int settingsVersion) {
        this.settingsVersion = settingsVersion;
    }

    public boolean isEcpmEnabled() {
        return ecpmEnabled;
    }

    public void setEcpmEnabled(boolean ecpmEnabled) {
        this.ecpmEnabled = ecpmEnabled;
    }

    public boolean isStackTraceReportEnabled() {
        return stackTraceReportEnabled;
    }

    public void setStackTraceReportEnabled(boolean stackTraceReportEnabled) {
        this.stackTraceReportEnabled = stackTraceReportEnabled;
    }

    public boolean isBiddingSwitchOn() {
        return biddingSwitchOn;
    }

    public void setBiddingSwitchOn(boolean biddingSwitchOn) {
        this.biddingSwitchOn = biddingSwitchOn;
    }
}
