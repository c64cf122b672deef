/*
 * Holds one DefaultBiddingService created when the class loads; every call to get returns that
 * instance.
 */
package mediation.core.impl.sdk.bidding;

public final class BiddingServiceProvider {
    private static final BiddingService SERVICE = new DefaultBiddingService();

    private BiddingServiceProvider() {
    }

    public static BiddingService get() {
        return SERVICE;
    }
}
