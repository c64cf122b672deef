package com.bytedance.msdk.adapter.util;

/**
 * Log prefixes that tell which loader or which adapter wrote a line.
 */
public final class TTLogUtil {

    private TTLogUtil() {
    }

    public static String getTagSecondLevel(String tag) {
        return "[" + tag + "] ";
    }

    public static String getTagThirdLevelById(String adapterRit, String adSlotId) {
        return "[" + adapterRit + "|" + adSlotId + "] ";
    }
}
