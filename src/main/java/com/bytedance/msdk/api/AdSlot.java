package com.bytedance.msdk.api;

/**
 * The request of one load, as the loader hands it to bidding and to each adapter.
 */
public class AdSlot {
    private final int adCount;
    private final boolean bidNotify;
    /**
     * 1 unless a request says otherwise, as for a missing slot.
     */
    private final int primeRitReqType = 1;

    private AdSlot(Builder builder) {
        this.adCount = builder.adCount;
        this.bidNotify = builder.bidNotify;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getPrimeRitReqType() {
        return primeRitReqType;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public static class Builder {
        private int adCount = 1;
        private boolean bidNotify;

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
