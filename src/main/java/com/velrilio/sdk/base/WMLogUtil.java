package com.velrilio.sdk.base;

public final class WMLogUtil {

    /**
     * Whether the SDK and its networks log in debug mode.
     */
    public static boolean isEnableLog;

    private WMLogUtil() {
    }
}
