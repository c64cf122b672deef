/*
 * Holds two enums: whether an ad can be shown, and why a bid lost.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConstant {

    /**
     * 广告是否可以展示
     */
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }

    /**
     * bidding 竞败原因
     */
    public enum BiddingLossReason {
        LOW_PRICE
    }
}
