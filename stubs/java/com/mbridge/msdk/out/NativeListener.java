/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): the callbacks of a
 * self-rendered ad.
 */
package com.mbridge.msdk.out;

import java.util.List;

public interface NativeListener {

    interface NativeAdListener {
        void onAdLoaded(List<Campaign> campaigns, int template);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);

        void onLoggingImpression(int adSourceType);

        void onAdFramesLoaded(List<Frame> frames);
    }

    interface NativeTrackingListener {
        void onDismissLoading(Campaign campaign);

        void onDownloadProgress(int progress);

        void onDownloadStart(Campaign campaign);

        void onDownloadFinish(Campaign campaign);

        void onShowLoading(Campaign campaign);

        boolean onInterceptDefaultLoadingDialog();

        void onFinishRedirection(Campaign campaign, String url);

        void onRedirectionFailed(Campaign campaign, String url);

        void onStartRedirection(Campaign campaign, String url);
    }
}
