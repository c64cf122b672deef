package mediation.core.impl.sdk.config;

import com.bytedance.msdk.base.TTBaseAd;

/**
 * One network slot in a waterfall: the network and the adapter class that loads it, its level,
 * its price (cpm) and bidding type (100 primary, 1 client bidding, 2 server bidding, 3 multi
 * bidding, else normal), and the bid payload (adm) that a server-bidding answer gives it.
 * The natural order puts the highest price first.
 */
public class WaterfallItem implements Comparable<WaterfallItem> {
    private final String adNetworkName;
    private final String adapterClass;
    private final String adNetworkSlotId;
    private final int level;
    private final double price;
    private final int biddingType;
    private String adm;

    public WaterfallItem(String adNetworkName, String adapterClass, String adNetworkSlotId, int level, double price, int biddingType) {
        this.adNetworkName = adNetworkName;
        this.adapterClass = adapterClass;
        this.adNetworkSlotId = adNetworkSlotId;
        this.level = level;
        this.price = price;
        this.biddingType = biddingType;
    }

    public String getAdNetworkName() {
        return adNetworkName;
    }

    public String getAdapterClass() {
        return adapterClass;
    }

    public String getAdNetworkSlotId() {
        return adNetworkSlotId;
    }

    public int getLevel() {
        return level;
    }

    public double getPrice() {
        return price;
    }

    public int getBiddingType() {
        return biddingType;
    }

    /**
     * 1 and 3 are bid through the server.
     */
    public boolean isBidItem() {
        return biddingType == TTBaseAd.BIDDING_TYPE_CLIENT || biddingType == TTBaseAd.BIDDING_TYPE_MULTI;
    }

    public String getAdm() {
        return adm;
    }

    public void setAdm(String adm) {
        this.adm = adm;
    }

    @Override
    public int compareTo(WaterfallItem other) {
        return Double.compare(other.price, price);
    }
}
