/*
 * Loads native ads from the ad network SDK for the mediation layer in one of two render modes. In
 * the template mode the SDK draws a finished view group. In the self-rendered mode, campaign
 * fields fill the base ad's text and image fields, and the caller's views are registered with an
 * SDK handler. loadAd picks the mode and builds one inner ad object per requested ad, and each
 * object starts exactly one SDK request, which uses the bid token when getAdm() is non-empty.
 * Every inner ad shares the adapter's loadedAds list and completedLoads counter, and the callback
 * that brings the counter to the batch size reports the batch. Resume, pause and destroy go to
 * each inner ad's own handler, with release work posted to the UI thread.
 */
package com.bytedance.msdk.adapter.mintegral;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.JProtect;
import com.bytedance.msdk.adapter.ad.GMNativeBaseAdapter;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.TTLogUtil;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.base.TTBaseAd;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inner ad classes reach back to this instance for the slot, the bid token from getAdm() and
 * the shared load state, which loadAd resets on each call.
 */
public class MintegralNativeAdapter extends GMNativeBaseAdapter {
    /**
     * Stored by loadAd. The template path needs it to be an Activity, while self-rendered ads
     * accept any Context.
     */
    private Context context;
    //原生模板信息流
    private MTExpressNativeAd expressAd;
    //自渲染信息流
    private MTNativeAd nativeAd;
    /**
     * Success callbacks add to this list in whatever order they arrive, and this same list object
     * is what notifyAdLoaded receives.
     */
    private List<TTBaseAd> loadedAds = new ArrayList<>();
    /**
     * Each adapter instance keeps its own counter, beside its own loadedAds. loadAd resets it to
     * 0, and each success or failure callback adds 1 until the count equals the request count.
     */
    private AtomicInteger completedLoads = new AtomicInteger(0);

    public MintegralNativeAdapter() {
    }

    /**
     * The tt_ad_origin_type extra takes priority when present: 1 loads template ads, 2 loads
     * self-rendered ads and 3 fails at once. Any other value, or no value, falls back to the
     * slot's style type, where 1 and 2 mean the same. A style type other than 1 or 2 starts no
     * load and reports nothing. The extra must be an Integer, because the (int) cast on an Object
     * throws for other boxed types.
     */
    @JProtect
    @Override
    public void loadAd(Context context, Map<String, Object> localExtras) {
        super.loadAd(context, localExtras);
        this.context = context;

        // Without a slot, the failure is reported before the counter and list are reset or any SDK
        // call is made.
        if (mGMAdSlotNative == null) {
            notifyLoadFailBecauseGMAdSlotIsNull();
            return;
        }
        // Both are reset before any request starts, so this load's callbacks count from zero. A
        // leftover count would pass the equality check and never report.
        completedLoads.set(0);
        loadedAds.clear();

//是否从客户端设置参数;

        Object originType = localExtras.get("tt_ad_origin_type");
        if (originType != null) {
            int adoriginType = (int) originType;
            if (adoriginType == 1) {
                //渲染类型:原生模板-加载模板广告
                loadExpressAds();
                return;
            } else if (adoriginType == 2) {
                //渲染类型:自渲染-加载自渲染广告
                loadNativeAds();
                return;
            } else if (adoriginType == 3) {
                notifyAdFailed(new AdError("渲染类型错误"));
                return;
            }
        }

        // Reached when the extra is absent or holds a value other than 1, 2 or 3.
        if (mGMAdSlotNative.getAdStyleType() == 1) {//原生模板渲染
            loadExpressAds();
        } else if (mGMAdSlotNative.getAdStyleType() == 2) {//自渲染
            loadNativeAds();

        }

    }


    /**
     * With a bid token the batch is fixed at one ad; otherwise getAdLoadCount() sets it. A plain
     * Context fails the load before any handler is built. A count of 0 builds no ad, so no
     * callback arrives and nothing is reported.
     */
    @JProtect
    private void loadExpressAds() {
        if (context instanceof Activity) {
            int adNum;
            boolean hasAdm = !TextUtils.isEmpty(getAdm());
            if (hasAdm) {
                adNum = 1;
            } else {
                adNum = getAdLoadCount();
            }
            // Each pass builds its own ad and gives it the total count, so each ad checks the
            // shared counter against adNum. expressAd keeps only the last one built. For adNum 3,
            // the third callback decides: the ads that loaded are reported, and an error only when
            // none did.
            for (int i = 0; i < adNum; i++) {
                expressAd = new MTExpressNativeAd((Activity) context);
                expressAd.loadExpressAdBatch(adNum);
            }
        } else {
            notifyAdFailed(new AdError("需要Activity ,但传的是context"));
        }

    }

    /**
     * Uses the same count rule as the template path but has no Activity check. Each pass
     * overwrites nativeAd, so the field keeps only the last object built, while every object still
     * reports through the shared list and counter.
     */
    @JProtect
    private void loadNativeAds() {
        int adNum;
        boolean hasAdm = !TextUtils.isEmpty(getAdm());
        if (hasAdm) {
            adNum = 1;
        } else {
            adNum = getAdLoadCount();
        }
        for (int i = 0; i < adNum; i++) {
            nativeAd = new MTNativeAd(context);
            nativeAd.loadAdBatch(adNum);
        }
    }

    /**
     * Called by a failed callback that is the last of a batch: the ads loaded before it are
     * reported, and the error only when none loaded.
     */
    private void notifyLastFailed(AdError error) {
        if (loadedAds.isEmpty()) {
            notifyAdFailed(error);
        } else {
            notifyAdLoaded(loadedAds);
        }
    }

    /**
     * Left empty; each inner ad releases its own handler in onDestroy.
     */
    @Override
    public void destroy() {
    }

    @Override
    public String getAdNetWorkName() {
        return "mintegral";
    }

    @Override
    public String getSdkVersion() {
        return "MAL_16.3.27";
    }

    /**
     * One template ad wrapping a single advanced native handler that is sized from the slot. The
     * handler's listener feeds the adapter's shared batch state and forwards impression, click and
     * close events to the listeners set on this ad.
     */
    class MTExpressNativeAd extends TTBaseAd {
        MBNativeAdvancedHandler advancedHandler;
        /**
         * Set in onDestroy before the handler release, which is posted to the UI thread, so
         * hasDestroyed turns true at once; volatile makes the change visible across threads.
         */
        private volatile boolean destroyed = false;

        /**
         * Set through setDislikeCallback and fired when the SDK reports a close.
         */
        GMDislikeCallback dislikeCallback;
        /**
         * Total ads in the batch, set by loadExpressAdBatch; every callback compares the shared
         * counter with it.
         */
        int requestCount;
        private int adWidth;
        private int adHeight;

        MTExpressNativeAd(Activity activity) {
            setExpressAd(true);
            advancedHandler = new MBNativeAdvancedHandler(activity, "", MintegralNativeAdapter.this.getAdSlotId());
            advancedHandler.setCloseButtonState(MBMultiStateEnum.positive);
            // The slot gives width and height in dp, and the handler and render() use the
            // converted pixel values.
            adWidth = (int) UIUtils.dip2Px(activity, mGMAdSlotNative.getWidth());
            adHeight = (int) UIUtils.dip2Px(activity, mGMAdSlotNative.getHeight());
            // A missing height is derived from the width at a 32:25 ratio. For example, 320 dp at
            // density 2 is 640 px, and 640 * 25 / 32 gives 500 px. A zero width leaves the height
            // at 0.
            if (adHeight <= 0) {
                adHeight = (int) (adWidth * 25.0f / 32.0f);
            }
            advancedHandler.setNativeViewSize(adWidth, adHeight);
            //设置视频音量
            if (mGMAdSlotNative != null) {
                // A muted slot passes 1, otherwise 2.
                advancedHandler.setPlayMuteState(mGMAdSlotNative.isMuted() ? 1 : 2);
            }

            advancedHandler.setAdListener(new NativeAdvancedAdListener() {
                @Override
                public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                    // The request is counted as finished before this ad is added, and the callback
                    // whose count reaches requestCount hands over the whole list. In a batch of 2
                    // where the first request fails and this one loads, the count goes 1 then 2
                    // and the list holds only this ad.
                    completedLoads.incrementAndGet();
                    loadedAds.add(MTExpressNativeAd.this);
                    if (completedLoads.get() == requestCount) {
                        getAdapter().notifyAdLoaded(loadedAds);
                    }
                }

                @Override
                public void onLoadFailed(MBridgeIds mBridgeIds, String message) {
                    // A failure only advances the counter. As the last callback it reports the
                    // ads loaded so far, or the error when there are none.
                    completedLoads.incrementAndGet();
                    if (completedLoads.get() == requestCount) {
                        getAdapter().notifyLastFailed(new AdError(message));
                    }
                }

                @Override
                public void onLogImpression(MBridgeIds mBridgeIds) {
                    // Impressions are forwarded only when a listener is set on this ad; otherwise
                    // they are dropped without logging.
                    if (mTTNativeAdListener != null) {
                        Logger.w("TTMediationSDK", TTLogUtil.getTagThirdLevelById(MintegralNativeAdapter.this.getAdapterRit(), MintegralNativeAdapter.this.getAdSlotId()) + "MT native expression onLogImpression=" + this.toString());
                        mTTNativeAdListener.onAdShow();
                    }

                }

                @Override
                public void onClick(MBridgeIds mBridgeIds) {
                    if (mTTNativeAdListener != null) {
                        Logger.w("TTMediationSDK", TTLogUtil.getTagThirdLevelById(MintegralNativeAdapter.this.getAdapterRit(), MintegralNativeAdapter.this.getAdSlotId()) + "MT native expression onAdClick...onAdClick....");

                        mTTNativeAdListener.onAdClick();
                    }

                }

                @Override
                public void onLeaveApp(MBridgeIds mBridgeIds) {

                }

                @Override
                public void showFullScreen(MBridgeIds mBridgeIds) {
                    Logger.d("TTMediationSDK", "mintegral express ad showFullScreen");
                }

                @Override
                public void closeFullScreen(MBridgeIds mBridgeIds) {
                    Logger.d("TTMediationSDK", "mintegral express ad closeFullScreen");
                }

                @Override
                public void onClose(MBridgeIds mBridgeIds) {
                    Logger.d("TTMediationSDK", "mintegral express ad onClose");

                    // A close from the SDK is reported as a dislike choice at index 0 with a fixed
                    // reason text. With no callback set, the close is only logged.
                    if (dislikeCallback != null) {
                        dislikeCallback.onSelected(0, "mintegral express ad close");
                    }
                }


            });
        }

        /**
         * Non-bid path, used when getAdm() is empty.
         */
        @JProtect
        private void loadExpressAd() {
            if (this.advancedHandler != null) {
                this.advancedHandler.load();
            }
        }

        /**
         * Bid path, which loads from the token string returned by getAdm().
         */
        @JProtect
        private void loadBidExpressAd(String bidResponsed) {
            if (this.advancedHandler != null) {
                this.advancedHandler.loadByToken(bidResponsed);
            }
        }

        /**
         * requestCount is stored before the load begins because the listener compares against it
         * when callbacks arrive.
         */
        @JProtect
        void loadExpressAdBatch(int count) {
            requestCount = count;
            boolean hasAdm = !TextUtils.isEmpty(MintegralNativeAdapter.this.getAdm());
            if (hasAdm) {
                Logger.d("TTMediationSDK", TTLogUtil.getTagThirdLevelById(MintegralNativeAdapter.this.getAdapterRit(), MintegralNativeAdapter.this.getAdSlotId()) + "loadAdWithBid......Mintegral MTExpressNativeAd...loadAd start....");
                loadBidExpressAd(MintegralNativeAdapter.this.getAdm());
            } else {
                Logger.d("TTMediationSDK", TTLogUtil.getTagThirdLevelById(MintegralNativeAdapter.this.getAdapterRit(), MintegralNativeAdapter.this.getAdSlotId()) + "loadAdWithoutBid......Mintegral MTExpressNativeAd...loadAd start....");
                loadExpressAd();
            }
        }

        /**
         * Returns the SDK's own view group, falling back to the base view only when no handler
         * exists.
         */
        @JProtect
        @Override
        public View getAdView() {
            if (this.advancedHandler != null) {
                return this.advancedHandler.getAdViewGroup();
            }
            return super.getAdView();
        }

        /**
         * Success resumes the handler and reports the pixel size computed in the constructor. A
         * missing view group reports failure with code -99999. A listener that is not a
         * GMNativeExpressAdListener gets neither result.
         */
        @JProtect
        @Override
        public void render() {
            super.render();
            if (this.advancedHandler != null && this.advancedHandler.getAdViewGroup() != null) {
                if (mTTNativeAdListener instanceof GMNativeExpressAdListener) {
                    if (advancedHandler == null) {
                        return;
                    }
                    advancedHandler.onResume();
                    ((GMNativeExpressAdListener) mTTNativeAdListener).onRenderSuccess(adWidth, adHeight);
                    return;
                }
            } else {
                if (mTTNativeAdListener instanceof GMNativeExpressAdListener) {
                    ((GMNativeExpressAdListener) mTTNativeAdListener).onRenderFail(null, "渲染失败", -99999);
                }
            }
        }

        /**
         * Only stores the callback; the activity argument is not used.
         */
        @Override
        public void setDislikeCallback(Activity activity, GMDislikeCallback dislikeCallback) {
            this.dislikeCallback = dislikeCallback;
        }

        /**
         * Always true, since SDK close events are routed to the dislike callback.
         */
        @Override
        public boolean hasDislike() {
            return true;
        }

        /**
         * Lets the SDK listener reach the enclosing adapter's batch methods.
         */
        final MintegralNativeAdapter getAdapter() {
            return MintegralNativeAdapter.this;
        }

        /**
         * With a bid token, readiness is checked against that token; otherwise the plain isReady()
         * is used. A missing handler counts as not ready in both cases.
         */
        @Override
        public GMAdConstant.AdIsReadyStatus isReadyStatus() {
            if (!TextUtils.isEmpty(MintegralNativeAdapter.this.getAdm())) {
                if (advancedHandler != null && advancedHandler.isReady(MintegralNativeAdapter.this.getAdm())) {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            } else {
                if (advancedHandler != null && advancedHandler.isReady()) {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        }

        /**
         * Prefers the handler's request id and falls back to the base value without a handler.
         */
        @Override
        public String getReqId() {
            if (advancedHandler != null) {
                return advancedHandler.getRequestId();
            }

            return super.getReqId();
        }

        @Override
        public boolean hasDestroyed() {
            return destroyed;
        }

        /**
         * Forwards resume and pause to the handler after the base class has handled them.
         */
        @Override
        public void onResume() {
            super.onResume();
            if (advancedHandler != null) {
                advancedHandler.onResume();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (advancedHandler != null) {
                advancedHandler.onPause();
            }
        }

        /**
         * The flag changes on the calling thread right away, while the handler release is posted
         * to the UI thread and may run after super.onDestroy() returns.
         */
        @Override
        public void onDestroy() {
            destroyed = true;
            ThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (advancedHandler != null) {
                        advancedHandler.release();
                    }
                }
            });
            super.onDestroy();
        }
    }

    /**
     * One self-rendered ad holding one campaign. Only one of nativeHandler and bidHandler is
     * created per load, chosen by whether getAdm() is empty. Later calls use the same test to pick
     * the handler, so getAdm() must keep the same emptiness for this ad's whole life.
     */
    class MTNativeAd extends TTBaseAd {
        Context context;
        MBNativeHandler nativeHandler;//非bidding方式
        MBBidNativeHandler bidHandler;//bidding方式
        /**
         * Total ads in the batch, set by loadAdBatch and compared with the shared counter in
         * nativeAdListener.
         */
        int requestCount;

        /**
         * Builds no handler; loadAdBatch creates the one that matches the token state.
         */
        MTNativeAd(Context context) {
            this.context = context;
            setExpressAd(false);
        }

        /**
         * Asks the SDK for one campaign, so the batch size comes only from the number of
         * MTNativeAd objects. The listener is attached before load() so every callback reaches it.
         */
        @JProtect
        private void loadNativeAd() {

            Map<String, Object> myPlacementNativeProperties = MBNativeHandler.getNativeProperties("", MintegralNativeAdapter.this.getAdSlotId());
            myPlacementNativeProperties.put("ad_num", 1);
            myPlacementNativeProperties.put("videoSupport", true);
            nativeHandler = new MBNativeHandler(myPlacementNativeProperties, context);
            nativeHandler.setAdListener(nativeAdListener);
            nativeHandler.load();

        }

        /**
         * Same properties as the non-bid path, but loads from the bid token.
         */
        @JProtect
        private void loadBidAd(String bidResponsed) {

            Map<String, Object> myPlacementNativeProperties = MBNativeHandler.getNativeProperties("", MintegralNativeAdapter.this.getAdSlotId());
            myPlacementNativeProperties.put("ad_num", 1);
            myPlacementNativeProperties.put("videoSupport", true);
            bidHandler = new MBBidNativeHandler(myPlacementNativeProperties, context);
            bidHandler.setAdListener(nativeAdListener);
            bidHandler.bidLoad(bidResponsed);

        }

        /**
         * requestCount is stored before either handler is built, because its listener compares
         * against it.
         */
        @JProtect
        void loadAdBatch(int count) {
            requestCount = count;
            boolean hasAdm = !TextUtils.isEmpty(MintegralNativeAdapter.this.getAdm());
            if (hasAdm) {
                Logger.d("TTMediationSDK", TTLogUtil.getTagThirdLevelById(MintegralNativeAdapter.this.getAdapterRit(), MintegralNativeAdapter.this.getAdSlotId()) + "loadAdWithBid......Mintegral MTNativeAd...loadAd start....");
                loadBidAd(MintegralNativeAdapter.this.getAdm());
            } else {
                Logger.d("TTMediationSDK", TTLogUtil.getTagThirdLevelById(MintegralNativeAdapter.this.getAdapterRit(), MintegralNativeAdapter.this.getAdSlotId()) + "loadAdWithoutBid......Mintegral MTNativeAd...loadAd start....");
                loadNativeAd();
            }
        }


        /**
         * Null until onAdLoaded accepts a campaign. While it is null, registration skips the media
         * and choice views, and the handlers receive null.
         */
        Campaign campaign;
        /**
         * mediaView is a field, so a value from an earlier registration stays set even when a
         * later call skips the media block.
         */
        MBMediaView mediaView;
        /**
         * adContainer and clickViews are kept so unregisterView passes the SDK the same container
         * and list that were registered.
         */
        ViewGroup adContainer;
        List<View> clickViews;

        /**
         * Builds a fresh click list from the media container, the caller's click and creative
         * views, and the media view, then registers it with the handler that matches getAdm(). The
         * SDK media and choice views are added only when the container is a TTNativeAdView and a
         * campaign has loaded.
         */
        @JProtect
        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
            super.registerViewForInteraction(container, clickViews, creativeViews, viewBinder);
            this.adContainer = container;
            this.clickViews = new ArrayList<>();
            // mediaview ...start
            if (container instanceof TTNativeAdView && campaign != null) {
                TTNativeAdView ttNativeAdViewv2 = (TTNativeAdView) container;
                mediaView = new MBMediaView(context);
                mediaView.setProgressVisibility(true);
                mediaView.setSoundIndicatorVisibility(true);
                // With no slot the ad counts as muted, so video sound starts off.
                boolean isMuteState = mGMAdSlotNative == null || mGMAdSlotNative.isMuted();
                mediaView.setVideoSoundOnOff(!isMuteState);
                mediaView.setIsAllowFullScreen(false);
                mediaView.setAllowVideoRefresh(false);
                mediaView.setAllowLoopPlay(false);
                mediaView.setOnMediaViewListener(mediaViewListener);
                MBAdChoice mbAdChoice = new MBAdChoice(context);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The choice view uses the campaign's size when it is non-zero in each dimension,
                // and wraps its content otherwise.
                if (campaign.getAdchoiceSizeHeight() != 0) {
                    layoutParams.height = campaign.getAdchoiceSizeHeight();
                }

                if (campaign.getAdchoiceSizeWidth() != 0) {
                    layoutParams.width = campaign.getAdchoiceSizeWidth();
                }
                // The margins are raw pixels, not dp, and place the choice view in the top-right
                // corner.
                layoutParams.rightMargin = 8;
                layoutParams.topMargin = 8;
                layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
                mbAdChoice.setCampaign(campaign);
                mbAdChoice.setId(R.id.tt_mediation_mtg_ad_choice);
                // Removes only the first existing choice view found, so registering the same
                // container again does not stack them. The addView that follows requests the
                // layout pass that removeViewInLayout skips.
                for (int i = 0; i < ttNativeAdViewv2.getChildCount(); i++) {
                    View childAt = ttNativeAdViewv2.getChildAt(i);
                    if (childAt instanceof MBAdChoice) {
                        ttNativeAdViewv2.removeViewInLayout(childAt);
                        break;
                    }
                }
                ttNativeAdViewv2.addView(mbAdChoice, layoutParams);
                TTMediaView ttMediaView = ttNativeAdViewv2.findViewById(viewBinder.mediaViewId);
                // Only when the layout holds a media view with the binder's id are its children
                // replaced by the SDK media view filling it.
                if (ttMediaView != null) {
                    ttMediaView.removeAllViews();
                    ttMediaView.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                this.clickViews.add(ttMediaView);
                // The campaign is handed to the media view only after the view has been attached.
                mediaView.setNativeAd(campaign);
            }

            // mediaview....end

            if (clickViews != null) {
                this.clickViews.addAll(clickViews);
            }
            if (creativeViews != null) {
                this.clickViews.addAll(creativeViews);
            }
            if (mediaView != null) {
                this.clickViews.add(mediaView);
            }
            // With a token but no bid handler, the method returns without registering; the non-bid
            // path without a handler likewise registers nothing.
            boolean hasAdm = !TextUtils.isEmpty(MintegralNativeAdapter.this.getAdm());
            if (hasAdm) {
                if (bidHandler == null) {
                    return;
                }
                bidHandler.registerView(container, this.clickViews, campaign);
            } else {
                if (nativeHandler != null) {
                    nativeHandler.registerView(container, this.clickViews, campaign);
                }
            }
        }

        /**
         * Chooses the handler with the same getAdm() test as registration and passes back the
         * stored container, list and campaign.
         */
        @Override
        public void unregisterView() {
            boolean hasAdm = !TextUtils.isEmpty(MintegralNativeAdapter.this.getAdm());
            if (hasAdm) {
                if (bidHandler != null) {
                    bidHandler.unregisterView(adContainer, clickViews, campaign);
                }
            } else {
                if (nativeHandler != null) {
                    nativeHandler.unregisterView(adContainer, clickViews, campaign);

                }
            }
        }

        @Override
        public boolean hasDestroyed() {
            return destroyed;
        }

        /**
         * Read by hasDestroyed and set first thing in onDestroy, before the handler release, which
         * is posted to the UI thread.
         */
        private volatile boolean destroyed = false;

        /**
         * Clears each handler's tracking and ad listeners before releasing it, then destroys the
         * media view. All of this runs later on the UI thread, while the flag is set immediately.
         */
        @Override
        public void onDestroy() {
            destroyed = true;
            ThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (nativeHandler != null) {
                        nativeHandler.setTrackingListener(null);
                        nativeHandler.setAdListener(null);
                        nativeHandler.release();
                    }
                    if (bidHandler != null) {
                        bidHandler.setTrackingListener(null);
                        bidHandler.setAdListener(null);
                        bidHandler.bidRelease();
                    }
                    if (mediaView != null) {
                        mediaView.destory();
                    }

                }
            });
            super.onDestroy();
        }

        /**
         * Builds a new choice view on every call, separate from the one added during registration;
         * before a load the campaign passed to it is null.
         */
        @Override
        public View getAdLogoView() {
            MBAdChoice mbAdChoice = new MBAdChoice(context);
            mbAdChoice.setCampaign(campaign);
            return mbAdChoice;
        }

        /**
         * Shared by whichever handler this ad created, so both load paths report through the same
         * batch logic.
         */
        NativeListener.NativeAdListener nativeAdListener = new NativeListener.NativeAdListener() {

            @JProtect
            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {
                // Counted first, whether or not the result holds a usable campaign.
                completedLoads.incrementAndGet();
                if (campaigns != null && campaigns.size() > 0 && campaigns.get(0) != null) {
                    // Only the first campaign is kept, matching the single-ad request.
                    campaign = campaigns.get(0);

                    // Fields are filled before the ad joins the list, so the list never holds an
                    // ad without its text and images.
                    fillFromCampaign(campaign);
                    loadedAds.add(MTNativeAd.this);
                    if (completedLoads.get() == requestCount) {
                        getAdapter().notifyAdLoaded(loadedAds);
                    }
                } else if (completedLoads.get() == requestCount) {
                    // An empty list or a null first campaign counts as a failed request, and is
                    // reported like one when it is the last callback.
                    MintegralNativeAdapter.this.notifyLastFailed(new AdError("请求成功，但无广告可用"));
                }
            }

            @JProtect
            @Override
            public void onAdLoadError(String error) {
                // An error only advances the counter; as the last callback it reports the ads
                // loaded so far, or this error when none loaded.
                completedLoads.incrementAndGet();
                if (completedLoads.get() == requestCount) {
                    getAdapter().notifyLastFailed(new AdError(error));
                }
            }

            // Clicks are forwarded only when the SDK passes a campaign and a listener is set.
            @JProtect
            @Override
            public void onAdClick(Campaign campaign) {
                if (campaign != null) {
                    if (mTTNativeAdListener != null) {
                        Logger.w("TTMediationSDK", TTLogUtil.getTagThirdLevelById(MintegralNativeAdapter.this.getAdapterRit(), MintegralNativeAdapter.this.getAdSlotId()) + "MT onAdClick...onAdClick....");

                        mTTNativeAdListener.onAdClick();
                    }
                }
            }

            // The impression is forwarded to this ad's listener; it is dropped when none is set.
            @JProtect
            @Override
            public void onLoggingImpression(int adSourceType) {
                if (mTTNativeAdListener != null) {
                    Logger.w("TTMediationSDK", TTLogUtil.getTagThirdLevelById(MintegralNativeAdapter.this.getAdapterRit(), MintegralNativeAdapter.this.getAdSlotId()) + "onLoggingImpression...onLoggingImpression....=" + this.toString());
                    mTTNativeAdListener.onAdShow();
                }
            }

            @Override
            public void onAdFramesLoaded(List<Frame> frames) {

            }

        };
        /**
         * Video start and clicks inside the media view are forwarded to this ad's listeners;
         * redirection and fullscreen events are ignored.
         */
        OnMBMediaViewListener mediaViewListener = new OnMBMediaViewListener() {
            @JProtect
            @Override
            public void onVideoStart() {
                if (mTTVideoListener != null) {
                    mTTVideoListener.onVideoStart();
                }
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {

            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {

            }

            @JProtect
            @Override
            public void onVideoAdClicked(Campaign campaign) {
                if (mTTNativeAdListener != null) {
                    Logger.w("TTMediationSDK", TTLogUtil.getTagThirdLevelById(MintegralNativeAdapter.this.getAdapterRit(), MintegralNativeAdapter.this.getAdSlotId()) + "MT onVideoAdClicked...onVideoAdClicked....");

                    mTTNativeAdListener.onAdClick();
                }
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {

            }

            @Override
            public void onEnterFullscreen() {

            }

            @Override
            public void onExitFullscreen() {

            }
        };

        /**
         * Must run after the matching handler exists, since it dereferences bidHandler or
         * nativeHandler by the same getAdm() test. The tracking listener attached here is what
         * routes download events.
         */
        private void fillFromCampaign(Campaign campaign) {

            boolean hasAdm = !TextUtils.isEmpty(MintegralNativeAdapter.this.getAdm());
            if (hasAdm) {
                bidHandler.setTrackingListener(trackingListener);
            } else {
                nativeHandler.setTrackingListener(trackingListener);
            }
            setAdDescription(campaign.getAppDesc());
            setTitle(campaign.getAppName());

            setIconUrl(campaign.getIconUrl());
            setImageUrl(campaign.getImageUrl());
            setActionText(campaign.getAdCall());
            setPackageName(campaign.getPackageName());
            setRating(campaign.getRating());
            setImageMode(5);
            setSource(campaign.getAppName());
            // call-to-action texts that mark a download ad
            List<String> data = new ArrayList<>();
            data.add("安装");
            data.add("立即下载");
            data.add("立即安装");
            data.add("下载");
            data.add("install");
            // An exact, case-sensitive match of the call text against the list gives 4, and
            // anything else, including null, gives 3. For example, "install" gives 4 and "Install"
            // gives 3.
            setInteractionType(data.contains(campaign.getAdCall()) ? 4 : 3);
        }


        /**
         * Download progress, start and finish are forwarded to the app download listener when one
         * is set, with byte counts passed as -1. Loading and redirection events are only logged or
         * ignored.
         */
        NativeListener.NativeTrackingListener trackingListener = new NativeListener.NativeTrackingListener() {
            @Override
            public void onDismissLoading(Campaign campaign) {

            }

            @Override
            public void onDownloadProgress(int progress) {
                Log.e("pro", "progress----" + progress);
                if (mTTAdAppDownloadListener != null) {
                    mTTAdAppDownloadListener.onDownloadProgress(-1L, -1L, progress, 2);
                }
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                Log.e("pro", "start---");
                if (mTTAdAppDownloadListener != null) {
                    mTTAdAppDownloadListener.onDownloadStarted();
                }
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                Log.e("pro", "finish---");
                if (mTTAdAppDownloadListener != null) {
                    mTTAdAppDownloadListener.onDownloadFinished(-1L, null, null);
                }
            }

            @Override
            public void onShowLoading(Campaign campaign) {

            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                // Returning false leaves the SDK's default loading dialog in place.
                return false;
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                Log.e("pro", "onFinishRedirection---" + url);
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                Log.e("pro", "onRedirectionFailed---");
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                Log.e("pro", "onStartRedirection---");
            }
        };

        /**
         * Lets nativeAdListener reach the enclosing adapter's batch methods.
         */
        final MintegralNativeAdapter getAdapter() {
            return MintegralNativeAdapter.this;
        }
    }
}
