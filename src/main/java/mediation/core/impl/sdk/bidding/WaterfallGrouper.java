package mediation.core.impl.sdk.bidding;

import mediation.core.impl.sdk.config.WaterfallItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Splits a waterfall into levels that load one after another, keyed by level.
 */
public final class WaterfallGrouper {

    private WaterfallGrouper() {
    }

    /**
     * Each item in the level it names.
     */
    public static Map<Integer, List<WaterfallItem>> groupByLevel(List<WaterfallItem> items) {
        Map<Integer, List<WaterfallItem>> levels = new HashMap<>();
        for (WaterfallItem item : items) {
            add(levels, item.getLevel(), item);
        }
        return levels;
    }

    /**
     * The bid items together in level 0, ahead of the others, which keep their order one level
     * further on.
     */
    public static Map<Integer, List<WaterfallItem>> groupForBidding(List<WaterfallItem> items) {
        Map<Integer, List<WaterfallItem>> levels = new HashMap<>();
        for (WaterfallItem item : items) {
            add(levels, item.isBidItem() ? 0 : item.getLevel() + 1, item);
        }
        return levels;
    }

    private static void add(Map<Integer, List<WaterfallItem>> levels, int level, WaterfallItem item) {
        List<WaterfallItem> group = levels.get(level);
        if (group == null) {
            group = new ArrayList<>();
            levels.put(level, group);
        }
        group.add(item);
    }
}
