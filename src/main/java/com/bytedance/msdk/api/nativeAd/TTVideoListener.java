/*
 * Deprecated alias of GMVideoListener that declares no members of its own.
 */
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

@Deprecated
public interface TTVideoListener extends GMVideoListener {
}
