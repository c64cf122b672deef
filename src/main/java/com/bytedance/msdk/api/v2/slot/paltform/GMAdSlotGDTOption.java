/*
 * Holds no settings; getGDTExtraOption ignores its video flag and returns a new, empty
 * GDTExtraOption on each call.
 */
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.GDTExtraOption;

/**
 * 广点通平台个性化广告设置
 */
public class GMAdSlotGDTOption {

    public GDTExtraOption getGDTExtraOption(boolean isVideoAd) {
        return new GDTExtraOption();
    }

    public static class Builder {

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
