/*
 * Player handle shown as a View that can be shown, hidden, toggled visible or dismissed, with
 * events reported through a PlayerListener.
 */
package com.bytedance.android.live.base.api.outer;

import android.view.View;

public interface PreviewOverlay {
    /**
     * 获取当前播放器中的 View 对象
     */
    View getView();

    void setVisible(boolean visible);

    void show();

    void hide();

    void dismiss();

    void setListener(PlayerListener listener);
}
