package mediation.core.impl.sdk.loader;

import mediation.core.impl.sdk.config.WaterfallItem;

import com.bytedance.msdk.base.TTBaseAd;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Counts a waterfall's items as they answer: which level is loading, whether every item has
 * answered, and how many client-bidding items are still pending.
 */
public class WaterfallLoadState {
    private int total;
    private int loaded;
    private int loadingLevel = -1;
    private final Set<String> pendingClientBidding = new HashSet<>();

    /**
     * The level keys in load order. The loader keeps them (sortKeys) and says which level starts;
     * the counts need no more than that.
     */
    public synchronized void setLevels(List<Integer> levels) {
    }

    /**
     * Starts counting anew for a waterfall. Primary items count as any other item.
     */
    public synchronized void init(List<WaterfallItem> all, List<WaterfallItem> primary, List<WaterfallItem> bid) {
        total = all.size();
        loaded = 0;
        loadingLevel = -1;
        pendingClientBidding.clear();
        if (bid != null) {
            for (WaterfallItem item : bid) {
                if (item.getBiddingType() == TTBaseAd.BIDDING_TYPE_CLIENT) {
                    pendingClientBidding.add(item.getAdNetworkSlotId());
                }
            }
        }
    }

    public synchronized void onLevelStarted(int level) {
        loadingLevel = level;
    }

    /**
     * An item answered, loaded or not; a null id is an item that never loaded.
     */
    public synchronized void onItemLoaded(String adNetworkSlotId) {
        loaded++;
        pendingClientBidding.remove(adNetworkSlotId);
    }

    /**
     * A bidding level's end leaves no client-bidding item pending; a waterfall level's end stops
     * the loading.
     */
    public synchronized void onLevelFinished(int level, boolean isBidding) {
        if (isBidding) {
            pendingClientBidding.clear();
        } else if (level == loadingLevel) {
            loadingLevel = -1;
        }
    }

    public synchronized boolean isLoading() {
        return loadingLevel >= 0;
    }

    public synchronized boolean isAllLoaded() {
        return loaded >= total;
    }

    public synchronized int getPendingClientBiddingCount() {
        return pendingClientBidding.size();
    }
}
