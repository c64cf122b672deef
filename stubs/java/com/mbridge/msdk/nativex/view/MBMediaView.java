/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): the view that plays a
 * campaign's video. The video starts, on the main looper, once the view has its campaign.
 */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;

public class MBMediaView extends FrameLayout {
    private OnMBMediaViewListener listener;
    private Campaign campaign;

    public MBMediaView(Context context) {
        super(context);
    }

    public void setProgressVisibility(boolean visible) {
    }

    public void setSoundIndicatorVisibility(boolean visible) {
    }

    public void setVideoSoundOnOff(boolean on) {
    }

    public void setIsAllowFullScreen(boolean allow) {
    }

    public void setAllowVideoRefresh(boolean allow) {
    }

    public void setAllowLoopPlay(boolean allow) {
    }

    public void setOnMediaViewListener(OnMBMediaViewListener listener) {
        this.listener = listener;
    }

    public void setNativeAd(Campaign campaign) {
        this.campaign = campaign;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && MBMediaView.this.campaign != null) {
                    listener.onVideoStart();
                }
            }
        });
    }

    public void destory() {
        listener = null;
        campaign = null;
    }
}
