/*
 * Native slot settings built by its Builder. The Builder extends the base builder, so shared
 * fields such as bidNotify and muted are set on the same object. The constructor hands the builder
 * to the base constructor first, then copies the style type, size and count. Fields left unset
 * stay 0, except adCount, which defaults to 1.
 */
package com.bytedance.msdk.api.v2.slot;

/**
 * Slot settings for native (feed) ads: the style type (1 template, 2 self-rendered), the size in
 * dp and the number of ads.
 */
public class GMAdSlotNative extends GMAdSlotBase {
    private int adStyleType;
    private int width;
    private int height;
    private int adCount;

    /**
     * Private, so a GMAdSlotNative can only come from Builder.build.
     */
    private GMAdSlotNative(Builder builder) {
        super(builder);
        this.adStyleType = builder.adStyleType;
        this.width = builder.width;
        this.height = builder.height;
        this.adCount = builder.adCount;
    }

    public int getAdStyleType() {
        return adStyleType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder extends GMAdSlotBase.Builder {
        private int adStyleType;
        private int width;
        private int height;
        //广告数量，默认为 1
        private int adCount = 1;

        /**
         * 构建 GMAdSlotNative 对象
         */
        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }

        /**
         * 渲染类型：1 原生模板，2 自渲染
         */
        public Builder setAdStyleType(int adStyleType) {
            this.adStyleType = adStyleType;
            return this;
        }

        /**
         * 广告尺寸，单位 dp；高度为 0 时由宽度推算
         */
        public Builder setImageAdSize(int width, int height) {
            // Both values are stored as given; nothing here derives a height, so a height of 0
            // stays 0 in the built slot.
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /**
         * Returning this Builder type lets a chain continue to setAdStyleType or this build after
         * the call.
         */
        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        /**
         * 是否静音
         */
        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }
    }
}
