package mediation.core.impl.sdk.bidding;

import com.bytedance.msdk.api.AdSlot;

import mediation.core.impl.sdk.config.WaterfallConfig;
import mediation.core.impl.sdk.config.WaterfallItem;

import java.util.List;

/**
 * A server-bidding request: the bid items of a load.
 */
public class BiddingRequest {
    public AdSlot adSlot;
    public List<WaterfallItem> waterfall;
    public WaterfallConfig config;
    public boolean isRequest;
    public int primeRitReqType;
}
