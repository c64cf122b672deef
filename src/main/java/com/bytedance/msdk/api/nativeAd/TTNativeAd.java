package com.bytedance.msdk.api.nativeAd;

/**
 * A loaded native ad, as TTNativeAdLoadCallback hands it to the app.
 */
public interface TTNativeAd {
}
