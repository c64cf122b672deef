/*
 * Stand-in for the com.sigmob.windad network SDK (not the real SDK): a request for one placement.
 * The stand-in bids the "ecpm" option, 0 without one.
 */
package com.sigmob.windad;

import java.util.Map;

public class WindAdRequest {
    final String placementId;
    final Map<String, Object> options;

    public WindAdRequest(String placementId, Map<String, Object> options) {
        this.placementId = placementId;
        this.options = options;
    }
}
