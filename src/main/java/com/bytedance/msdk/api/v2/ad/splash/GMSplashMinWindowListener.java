/*
 * Adapter callback told when the splash ad's small-window playback starts and when it finishes.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.adapter.listener.ITTAdatperCallback;

public interface GMSplashMinWindowListener extends ITTAdatperCallback {

    /**
     * 小窗开始播放
     */
    void onMinWindowStart();

    /**
     * 小窗播放完成
     */
    void onMinWindowPlayFinish();

}
