package com.velrilio.sdk.models;

import com.velrilio.sdk.WindMillAdRequest;

/**
 * What the app may learn of the ad an adapter loaded: the network and its placement from the
 * strategy, the placement and user from the request.
 */
public class AdInfo {
    private final String networkName;
    private final String networkPlacementId;
    private String placementId;
    private String userId;

    public AdInfo(ADStrategy strategy) {
        this.networkName = strategy != null ? strategy.getName() : null;
        this.networkPlacementId = strategy != null ? strategy.getPlacement_id() : null;
    }

    public void fillData(WindMillAdRequest request) {
        if (request != null) {
            this.placementId = request.getPlacementId();
            this.userId = request.getUserId();
        }
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }
}
