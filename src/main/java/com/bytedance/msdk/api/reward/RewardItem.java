package com.bytedance.msdk.api.reward;

/**
 * 激励视频的奖励信息，交给 GMRewardedAdListener.onRewardVerify
 */
public interface RewardItem {
}
