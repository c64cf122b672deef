/*
 * Callback contract for a native ad's video playback: start, pause, resume, completion, progress
 * ticks with current position and total duration, and playback errors.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.adapter.listener.ITTAdatperCallback;
import com.bytedance.msdk.api.AdError;

/**
 * 视频播放状态回调
 */
public interface GMVideoListener extends ITTAdatperCallback {

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onProgressUpdate(long current, long duration);

    /**
     * 视频播放出错
     */
    void onVideoError(AdError adError);
}
