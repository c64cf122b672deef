package mediation.core.impl.sdk.bidding;

import mediation.core.impl.sdk.config.WaterfallItem;

import java.util.List;

/**
 * The server's answer to a bidding request. A failed call has its error and no waterfall.
 */
public class BiddingResponse {
    public int errorCode;
    public String errorMessage;
    /**
     * The winning items, highest price first, each with its adm.
     */
    public List<WaterfallItem> waterfall;
    public String serverBiddingExtra;
    public boolean needRefreshSettings;
    public long requestStartTime;
    public long requestEndTime;
}
