package mediation.core.impl.sdk.config;

import java.util.List;

/**
 * A mediation rit's waterfall as the app or the server gives it.
 */
public class WaterfallConfig {
    private final String ritId;
    private final List<WaterfallItem> waterfallItems;
    private final boolean biddingSortEnabled;
    private final boolean requestLimited;

    /**
     * @param biddingSortEnabled bid items load together in the first level, ahead of the others
     * @param requestLimited     the rit's requests are limited: a load without ads fails with 10013
     */
    public WaterfallConfig(String ritId, List<WaterfallItem> waterfallItems, boolean biddingSortEnabled, boolean requestLimited) {
        this.ritId = ritId;
        this.waterfallItems = waterfallItems;
        this.biddingSortEnabled = biddingSortEnabled;
        this.requestLimited = requestLimited;
    }

    public String getRitId() {
        return ritId;
    }

    public List<WaterfallItem> getWaterfallItems() {
        return waterfallItems;
    }

    public boolean isBiddingSortEnabled() {
        return biddingSortEnabled;
    }

    public boolean isRequestLimited() {
        return requestLimited;
    }
}
