package com.bytedance.msdk.api.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTAdAppDownloadListener;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * A loaded native ad, as TTNativeAdLoadCallback hands it to the app. A template ad (isExpressAd)
 * is rendered and shown through getAdView; a self-rendered one gives its texts and images and is
 * bound to the app's views by registerViewForInteraction.
 */
public interface TTNativeAd {

    boolean isExpressAd();

    String getTitle();

    String getAdDescription();

    String getIconUrl();

    String getImageUrl();

    String getActionText();

    String getPackageName();

    double getRating();

    int getImageMode();

    String getSource();

    int getInteractionType();

    String getAdNetworkName();

    void setTTNativeAdListener(GMNativeAdListener listener);

    void setTTVideoListener(GMVideoListener listener);

    void setTTAdAppDownloadListener(TTAdAppDownloadListener listener);

    View getAdView();

    void render();

    void setDislikeCallback(Activity activity, GMDislikeCallback dislikeCallback);

    boolean hasDislike();

    GMAdConstant.AdIsReadyStatus isReadyStatus();

    String getReqId();

    boolean hasDestroyed();

    void onResume();

    void onPause();

    void onDestroy();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder);

    void unregisterView();

    View getAdLogoView();
}
