package com.bytedance.msdk.api;

/**
 * 广告的 ecpm 信息：平台名、平台广告位 ID 与价格
 */
public class GMAdEcpmInfo {
    private final String adNetworkPlatformName;
    private final String adNetworkRitId;
    /**
     * Kept as text; nothing here parses it as a number.
     */
    private final String preEcpm;
    private final boolean show;

    public GMAdEcpmInfo(String adNetworkPlatformName, String adNetworkRitId, String preEcpm, boolean show) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
        this.show = show;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    /**
     * 广告是否已展示
     */
    public boolean isShow() {
        return show;
    }

    @Override
    public String toString() {
        return adNetworkPlatformName + ":" + adNetworkRitId + "@" + preEcpm;
    }
}
