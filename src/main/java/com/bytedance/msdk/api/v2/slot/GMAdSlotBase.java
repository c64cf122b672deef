/*
 * Stores the settings shared by ad slot types, copied from a subclass's Builder when that
 * subclass's constructor calls super. The constructor clamps volume and fills in default GDT and
 * Baidu options. createTTVideoOption turns the mute, volume, surface and platform settings into a
 * TTVideoOption, and getTTRequestExtraParams copies the custom params into a new
 * TTRequestExtraParams.
 */
package com.bytedance.msdk.api.v2.slot;

import mediation.core.internal.util.ParseUtils;

import com.bytedance.msdk.api.TTRequestExtraParams;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

public abstract class GMAdSlotBase {
    /**
     * 是否静音
     */
    private boolean muted;
    /**
     * 音量设置
     */
    private float volume;
    /**
     * 是否使用渲染 surfaceview
     */
    private boolean useSurfaceView;
    /**
     * 下载方式
     */
    private int downloadType;

    /**
     * 自定义参数
     */
    protected Map<String, Object> params;

    /**
     * 广点通平台个性化广告Option设置
     */
    protected GMAdSlotGDTOption gmAdSlotGDTOption;

    /**
     * Not read from the Builder, so it stays 0 until the deprecated setNetWorkNum is called.
     */
    private int netWorkNum;

    /**
     * 板块ID
     */
    private String scenarioId;

    /**
     * 百度平台个性化广告Option设置
     */
    protected GMAdSlotBaiduOption gmAdSlotBaiduOption;

    /**
     * 是否启用 bidding 价格回传给 sdk
     */
    private boolean bidNotify;

    /**
     * 测试广告位 ID
     */
    private String testSlotId;

    /**
     * Builds a new video option from the stored settings on each call; isVideoAd is only forwarded
     * to the GDT option's getGDTExtraOption.
     */
    public TTVideoOption createTTVideoOption(boolean isVideoAd) {
        TTVideoOption.Builder builder = new TTVideoOption.Builder();
        builder.setMuted(isMuted());
        builder.setAdmobAppVolume(getVolume());
        builder.useSurfaceView(isUseSurfaceView());

        //GDT
        GMAdSlotGDTOption gmAdSlotGDTOption = getGMAdSlotGDTOption();
        if (gmAdSlotGDTOption != null) {
            builder.setGDTExtraOption(gmAdSlotGDTOption.getGDTExtraOption(isVideoAd));
        }

        //baidu
        GMAdSlotBaiduOption gmAdSlotBaiduOption = getGMAdSlotBaiduOption();
        if (gmAdSlotGDTOption != null) {
            builder.setBaiduExtraOption(gmAdSlotBaiduOption.getBaiduExtra());
        }

        return builder.build();
    }

    /**
     * A subclass constructor must call this with its own Builder; plain values are copied once, so
     * later Builder changes reach this slot only through shared objects such as the params map.
     */
    protected GMAdSlotBase(Builder builder) {
        this.muted = builder.muted;

        //音量设置，限制在 0～1 之间
        if (builder.volume > 1) {
            builder.volume = 1;
        } else if (builder.volume < 0) {
            builder.volume = 0;
        }
        this.volume = builder.volume;
        this.useSurfaceView = builder.useSurfaceView;

        //GDT
        GMAdSlotGDTOption gmAdSlotGDTOption = builder.gmAdSlotGDTOption;
        // A missing GDT option is replaced by one built with default settings, so
        // getGMAdSlotGDTOption returns non-null right after construction.
        if (null == gmAdSlotGDTOption) {
            gmAdSlotGDTOption = new GMAdSlotGDTOption.Builder().build();
        }
        this.gmAdSlotGDTOption = gmAdSlotGDTOption;

        //baidu
        GMAdSlotBaiduOption gmAdSlotBaiduOption = builder.gmAdSlotBaiduOption;
        // Same defaulting for Baidu, keeping getGMAdSlotBaiduOption non-null after construction.
        if (null == gmAdSlotBaiduOption) {
            gmAdSlotBaiduOption = new GMAdSlotBaiduOption.Builder().build();
        }
        this.gmAdSlotBaiduOption = gmAdSlotBaiduOption;

        // Keeps the builder's own map rather than a copy, so entries added through the builder
        // after build also appear in this slot.
        this.params = builder.params;
        this.testSlotId = builder.testSlotId;
        this.downloadType = builder.downloadType;
        this.bidNotify = builder.bidNotify;
        this.scenarioId = builder.scenarioId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    /**
     * 获取 TTRequestExtraParams 对象
     * @return TTRequestExtraParams
     */
    public TTRequestExtraParams getTTRequestExtraParams() {
        TTRequestExtraParams params = new TTRequestExtraParams();
        // A null or empty params map adds nothing; otherwise every entry is copied, so a map
        // holding key k with value 1 puts k=1 into the extra object.
        if (getParams() != null && getParams().size() > 0) {
            params.getExtraObject().putAll(getParams());
        }
        return params;
    }

    public String getTestSlotId() {
        return testSlotId;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public float getVolume() {
        return volume;
    }

    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() {
        return gmAdSlotBaiduOption;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gmAdSlotGDTOption;
    }

    @Deprecated
    public int getNetWorkNum() {
        return netWorkNum;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Deprecated
    public int getDownloadType() {
        return downloadType;
    }

    @Deprecated
    public void setNetWorkNum(String networkNum) {
        this.netWorkNum = ParseUtils.parseInt(networkNum);
    }

    public static abstract class Builder {

        /**
         * Starts as an empty HashMap so setExtraObject can add entries without creating a map
         * first.
         */
        protected Map<String, Object> params = new HashMap<>();
        protected boolean muted;
        /**
         * Left unclamped here; the GMAdSlotBase constructor limits it to the 0 to 1 range.
         */
        protected float volume;
        protected boolean useSurfaceView;

        protected GMAdSlotGDTOption gmAdSlotGDTOption;

        protected GMAdSlotBaiduOption gmAdSlotBaiduOption;
        protected int downloadType = 0;

        protected String testSlotId;
        protected boolean bidNotify;
        protected String scenarioId;
    }

}
