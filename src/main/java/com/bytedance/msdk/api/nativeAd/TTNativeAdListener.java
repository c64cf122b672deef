/*
 * Deprecated alias of GMNativeAdListener that declares no members of its own.
 */
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;

@Deprecated
public interface TTNativeAdListener extends GMNativeAdListener {
}
