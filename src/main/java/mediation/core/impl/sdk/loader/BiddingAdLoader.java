/*
 * Mixes a server-side bidding round with waterfall loading and keeps the loaded ads in three
 * pools: primary, normal and bid. requestBidding or requestAsync sends the request, and
 * handleBidResponse takes the result. A non-empty response waterfall replaces waterfallList,
 * initWaterfall regroups it into levels, and normal ads missing from it are dropped. Subclasses
 * implement onBidSuccess, onBiddingFailed and onRequestDone, which this class calls once enough
 * ads are pooled or nothing is left to wait for. After the final ads are chosen, notifyLostAds
 * sends win notices to them and loss notices to the other bid ads.
 */
package mediation.core.impl.sdk.loader;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import mediation.core.impl.event.EventReporter;
import mediation.core.impl.sdk.SdkContext;
import mediation.core.impl.sdk.bidding.BiddingRequest;
import mediation.core.impl.sdk.bidding.BiddingResponse;
import mediation.core.impl.sdk.bidding.BiddingService;
import mediation.core.impl.sdk.bidding.BiddingServiceProvider;
import mediation.core.impl.sdk.bidding.DefaultBiddingService;
import mediation.core.impl.sdk.bidding.WaterfallGrouper;
import mediation.core.impl.sdk.config.BiddingInfo;
import mediation.core.impl.sdk.config.ErrorContext;
import mediation.core.impl.sdk.config.WaterfallConfig;
import mediation.core.impl.sdk.config.WaterfallItem;
import mediation.core.impl.sdk.settings.SettingsManager;
import mediation.core.impl.util.CollectionUtils;
import mediation.core.impl.util.EcpmInfoUtils;
import mediation.core.impl.util.StackTraceUtils;

import com.bytedance.msdk.adapter.TTAbsAdLoaderAdapter;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.TTLogUtil;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.base.TTBaseAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BiddingAdLoader {
   protected AdSlot adSlot;
   protected WaterfallConfig config;
   protected boolean clientBidding;
   protected boolean bidEnabled;
   protected boolean exchangeEnabled;
   protected GMAdSlotBase slotBase;
   protected int priority;
   protected long timeoutMillis;
   protected String tag;
   /**
    * Once requesting or finished is set, handleBidResponse still records bidState but returns
    * before touching the waterfall or calling back.
    */
   protected final AtomicBoolean requesting = new AtomicBoolean(false);
   protected final AtomicBoolean finished = new AtomicBoolean(false);
   protected final AtomicBoolean cancelled = new AtomicBoolean(false);
   /**
    * -1 means no bidding request was made, 0 is set by requestBidding, 1 is a response with a
    * waterfall and 2 is a failed or empty response; hasBidResult treats any value above 0 as
    * answered.
    */
   protected int bidState = -1;
   /**
    * These are copy-on-write lists, so iterators work on a snapshot; filterLostAds relies on this
    * when it removes from normalAds inside its own loop.
    */
   protected final List<WaterfallItem> waterfallList = new CopyOnWriteArrayList();
   protected List<TTBaseAd> normalAds = new CopyOnWriteArrayList();
   protected List<TTBaseAd> bidAds = new CopyOnWriteArrayList();
   protected List<TTBaseAd> primaryAds = new CopyOnWriteArrayList();
   protected Map<String, Object> extraParams = new HashMap();
   /**
    * Per-level load progress; initWaterfall gives it the levels and configs, and the failure path
    * marks items loaded to drive it to completion.
    */
   protected WaterfallLoadState biddingState = new WaterfallLoadState();
   protected Handler handler;
   /**
    * sortKeys holds the keys of sortedWaterfalls in LevelSorter order; sortedWaterfalls maps a
    * group key to its items and is looked up by ad.getLoadSort() and, in requestAsync, by key 0.
    */
   protected List<Integer> sortKeys;
   protected Map<Integer, List<WaterfallItem>> sortedWaterfalls;
   protected AtomicBoolean notified = new AtomicBoolean(false);
   protected BiddingInfo bidInfo = new BiddingInfo();
   /**
    * isClientBiddingReady becomes true in one of three ways, and this flag is one of them.
    */
   protected final AtomicBoolean clientBidDone = new AtomicBoolean(false);
   protected boolean winNotified = false;
   protected int requestCount = 0;
   /**
    * Keys have the form adn_adType_ritType, the same format getAdapter builds; the whole map is
    * passed to the bidding service.
    */
   protected Map<String, TTAbsAdLoaderAdapter> adapters = new ConcurrentHashMap();

   public int getDefaultPriority() {
      return -1;
   }

   /**
    * Normal and bid ads are merged and sorted together, and then all primary ads are put in front
    * unsorted, so a primary ad outranks any sorted ad whatever its price.
    */
   public List<TTBaseAd> getAllAds() {
      List<TTBaseAd> allAds = new ArrayList();
      if (!CollectionUtils.isEmpty(this.normalAds)) {
         allAds.addAll(this.normalAds);
      }

      if (!CollectionUtils.isEmpty(this.bidAds)) {
         allAds.addAll(this.bidAds);
      }

      AdSorter.sort(allAds, AdSorter.defaultComparator());
      // primary ads always come first
      if (!CollectionUtils.isEmpty(this.primaryAds)) {
         allAds.addAll(0, this.primaryAds);
      }

      return allAds;
   }

   /**
    * Returns null rather than an empty list when eCPM is disabled; otherwise entries follow
    * getAllAds order and null ads are skipped.
    */
   public List<GMAdEcpmInfo> getEcpmList() {
      if (!SdkContext.getInstance().isEcpmEnabled()) {
         return null;
      } else {
         List<GMAdEcpmInfo> ecpmList = new ArrayList();
         Iterator<TTBaseAd> iterator = this.getAllAds().iterator();

         while(iterator.hasNext()) {
            TTBaseAd ad = iterator.next();
            if (ad != null) {
               ecpmList.add(EcpmInfoUtils.toEcpmInfo(ad, false));
            }
         }

         return ecpmList;
      }
   }

   /**
    * Unlike getEcpmList, covers only the bid pool, in its stored order and without sorting.
    */
   public List<GMAdEcpmInfo> getBidEcpmList() {
      if (!SdkContext.getInstance().isEcpmEnabled()) {
         return null;
      } else {
         List<GMAdEcpmInfo> ecpmList = new ArrayList();
         Iterator<TTBaseAd> iterator = this.bidAds.iterator();

         while(true) {
            TTBaseAd bidAd;
            do {
               if (!iterator.hasNext()) {
                  return ecpmList;
               }

               bidAd = iterator.next();
            } while(bidAd == null);

            ecpmList.add(EcpmInfoUtils.toEcpmInfo(bidAd, false));
         }
      }
   }

   /**
    * The top entry is the first ad of getAllAds, so whenever a primary ad exists it is the one
    * reported.
    */
   public GMAdEcpmInfo getTopEcpm() {
      if (!SdkContext.getInstance().isEcpmEnabled()) {
         return null;
      } else {
         List<TTBaseAd> ads = this.getAllAds();
         return ads != null && ads.size() != 0 ? EcpmInfoUtils.toEcpmInfo(ads.get(0), false) : null;
      }
   }

   public TTAbsAdLoaderAdapter getAdapter(String adn, String adType, String ritType) {
      // For example, ("x", "1", "2") looks up the key "x_1_2"; a missing entry gives null.
      return this.adapters.get(String.format("%1$s_%2$s_%3$s", adn, adType, ritType));
   }

   /**
    * Returns true when the slot id is no longer listed in the server-bidding waterfall.
    */
   public boolean containsAdSlotId(String adSlotId) {
      // The result is false for an empty slot id, when bid notify is off, or when bidState is not
      // 1; only after a successful bidding response is the waterfall scanned.
      if (!TextUtils.isEmpty(adSlotId) && this.isBidNotify() && this.isBidSucceeded()) {
         Iterator<WaterfallItem> iterator = this.waterfallList.iterator();

         WaterfallItem config;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            config = iterator.next();
         } while(!adSlotId.equals(config.getAdNetworkSlotId()));

         return false;
      } else {
         return false;
      }
   }

   /**
    * Captures the calling thread's stack only when SdkContext enables stack reporting, and formats
    * it before sending it with this loader's slot.
    */
   public void reportAdStack(TTBaseAd ad) {
      if (SdkContext.getInstance().isStackTraceReportEnabled()) {
         StackTraceElement[] elements = Thread.currentThread().getStackTrace();
         EventReporter.reportStackTrace(ad, this.adSlot, StackTraceUtils.format(elements), 2);
      }

   }

   /**
    * Base answer is false; subclasses can override it, while isBiddingEnabled reads only the
    * global switch.
    */
   protected boolean isBiddingSupported() {
      return false;
   }

   public boolean isBiddingEnabled() {
      return SdkContext.getInstance().isBiddingSwitchOn();
   }

   protected String getBidSource() {
      return this.bidInfo != null ? this.bidInfo.source : null;
   }

   protected void setBidSource(String source) {
      if (this.bidInfo != null) {
         this.bidInfo.source = source;
      }

   }

   protected String getServerBidExtra() {
      return this.bidInfo == null ? null : this.bidInfo.serverBiddingExtra;
   }

   protected void onBidExtra(String bidExtra) {
   }

   /**
    * With a null bidInfo, the setters here do nothing and getBidStatus falls back to 0.
    */
   protected void setBidStatus(int status) {
      if (this.bidInfo != null) {
         this.bidInfo.status = status;
      }

   }

   public int getBidStatus() {
      return this.bidInfo != null ? this.bidInfo.status : 0;
   }

   protected void markServerBidding() {
      if (this.bidInfo != null) {
         this.bidInfo.status = 2;
      }

   }

   /**
    * Falls back to one ad when no slot is set, which hasEnoughAds and tryCallbackNormal then use
    * as the target.
    */
   protected int getAdCount() {
      return this.adSlot != null ? this.adSlot.getAdCount() : 1;
   }

   /**
    * Returns null when there is no config or the item list is missing or empty, but an empty list
    * when items exist and none is primary; null items are skipped.
    */
   protected List<WaterfallItem> getPrimaryConfigs() {
      if (this.config != null && this.config.getWaterfallItems() != null && this.config.getWaterfallItems().size() != 0) {
         List<WaterfallItem> configs = new ArrayList();
         Iterator<WaterfallItem> iterator = this.config.getWaterfallItems().iterator();

         while(true) {
            WaterfallItem rit;
            do {
               if (!iterator.hasNext()) {
                  return configs;
               }

               rit = iterator.next();
            } while(rit == null);

            if (rit.getBiddingType() == TTBaseAd.BIDDING_TYPE_PRIMARY) {
               configs.add(rit);
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Keeps items of both client and multi bidding types, with the same null and empty rules as
    * getPrimaryConfigs.
    */
   protected List<WaterfallItem> getBidConfigs() {
      if (this.config != null && this.config.getWaterfallItems() != null && this.config.getWaterfallItems().size() != 0) {
         List<WaterfallItem> configs = new ArrayList();
         Iterator<WaterfallItem> iterator = this.config.getWaterfallItems().iterator();

         while(true) {
            WaterfallItem rit;
            do {
               if (!iterator.hasNext()) {
                  return configs;
               }

               rit = iterator.next();
            } while(rit == null);

            if (rit.getBiddingType() == TTBaseAd.BIDDING_TYPE_CLIENT || rit.getBiddingType() == TTBaseAd.BIDDING_TYPE_MULTI) {
               configs.add(rit);
            }
         }
      } else {
         return null;
      }
   }

   /**
    * With no service available nothing is sent and bidState keeps its old value, so hasBidResult
    * stays false.
    */
   protected void requestBidding(Context context, final AdSlot slot, final List<WaterfallItem> configs, boolean isRequest) {
      final BiddingService service = BiddingServiceProvider.get();
      if (service != null) {
         this.bidState = 0;
         if (this.bidInfo != null) {
            this.bidInfo.requested = true;
         }

         BiddingRequest params = new BiddingRequest();
         params.adSlot = slot;
         params.waterfall = configs;
         params.config = this.config;
         params.isRequest = isRequest;
         // A null slot falls back to request type 1.
         params.primeRitReqType = slot != null ? slot.getPrimeRitReqType() : 1;
         // The callback passes on the same slot and configs, so the failure path can count exactly
         // the items that were sent.
         service.requestBidding(this.adapters, context, params, new BiddingService.Callback() {
            @Override
            public void onResponse(BiddingResponse resp) {
               BiddingAdLoader.this.handleBidResponse(slot, configs, resp);
            }
         });
      }

   }

   /**
    * bidState, the server extra and the event report are updated on every response, even one that
    * arrives after requesting or finished is set; only the waterfall and the callbacks are skipped
    * then.
    */
   private void handleBidResponse(AdSlot slot, List<WaterfallItem> configs, BiddingResponse resp) {
      // An empty extra in the response does not overwrite an extra stored earlier.
      if (this.bidInfo != null && resp != null && !TextUtils.isEmpty(resp.serverBiddingExtra)) {
         this.bidInfo.serverBiddingExtra = resp.serverBiddingExtra;
      }

      String ritId = null;
      if (this.config != null) {
         ritId = this.config.getRitId();
      }

      if (resp != null) {
         // The report records whether the waterfall was still loading when the response arrived.
         boolean loading = this.biddingState.isLoading();
         EventReporter.reportServerBidding(slot, resp.errorCode, resp.errorMessage, ritId, resp.serverBiddingExtra, loading ? 1 : 0, resp.requestStartTime, resp.requestEndTime);
      }

      if (resp != null && !CollectionUtils.isEmpty(resp.waterfall)) {
         // bidState is set before the requesting and finished check, so isBidSucceeded is true
         // even for a response that is ignored.
         this.bidState = 1;
         if (this.requesting.get() || this.finished.get()) {
            return;
         }

         if (this.handler != null) {
            // Pending handler messages of these three kinds are dropped before the waterfall is
            // replaced.
            this.handler.removeMessages(4);
            this.handler.removeMessages(1);
            this.handler.removeMessages(3);
         }

         this.waterfallList.clear();
         if (resp.waterfall != null) {
            this.waterfallList.addAll(resp.waterfall);
         }

         // The flag passed as clientBidding here is the config's bidding-sort setting, not the
         // clientBidding field.
         this.initWaterfall(this.waterfallList, this.config.isBiddingSortEnabled());
         if (!CollectionUtils.isEmpty(this.waterfallList)) {
            Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "serverBidding响应回来..........开始从头开始请求waterFallConfig ");
            // finishLoad reports level 0 as done and then tries the normal success callback.
            this.finishLoad();
         } else {
            Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "serverBidding响应回来..........没有P层，且普通广告全都没有胜出.....直接返回");
            // With no waterfall left, an empty state in all three pools fails with no-ad;
            // otherwise success comes at once, or with client bidding only after
            // isClientBiddingReady.
            if ((this.primaryAds == null || this.primaryAds.size() <= 0) && (this.normalAds == null || this.normalAds.size() <= 0) && (this.bidAds == null || this.bidAds.size() <= 0)) {
               this.onBiddingFailed(new AdError(AdError.ERROR_CODE_NO_AD, AdError.getMessage(AdError.ERROR_CODE_NO_AD)), null);
            } else if (this.clientBidding) {
               if (this.isClientBiddingReady()) {
                  Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "存在client bidding且满足触发成功回调的条件，则给出成功回调.....");
                  this.onBidSuccess();
               }
            } else {
               Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "没有client bidding....直接给出成功回调.....");
               this.onBidSuccess();
            }
         }
      } else {
         // Reached both for a null response and for a response whose waterfall is empty.
         this.bidState = 2;
         if (this.requesting.get() || this.finished.get()) {
            return;
         }

         Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "serverBidding响应失败了.......... ");
         if (configs != null) {
            // Each item sent for bidding is counted as loaded with no ad, so biddingState can
            // reach its all-loaded state.
            for(int i = 0; i < configs.size(); ++i) {
               this.biddingState.onItemLoaded(null);
            }
         }

         this.biddingState.onLevelFinished(0, true);
         // While loads are still pending, success is attempted only if enough ads are already
         // pooled; otherwise the final decision waits for later loads.
         if (this.biddingState.isLoading() || !this.biddingState.isAllLoaded()) {
            this.tryCallbackNormal();
         } else {
            Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "所有广告都已经加载完成....... ");
            if ((this.primaryAds == null || this.primaryAds.size() <= 0) && (this.normalAds == null || this.normalAds.size() <= 0) && (this.bidAds == null || this.bidAds.size() <= 0)) {
               // When every pool is empty, the config's request-limited flag chooses between the
               // request-limited error and the no-ad error.
               if (this.config != null && this.config.isRequestLimited()) {
                  this.onBiddingFailed(new AdError(AdError.ERROR_CODE_REQUEST_LIMITED, AdError.getMessage(AdError.ERROR_CODE_REQUEST_LIMITED)), null);
               } else {
                  this.onBiddingFailed(new AdError(AdError.ERROR_CODE_NO_AD, AdError.getMessage(AdError.ERROR_CODE_NO_AD)), null);
               }
            } else {
               Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "exchange响应失败且所有的广告都已经加载完成，则给出成功回调.....");
               this.onBidSuccess();
            }
         }
      }

      // the response may ask for the settings to be fetched again
      if (resp != null && resp.needRefreshSettings) {
         SettingsManager.getInstance(SdkContext.getInstance()).getFetcher().fetch(1);
      }

   }

   /**
    * A null or empty list clears every normal ad. Otherwise a normal ad is kept only when some
    * item has the same slot id; for example, ads a and b against items [b, c] leave only b.
    */
   protected void filterLostAds(List<WaterfallItem> bidList) {
      if (bidList != null && bidList.size() != 0) {
         Iterator<TTBaseAd> adIterator = this.normalAds.iterator();

         while(true) {
            while(adIterator.hasNext()) {
               TTBaseAd ad = adIterator.next();
               boolean isLost = true;
               Iterator<WaterfallItem> bidIterator = bidList.iterator();

               while(bidIterator.hasNext()) {
                  WaterfallItem bid = bidIterator.next();
                  if (ad != null && bid != null && ad.getAdNetworkSlotId().equals(bid.getAdNetworkSlotId())) {
                     isLost = false;
                     break;
                  }
               }

               if (isLost) {
                  Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "已经响应的广告: " + ad.getAdNetworkSlotId() + "  没有在severBidding的waterFall列表中，需要被移除掉");
                  this.normalAds.remove(ad);
               }
            }

            Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "已经响应的广告被serverBidding过滤完还剩: " + this.normalAds.size());
            return;
         }
      } else {
         this.normalAds.clear();
         Logger.e("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "没有胜出的普通广告，普通广告被全部过滤掉了 :" + this.normalAds.size());
      }
   }

   abstract void onBidSuccess();

   abstract void onBiddingFailed(AdError error, ErrorContext context);

   /**
    * True for both 1 and 2, so a failed response also counts as a result.
    */
   protected boolean hasBidResult() {
      return this.bidState > 0;
   }

   protected boolean isBidSucceeded() {
      return this.bidState == 1;
   }

   protected void onBidFailed(List<TTBaseAd> ads, AdError error) {
   }

   protected void onLoadError(AdError error) {
   }

   /**
    * Null or empty finalAds sends neither win nor loss notices. Otherwise every final ad gets a
    * win notice. Every bid ad that is not the same object as a final ad gets a loss notice with
    * reason LOW_PRICE; equal but different objects still count as lost.
    */
   public void notifyLostAds(List<TTBaseAd> finalAds) {
      if (finalAds != null && finalAds.size() != 0) {
         List<TTBaseAd> finals = new ArrayList();
         finals.addAll(finalAds);
         Iterator<TTBaseAd> finalIterator = finals.iterator();

         while(finalIterator.hasNext()) {
            TTBaseAd finalAd = finalIterator.next();
            this.notifyBidWin(finalAd);
         }

         if (this.bidAds.size() != 0) {
            List<TTBaseAd> bids = new ArrayList();
            bids.addAll(this.bidAds);
            Iterator<TTBaseAd> bidIterator = bids.iterator();

            while(bidIterator.hasNext()) {
               TTBaseAd bid = bidIterator.next();
               boolean isLost = true;
               Iterator<TTBaseAd> adIterator = finalAds.iterator();

               while(adIterator.hasNext()) {
                  TTBaseAd finalAd = adIterator.next();
                  if (finalAd != null && bid != null && finalAd == bid) {
                     isLost = false;
                     break;
                  }
               }

               if (isLost) {
                  this.reportBidLoss(bid, GMAdConstant.BiddingLossReason.LOW_PRICE);
               }
            }
         }
      }

   }

   /**
    * The win notice goes only to ads of a multi, client or server bidding type, and only when the
    * slot has bid notify on.
    */
   private void notifyBidWin(TTBaseAd ad) {
      if (ad != null && this.adSlot != null && this.adSlot.isBidNotify() && (ad.isMultiBiddingAd() || ad.isClientBiddingAd() || ad.isServerBiddingAd())) {
         ad.bidWinNotify(null);
      }

   }

   /**
    * The reason is passed in a map under "bidding_lose_reason"; the slot must have bid notify on.
    */
   protected void reportBidLoss(TTBaseAd ad, GMAdConstant.BiddingLossReason reason) {
      if (ad != null && this.adSlot != null && reason != null && this.adSlot.isBidNotify()) {
         Map<String, Object> params = new HashMap();
         params.put("bidding_lose_reason", reason);
         ad.bidLoseNotify(params);
      }

   }

   /**
    * Reads this loader's own bidEnabled flag, while notifyBidWin and reportBidLoss check
    * adSlot.isBidNotify().
    */
   protected boolean isBidNotify() {
      return this.bidEnabled;
   }

   protected boolean isExchangeEnabled() {
      return this.exchangeEnabled;
   }

   /**
    * Runs on the SDK thread and uses DefaultBiddingService directly, so the provider must return
    * that type.
    */
   public void requestAsync(final String adn) {
      ThreadHelper.runOnMSDKThread(new Runnable() {
         public void run() {
            ((DefaultBiddingService)BiddingServiceProvider.get()).requestWithExtra(adn, BiddingAdLoader.this.timeoutMillis, BiddingAdLoader.this.adSlot, BiddingAdLoader.this.config, new BiddingService.Callback() {
               @Override
               public void onResponse(BiddingResponse resp) {
                  // The level-0 group of the current sortedWaterfalls stands in for the sent
                  // configs; it is null when initWaterfall has not run yet.
                  List<WaterfallItem> configs = null;
                  if (BiddingAdLoader.this.sortedWaterfalls != null) {
                     configs = BiddingAdLoader.this.sortedWaterfalls.get(0);
                  }

                  BiddingAdLoader.this.handleBidResponse(BiddingAdLoader.this.adSlot, configs, resp);
               }
            });
         }
      });
   }

   /**
    * A null list is treated as empty and a null grouping as an empty map, so sortKeys and
    * sortedWaterfalls are always set afterwards. filterLostAds then runs against the same list, so
    * an empty list also clears normalAds.
    */
   protected void initWaterfall(List<WaterfallItem> configs, boolean clientBidding) {
      Map<Integer, List<WaterfallItem>> map;
      if (configs == null) {
         configs = new ArrayList();
      }

      if (clientBidding) {
         // The flag picks bidding grouping over plain level grouping.
         map = WaterfallGrouper.groupForBidding(configs);
      } else {
         map = WaterfallGrouper.groupByLevel(configs);
      }

      this.sortedWaterfalls = map != null ? map : new HashMap();
      this.sortKeys = new ArrayList();
      this.sortKeys.addAll(this.sortedWaterfalls.keySet());
      LevelSorter.sort(this.sortKeys);
      this.biddingState.setLevels(this.sortKeys);
      this.biddingState.init(configs, this.getPrimaryConfigs(), this.getBidConfigs());
      this.filterLostAds(configs);
   }

   /**
    * Ready when client bidding is off, when clientBidDone is set, or when biddingState has no
    * client bids pending.
    */
   public boolean isClientBiddingReady() {
      return !this.hasClientBidding() || this.clientBidDone.get() || this.biddingState.getPendingClientBiddingCount() == 0;
   }

   abstract void onRequestDone(int level, boolean isBidding);

   protected void reportStack(boolean exception, StackTraceElement[] elements) {
      if (exception) {
         EventReporter.reportStackTrace(null, this.adSlot, StackTraceUtils.format(elements), 3);
      }

   }

   /**
    * Bid ads do not count toward hasEnoughAds. For example, with an ad count of 2, one primary and
    * one normal ad are enough. The primary pool alone is then short, so success needs a normal ad
    * at the top of its group plus isClientBiddingReady.
    */
   protected void tryCallbackNormal() {
      if (this.hasEnoughAds()) {
         if (this.primaryAds.size() >= this.getAdCount()) {
            Logger.d("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "抛出成功回调_P层池中广告满足数量，直接返回......");
            this.onBidSuccess();
            return;
         }

         Iterator<TTBaseAd> iterator = this.normalAds.iterator();

         while(iterator.hasNext()) {
            TTBaseAd normalAd = iterator.next();
            if (this.isTopWaterfallAd(normalAd) && this.isClientBiddingReady()) {
               Logger.d("TTMediationSDK", TTLogUtil.getTagSecondLevel(this.tag) + "抛出成功回调_普通层池中广告满足数量，且满足client bidding的返回条件，给出成功回调，直接返回......");
               this.onBidSuccess();
               return;
            }
         }
      }

   }

   /**
    * Only normal ads qualify. A copy of the ad's group is sorted by WaterfallItem's natural order,
    * and the ad must have the first item's slot id.
    */
   protected boolean isTopWaterfallAd(TTBaseAd ad) {
      if (ad != null && !TextUtils.isEmpty(ad.getAdNetworkSlotId()) && ad.isNormalAd() && this.sortedWaterfalls != null) {
         List<WaterfallItem> configs = this.sortedWaterfalls.get(ad.getLoadSort());
         if (CollectionUtils.isEmpty(configs)) {
            return false;
         } else {
            List<WaterfallItem> waterfallList = new ArrayList<>();
            waterfallList.addAll(configs);
            Collections.sort(waterfallList);
            return !CollectionUtils.isEmptyList(waterfallList) && ad.getAdNetworkSlotId().equals(waterfallList.get(0).getAdNetworkSlotId());
         }
      } else {
         return false;
      }
   }

   /**
    * Order matters: the subclass sees level 0 as done before tryCallbackNormal decides whether to
    * report success.
    */
   protected void finishLoad() {
      this.onRequestDone(0, false);
      this.tryCallbackNormal();
   }

   protected boolean hasClientBidding() {
      return this.clientBidding;
   }

   /**
    * Counts the primary and normal pools together against getAdCount; bid ads are left out.
    */
   protected boolean hasEnoughAds() {
      return this.primaryAds.size() + this.normalAds.size() >= this.getAdCount();
   }

   protected boolean hasEnoughPrimaryAds() {
      return this.primaryAds.size() >= this.getAdCount();
   }

   public String getTag() {
      return this.tag;
   }

   /**
    * Stamps the stored server extra on every ad in all three pools under "server_bidding_extra".
    * It runs only when bid notify is on and the extra is non-empty.
    */
   protected void putBidExtraParams() {
      if (this.isBidNotify() && this.bidInfo != null && !TextUtils.isEmpty(this.bidInfo.serverBiddingExtra)) {
         Iterator<TTBaseAd> iterator = this.primaryAds.iterator();

         TTBaseAd ad;
         while(iterator.hasNext()) {
            ad = iterator.next();
            ad.putEventParam("server_bidding_extra", this.bidInfo.serverBiddingExtra);
         }

         iterator = this.bidAds.iterator();

         while(iterator.hasNext()) {
            ad = iterator.next();
            ad.putEventParam("server_bidding_extra", this.bidInfo.serverBiddingExtra);
         }

         iterator = this.normalAds.iterator();

         while(iterator.hasNext()) {
            ad = iterator.next();
            ad.putEventParam("server_bidding_extra", this.bidInfo.serverBiddingExtra);
         }

      }
   }
}
