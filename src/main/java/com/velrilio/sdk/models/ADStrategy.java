package com.velrilio.sdk.models;

import java.util.HashMap;
import java.util.Map;

/**
 * One network's entry in a placement's strategy: the network, its placement id, the bidding type
 * (1 client bidding), the options the custom adapter reads, and what the adapter reports back
 * (currency, bid response, network option, reward data).
 */
public class ADStrategy {
    private final String name;
    private final String placement_id;
    private final int bidType;
    private final Map<String, Object> options;
    private final HashMap<String, String> option;
    private String currency;
    private HBResponse hbResponse;
    private Map<String, Object> networkOption;
    private Map<String, Object> customData;

    /**
     * @param options the network's settings (placementId, subType, templateType, splashType...)
     * @param option  the string settings handed to showAd
     */
    public ADStrategy(String name, String placement_id, int bidType, Map<String, Object> options, HashMap<String, String> option) {
        this.name = name;
        this.placement_id = placement_id;
        this.bidType = bidType;
        this.options = options;
        this.option = option;
    }

    public String getName() {
        return name;
    }

    public String getPlacement_id() {
        return placement_id;
    }

    public int getBidType() {
        return bidType;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    public HashMap<String, String> getOption() {
        return option;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public HBResponse getHbResponse() {
        return hbResponse;
    }

    public void setHbResponse(HBResponse hbResponse) {
        this.hbResponse = hbResponse;
    }

    public Map<String, Object> getNetworkOption() {
        return networkOption;
    }

    public void setNetworkOption(Map<String, Object> networkOption) {
        this.networkOption = networkOption;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }

    public void setCustomData(Map<String, Object> customData) {
        this.customData = customData;
    }

    /**
     * The bid response recorded when an adapter reports a bidding price.
     */
    public static class HBResponse {
        private final String adm;
        private final String ext;
        private final String responseId;
        private final String token;

        public HBResponse(String adm, String ext, String responseId, String token) {
            this.adm = adm;
            this.ext = ext;
            this.responseId = responseId;
            this.token = token;
        }

        public String getResponseId() {
            return responseId;
        }
    }
}
