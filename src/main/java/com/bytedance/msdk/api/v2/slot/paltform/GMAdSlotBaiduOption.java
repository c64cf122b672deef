/*
 * The builder holds no settings, and getBaiduExtra returns a new, empty BaiduExtraOptions on each
 * call.
 */
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduExtraOptions;

/**
 * 百度平台个性化广告设置
 */
public class GMAdSlotBaiduOption {

    public BaiduExtraOptions getBaiduExtra() {
        return new BaiduExtraOptions();
    }

    public static class Builder {

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
