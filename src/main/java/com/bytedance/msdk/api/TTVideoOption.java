/*
 * Immutable video playback settings built by its Builder: mute, a volume value, whether to use a
 * SurfaceView, and extra options for two networks. The Builder holds its own mutable copies of
 * each field, and build copies them into a new TTVideoOption. Later Builder calls therefore do not
 * change an option that is already built. Fields never set keep Java defaults: false, 0.0 and
 * null.
 */
package com.bytedance.msdk.api;

/**
 * 视频播放设置，由 GMAdSlotBase.createTTVideoOption 生成，供各平台 adapter 读取
 */
public class TTVideoOption {
    private final boolean muted;
    /**
     * Stored as given; no range is checked here.
     */
    private final float admobAppVolume;
    private final boolean useSurfaceView;
    /**
     * Null unless setGDTExtraOption was called.
     */
    private final GDTExtraOption gdtExtraOption;
    /**
     * Null unless setBaiduExtraOption was called.
     */
    private final BaiduExtraOptions baiduExtraOption;

    private TTVideoOption(Builder builder) {
        this.muted = builder.muted;
        this.admobAppVolume = builder.admobAppVolume;
        this.useSurfaceView = builder.useSurfaceView;
        this.gdtExtraOption = builder.gdtExtraOption;
        this.baiduExtraOption = builder.baiduExtraOption;
    }

    public boolean isMuted() {
        return muted;
    }

    public float getAdmobAppVolume() {
        return admobAppVolume;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public GDTExtraOption getGDTExtraOption() {
        return gdtExtraOption;
    }

    public BaiduExtraOptions getBaiduExtraOption() {
        return baiduExtraOption;
    }

    public static class Builder {
        private boolean muted;
        private float admobAppVolume;
        private boolean useSurfaceView;
        private GDTExtraOption gdtExtraOption;
        private BaiduExtraOptions baiduExtraOption;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            this.admobAppVolume = volume;
            return this;
        }

        public Builder useSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setGDTExtraOption(GDTExtraOption gdtExtraOption) {
            this.gdtExtraOption = gdtExtraOption;
            return this;
        }

        public Builder setBaiduExtraOption(BaiduExtraOptions baiduExtraOption) {
            this.baiduExtraOption = baiduExtraOption;
            return this;
        }

        /**
         * Each call returns a new object, so one Builder can produce several options, each holding
         * the values set up to that point.
         */
        public TTVideoOption build() {
            return new TTVideoOption(this);
        }
    }
}
