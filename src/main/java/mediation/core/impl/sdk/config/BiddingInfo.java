package mediation.core.impl.sdk.config;

/**
 * A loader's server-bidding state.
 */
public class BiddingInfo {
    public String source;
    /**
     * The extra of the last answer that had one.
     */
    public String serverBiddingExtra;
    /**
     * 2 once server bidding is used.
     */
    public int status;
    public boolean requested;
}
