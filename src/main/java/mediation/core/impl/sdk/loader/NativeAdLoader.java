package mediation.core.impl.sdk.loader;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.adapter.TTAbsAdLoaderAdapter;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.base.TTBaseAd;

import mediation.core.impl.sdk.config.ErrorContext;
import mediation.core.impl.sdk.config.WaterfallConfig;
import mediation.core.impl.sdk.config.WaterfallItem;
import mediation.core.impl.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads native ads for a slot from a waterfall, level by level: each item's adapter is created by
 * class name and its ads are stamped with the item and pooled (100 primary, 1 or 3 bid, else
 * normal). With bid items and the bidding switch on, the bid items wait for the server's answer
 * while the rest loads. The callback gets the first ads of getAllAds up to the slot's count, or
 * the error, once.
 */
public class NativeAdLoader extends BiddingAdLoader {
    /**
     * The adType part of the adapters' keys.
     */
    public static final String AD_TYPE = "native";

    private final Context context;
    private TTNativeAdLoadCallback callback;
    /**
     * Items of the loading level still to answer.
     */
    private int pendingInLevel;

    public NativeAdLoader(Context context, GMAdSlotNative slot, WaterfallConfig config) {
        this.context = context;
        this.slotBase = slot;
        this.config = config;
        this.adSlot = new AdSlot.Builder().setAdCount(slot.getAdCount()).setBidNotify(slot.isBidNotify()).build();
        this.bidEnabled = slot.isBidNotify();
        this.tag = config.getRitId();
        this.timeoutMillis = 3000;
    }

    public void loadAd(TTNativeAdLoadCallback callback) {
        this.callback = callback;
        List<WaterfallItem> items = config.getWaterfallItems() != null ? config.getWaterfallItems() : new ArrayList<WaterfallItem>();
        for (WaterfallItem item : items) {
            clientBidding |= item.getBiddingType() == TTBaseAd.BIDDING_TYPE_CLIENT;
        }
        waterfallList.addAll(items);
        initWaterfall(waterfallList, config.isBiddingSortEnabled());
        List<WaterfallItem> bidItems = getBidConfigs();
        if (isBiddingEnabled() && !CollectionUtils.isEmpty(bidItems)) {
            markServerBidding();
            requestBidding(context, adSlot, bidItems, true);
        }
        onRequestDone(0, false);
    }

    /**
     * Each new waterfall is a new round: answers of an earlier round are dropped.
     */
    @Override
    protected synchronized void initWaterfall(List<WaterfallItem> configs, boolean clientBidding) {
        requestCount++;
        super.initWaterfall(configs, clientBidding);
    }

    /**
     * Loads the level at this index of sortKeys; a bid item without its adm waits for the
     * server's answer while a bidding request is out.
     */
    @Override
    synchronized void onRequestDone(int level, boolean isBidding) {
        if (finished.get() || sortKeys == null) {
            return;
        }
        if (level >= sortKeys.size()) {
            // no level left: the load ends once the bid items have answered too
            if (biddingState.isAllLoaded()) {
                finishAll();
            }
            return;
        }
        int levelKey = sortKeys.get(level);
        List<WaterfallItem> toLoad = new ArrayList<>();
        for (WaterfallItem item : sortedWaterfalls.get(levelKey)) {
            if (!(bidInfo.requested && item.isBidItem() && TextUtils.isEmpty(item.getAdm()))) {
                toLoad.add(item);
            }
        }
        biddingState.onLevelStarted(level);
        pendingInLevel = toLoad.size();
        if (toLoad.isEmpty()) {
            onLevelDone(level);
            return;
        }
        for (WaterfallItem item : toLoad) {
            loadItem(item, level, levelKey, requestCount);
        }
    }

    private void loadItem(final WaterfallItem item, final int level, final int levelKey, final int round) {
        final AtomicBoolean answered = new AtomicBoolean(false);
        final TTAbsAdLoaderAdapter adapter;
        try {
            adapter = (TTAbsAdLoaderAdapter) Class.forName(item.getAdapterClass()).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            reportStack(true, e.getStackTrace());
            onItemDone(item, level, levelKey, round, null);
            return;
        }
        adapters.put(String.format("%1$s_%2$s_%3$s", item.getAdNetworkName(), AD_TYPE, item.getAdNetworkSlotId()), adapter);
        adapter.setLoadInfo(config.getRitId(), item.getAdNetworkSlotId(), item.getAdm(), adSlot, slotBase,
                new TTAbsAdLoaderAdapter.AdapterLoaderListener() {
                    @Override
                    public void onAdLoaded(List<TTBaseAd> ads) {
                        if (answered.compareAndSet(false, true)) {
                            onItemDone(item, level, levelKey, round, ads);
                        }
                    }

                    @Override
                    public void onAdFailed(AdError error) {
                        if (answered.compareAndSet(false, true)) {
                            onItemDone(item, level, levelKey, round, null);
                        }
                    }
                });
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.loadAd(context, new HashMap<>(extraParams));
            }
        });
    }

    private void pool(TTBaseAd ad, WaterfallItem item, int levelKey) {
        ad.setAdNetworkSlotId(item.getAdNetworkSlotId());
        ad.setAdNetworkName(item.getAdNetworkName());
        ad.setLoadSort(levelKey);
        ad.setBiddingType(item.getBiddingType());
        ad.setCpm(item.getPrice());
        if (item.getBiddingType() == TTBaseAd.BIDDING_TYPE_PRIMARY) {
            primaryAds.add(ad);
        } else if (item.isBidItem()) {
            bidAds.add(ad);
        } else {
            normalAds.add(ad);
        }
    }

    /**
     * An item answered with its ads, or null when it failed; answers of an earlier round are
     * dropped.
     */
    private synchronized void onItemDone(WaterfallItem item, int level, int levelKey, int round, List<TTBaseAd> ads) {
        if (round != requestCount || finished.get()) {
            return;
        }
        if (ads != null) {
            for (TTBaseAd ad : ads) {
                pool(ad, item, levelKey);
            }
        }
        biddingState.onItemLoaded(item.getAdNetworkSlotId());
        tryCallbackNormal();
        if (--pendingInLevel == 0) {
            onLevelDone(level);
        }
    }

    /**
     * The next level loads; after the last one the load ends once every item has answered, else
     * it waits for the bidding answer. A failed or empty bidding answer counts the level-0 items
     * once more, so the count alone cannot end the load earlier.
     */
    private void onLevelDone(int level) {
        biddingState.onLevelFinished(level, false);
        onRequestDone(level + 1, false);
    }

    /**
     * Succeeds with the pooled ads; without any, fails with 20005, or 10013 for a request-limited
     * rit.
     */
    private void finishAll() {
        if (primaryAds.isEmpty() && normalAds.isEmpty() && bidAds.isEmpty()) {
            int code = config.isRequestLimited() ? AdError.ERROR_CODE_REQUEST_LIMITED : AdError.ERROR_CODE_NO_AD;
            onBiddingFailed(new AdError(code, AdError.getMessage(code)), null);
        } else {
            onBidSuccess();
        }
    }

    /**
     * Hands over the first ads of getAllAds up to the count, with the server's extra stamped on
     * them, and sends win and loss notices.
     */
    @Override
    void onBidSuccess() {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        putBidExtraParams();
        List<TTBaseAd> all = getAllAds();
        final List<TTBaseAd> finalAds = new ArrayList<>(all.subList(0, Math.min(getAdCount(), all.size())));
        notifyLostAds(finalAds);
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new ArrayList<TTNativeAd>(finalAds));
            }
        });
    }

    @Override
    void onBiddingFailed(final AdError error, ErrorContext errorContext) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoadedFial(error);
            }
        });
    }
}
