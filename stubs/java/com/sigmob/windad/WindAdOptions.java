/*
 * Stand-in for the com.sigmob.windad network SDK (not the real SDK): the ids the SDK starts with.
 */
package com.sigmob.windad;

public class WindAdOptions {
    final String appId;
    final String appKey;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
