/*
 * Default implementation of TTNativeAd, meant to be extended by network-specific ads. Content
 * fields are plain setters and getters. Listener fields are protected so subclasses can call them.
 * View, lifecycle, dislike and bidding-notice hooks do nothing, or return null, false or
 * AD_IS_READY, until a subclass overrides them. The stored bidding type decides which of the
 * isXxxAd checks hold, and a per-ad map keeps event parameters keyed by string.
 */
package com.bytedance.msdk.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTAdAppDownloadListener;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An ad as an adapter loads it. The adapter fills its content and overrides the hooks it
 * supports; the loader stamps the waterfall item it came from (slot id, level, bidding type,
 * network name and cpm).
 */
public class TTBaseAd implements TTNativeAd {
    /**
     * Bidding types of a waterfall item: 100 is the primary level, 1 client bidding, 2 server
     * bidding, 3 multi bidding; anything else but 100, 1 and 3 loads as a normal ad.
     */
    public static final int BIDDING_TYPE_PRIMARY = 100;
    public static final int BIDDING_TYPE_CLIENT = 1;
    /**
     * Type 2 counts as both server bidding and normal, because isNormalAd excludes only 100, 1 and
     * 3.
     */
    public static final int BIDDING_TYPE_SERVER = 2;
    public static final int BIDDING_TYPE_MULTI = 3;

    /**
     * Each listener is null until its setter runs, so a subclass has to check it before forwarding
     * an event.
     */
    protected GMNativeAdListener mTTNativeAdListener;
    protected GMVideoListener mTTVideoListener;
    protected TTAdAppDownloadListener mTTAdAppDownloadListener;

    /**
     * False by default, so an ad reads as self-rendered until setExpressAd(true) is called.
     */
    private boolean expressAd;
    private String title;
    private String adDescription;
    private String iconUrl;
    private String imageUrl;
    private String actionText;
    private String packageName;
    /**
     * 0.0 until setRating is called; no range is enforced.
     */
    private double rating;
    private int imageMode;
    private String source;
    private int interactionType;

    private String adNetworkSlotId;
    private String adNetworkName;
    private int loadSort;
    /**
     * Defaults to 0, which is none of the named types, so an ad whose type is never set counts as
     * normal.
     */
    private int biddingType;
    /**
     * 0.0 until setCpm is called.
     */
    private double cpm;
    /**
     * Each ad owns its own map. A put replaces any earlier value under the same key, and a get for
     * a key never put returns null.
     */
    private final Map<String, Object> eventParams = new HashMap<>();

    @Override
    public boolean isExpressAd() {
        return expressAd;
    }

    public void setExpressAd(boolean expressAd) {
        this.expressAd = expressAd;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getAdDescription() {
        return adDescription;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    @Override
    public int getImageMode() {
        return imageMode;
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }

    @Override
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    @Override
    public void setTTNativeAdListener(GMNativeAdListener listener) {
        this.mTTNativeAdListener = listener;
    }

    @Override
    public void setTTVideoListener(GMVideoListener listener) {
        this.mTTVideoListener = listener;
    }

    @Override
    public void setTTAdAppDownloadListener(TTAdAppDownloadListener listener) {
        this.mTTAdAppDownloadListener = listener;
    }

    // Hooks: an adapter's ad overrides those its network supports.

    @Override
    public View getAdView() {
        // Null until a subclass supplies a view.
        return null;
    }

    @Override
    public void render() {
    }

    @Override
    public void setDislikeCallback(Activity activity, GMDislikeCallback dislikeCallback) {
    }

    @Override
    public boolean hasDislike() {
        // False unless overridden, so by default no dislike option is offered.
        return false;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready unless overridden, even when the ad's network has no readiness check.
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public String getReqId() {
        return null;
    }

    @Override
    public boolean hasDestroyed() {
        // Stays false unless overridden, because the onDestroy here changes nothing.
        return false;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
    }

    @Override
    public void unregisterView() {
    }

    @Override
    public View getAdLogoView() {
        return null;
    }

    /**
     * Bidding result notices, sent by the loader to bidding ads when the slot asks for them.
     */
    public void bidWinNotify(Map<String, Object> params) {
    }

    public void bidLoseNotify(Map<String, Object> params) {
    }

    // What the loader stamps.

    public String getAdNetworkSlotId() {
        return adNetworkSlotId;
    }

    public void setAdNetworkSlotId(String adNetworkSlotId) {
        // Stored as given; nothing here checks it against the adapter's slot id.
        this.adNetworkSlotId = adNetworkSlotId;
    }

    @Override
    public String getAdNetworkName() {
        return adNetworkName;
    }

    public void setAdNetworkName(String adNetworkName) {
        this.adNetworkName = adNetworkName;
    }

    /**
     * The waterfall level the ad was loaded in.
     */
    public int getLoadSort() {
        return loadSort;
    }

    public void setLoadSort(int loadSort) {
        // Stored as given, with no range check.
        this.loadSort = loadSort;
    }

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public boolean isNormalAd() {
        // Example: types 0 and 2 give true; types 100, 1 and 3 give false.
        return biddingType != BIDDING_TYPE_PRIMARY && biddingType != BIDDING_TYPE_CLIENT && biddingType != BIDDING_TYPE_MULTI;
    }

    public boolean isClientBiddingAd() {
        return biddingType == BIDDING_TYPE_CLIENT;
    }

    public boolean isServerBiddingAd() {
        return biddingType == BIDDING_TYPE_SERVER;
    }

    public boolean isMultiBiddingAd() {
        return biddingType == BIDDING_TYPE_MULTI;
    }

    public double getCpm() {
        return cpm;
    }

    /**
     * Stored as given; nothing here compares it with any other price.
     */
    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void putEventParam(String key, Object value) {
        // A null key or value is accepted, as HashMap allows both.
        eventParams.put(key, value);
    }

    public Object getEventParam(String key) {
        // Returns null both for a missing key and for a key stored with a null value.
        return eventParams.get(key);
    }
}
