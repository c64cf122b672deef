/*
 * Deprecated load callback: onAdLoaded receives the loaded TTNativeAd list, and onAdLoadedFial
 * receives the AdError.
 */
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

@Deprecated
public interface TTNativeAdLoadCallback {
  void onAdLoaded(List<TTNativeAd> ads);
  
  void onAdLoadedFial(AdError adError);
}
