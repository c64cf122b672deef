/*
 * Deprecated alias of GMRewardedAdListener that declares no members of its own.
 */
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

@Deprecated
public interface TTRewardedAdListener extends GMRewardedAdListener {
}
