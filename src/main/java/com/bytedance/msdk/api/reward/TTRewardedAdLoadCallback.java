/*
 * Deprecated alias of GMRewardedAdLoadCallback that declares no members of its own.
 */
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

@Deprecated
public interface TTRewardedAdLoadCallback extends GMRewardedAdLoadCallback {
}
