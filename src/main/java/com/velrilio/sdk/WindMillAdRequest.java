/*
 * Holds one placement's id, user id and option map, all fixed at construction, plus a native ad
 * count that defaults to 1 and can be changed. getOptions returns the same map the constructor
 * received, so a change made through either reference is seen through the other.
 */
package com.velrilio.sdk;

import java.util.Map;

/**
 * The app's request for one placement; its options reach the custom adapter's loadAd.
 */
public class WindMillAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;
    private int adCount = 1;

    public WindMillAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    /**
     * 原生广告的请求数量，默认 1
     */
    public int getAdCount() {
        return adCount;
    }

    /**
     * No range check; 0 or a negative count is stored as is.
     */
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }
}
