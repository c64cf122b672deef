/*
 * Receives playback events: start, messages, mute and size changes, pause and end.
 */
package com.bytedance.android.live.base.api.outer;

public interface PlayerListener {
    void onStart();

    void onMessage(String andPosition);

    void onMuteChanged(boolean currentMuted);

    void onResize(int currentWidth, int currentHeight);

    void onPause();

    void onEnd();
}
