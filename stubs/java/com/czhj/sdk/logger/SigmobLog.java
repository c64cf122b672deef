/*
 * Stand-in for the logger of the com.sigmob.windad network SDK (not the real SDK): writes to
 * android.util.Log.
 */
package com.czhj.sdk.logger;

import android.util.Log;

public final class SigmobLog {

    private SigmobLog() {
    }

    public static void i(String message) {
        Log.i("SigmobLog", message);
    }
}
