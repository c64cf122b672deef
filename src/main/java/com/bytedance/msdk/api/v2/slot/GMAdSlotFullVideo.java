/*
 * Describes a full-screen video ad request, adding orientation, reward name and amount, user ID
 * and custom string data on top of the shared slot settings. A caller chains Builder setters and
 * calls build, which hands the builder to GMAdSlotBase for the shared fields and then copies the
 * video-specific ones.
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotFullVideo extends GMAdSlotBase {
    private int orientation;  //期望视频的播放方向
    /**
     *奖励名称
    * */
    private String rewardName;
    /**
     *奖励数量
    * */
    private int rewardAmount;
    /**
     * 使用方唯一用户 ID
     * */
    private String userID;
    /**
     * Holds the same map the builder held, not a copy, so later edits to that map show through
     * getCustomData.
     */
    private Map<String, String> customData;

    /**
     * Private, so instances come only from Builder.build; super runs first to copy and clamp the
     * shared settings.
     */
    private GMAdSlotFullVideo(Builder builder) {
        super(builder);
        this.userID = builder.userID;
        this.orientation = builder.orientation;
        this.rewardName = builder.rewardName;
        this.rewardAmount = builder.rewardAmount;
        this.customData = builder.customData;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Each setter stores its value and returns this so calls can be chained; nothing is checked
     * until build.
     */
    public static class Builder extends GMAdSlotBase.Builder {

        private String userID;
        private Map<String, String> customData;
        //期望视频播放方向
        private int orientation;
        //奖励的名称
        private String rewardName = "";
        private int rewardAmount = 0;

        public Builder() {
        }

        /**
         * 构建 GMAdSlotFullVideo 对象
         */
        public GMAdSlotFullVideo build() {
            // Each call makes a new slot from the builder's current state; slots built from one
            // builder share its params and custom data maps.
            return new GMAdSlotFullVideo(this);
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            this.customData = customData;
            return this;
        }

        /**
         * 设置下载方式
         *
         * @param downloadType 资源下载方式
         */
        @Deprecated
        public Builder setDownloadType(int downloadType) {
            // Not used by createTTVideoOption; it can only be read back through the deprecated
            // getDownloadType.
            this.downloadType = downloadType;
            return this;
        }

        /**
         * 自定义设置参数
         */
        public Builder setExtraObject(String key, Object obj) {
            // params starts as an empty HashMap in the base builder, so this check skips the put
            // only if a subclass set it to null; a repeated key overwrites the earlier value.
            if (params != null) {
                params.put(key, obj);
            }
            return this;
        }

        /**
         * 百度平台相关自定义设置
         */
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption gmAdSlotBaiduOption) {
            this.gmAdSlotBaiduOption = gmAdSlotBaiduOption;
            return this;
        }

        /**
         * 广点通平台相关自定义设置
         */
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption gmAdSlotGDTOption) {
            this.gmAdSlotGDTOption = gmAdSlotGDTOption;
            return this;
        }

        /**
         * 是否静音
         */
        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        /**
         * 设置期望视频播放方向
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * 奖励的数量，如果不设置默认为0
         */
        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        /**
         * 奖励的名称，如果不设置默认为空
         */
        public Builder setRewardName(String rewardName) {
            // Passing null replaces the empty-string default with null.
            this.rewardName = rewardName;
            return this;
        }

	    /**
	     * 板块ID
	     */
	    public Builder setScenarioId(String scenarioId) {
		    this.scenarioId = scenarioId;
		    return this;
	    }

        /**
         * 设置测试广告位 ID
         */
        @Deprecated
        public Builder setTestSlotId(String testSlotId) {
            this.testSlotId = testSlotId;
            return this;
        }

        /**
         * 是否使用SurfaceView播放视频
         */
        public Builder setUseSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }

        /**
         * 使用方唯一用户ID
         */
        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        /**
         * 音量控制, 范围0～1，0：静音
         */
        public Builder setVolume(float volume) {
            // Out-of-range values are kept here and clamped at build time, so 2.0 is stored as 2.0
            // and becomes 1 on the slot.
            this.volume = volume;
            return this;
        }

    }
}
