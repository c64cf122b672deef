/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): loads self-rendered ads by a
 * bid token, answering as MBNativeHandler does for a unit id.
 */
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.Map;

public class MBBidNativeHandler extends MBNativeHandler {

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        super(properties, context);
    }

    public void bidLoad(String token) {
        deliver(token);
    }

    public void bidRelease() {
        release();
    }
}
