/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): the callbacks of a media
 * view.
 */
package com.mbridge.msdk.out;

public interface OnMBMediaViewListener {
    void onVideoStart();

    void onFinishRedirection(Campaign campaign, String url);

    void onRedirectionFailed(Campaign campaign, String url);

    void onVideoAdClicked(Campaign campaign);

    void onStartRedirection(Campaign campaign, String url);

    void onEnterFullscreen();

    void onExitFullscreen();
}
