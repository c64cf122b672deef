/*
 * Controllable player session that exposes its View, a mute switch and playback commands from play
 * through release. Its events go to a PlayerListener.
 */
package com.bytedance.android.live.base.api.outer;

import android.view.View;

public interface PreviewSurface {
    /**
     * 获取当前播放器中的 View 对象
     */
    View getView();

    void setMuted(boolean isMuted);

    void play();

    void pause();

    void stop();

    void reset();

    void release();

    void setListener(PlayerListener listener);
}
