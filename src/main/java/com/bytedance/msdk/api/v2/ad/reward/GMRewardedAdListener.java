/*
 * Receives the lifecycle of a shown rewarded ad: display or display failure, click, reward
 * verification carrying a RewardItem, skip, video completion or error, and close. Unlike
 * GMVideoListener, its onVideoError passes no AdError.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.adapter.listener.ITTAdatperCallback;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener extends ITTAdatperCallback {

    /**
     * 广告被展示
     */
    void onRewardedAdShow();

    /**
     * 广告被点击
     */
    void onRewardClick();

    /**
     * 获得奖励
     */
    void onRewardVerify(RewardItem rewardItem);

    /**
     * 广告展示失败回调
     */
    void onRewardedAdShowFail(AdError error);

    /**
     * 广告被跳过
     */
    void onSkippedVideo();

    /**
     * 视频播放完成
     */
    void onVideoComplete();

    /**
     * 视频播放错误
     */
    void onVideoError();

    /**
     * 广告被关闭
     */
    void onRewardedAdClosed();
}
