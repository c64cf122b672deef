/*
 * Collects the ids that map a feed ad's parts (title, description, button, icon, main image, media
 * container, three group images, source, logo, shake container) onto a layout, plus a string-keyed
 * map of extra ids. Callers create a Builder with the layout id, chain its setters, then call
 * build, which copies every value into the final fields. Any id that is never set stays 0.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 用来绑定feed广告资源文件
 */
public class GMViewBinder {

    //广告Layout的layoutId
    public final int layoutId;
    //广告包含的title的Id
    public final int titleId;
    //广告包含的描述的Id
    public final int decriptionTextId;
    //广告包含的广告按钮的Id
    public final int callToActionId;
    //广告包含的广告图标的Id
    public final int iconImageId;
    //广告包含的主图的Id
    public final int mainImageId;
    //广告包含的视频播放容器的Id
    public final int mediaViewId;
    //广告包含的广告提供方的Id
    public final int sourceId;
    //三个图片容器的Id
    public final int groupImage1Id;
    public final int groupImage2Id;
    public final int groupImage3Id;
    //广告包含的额外资源Map
    public final Map<String, Integer> extras;
    // 广告包含的广告标识
    public final int logoLayoutId;
    // 摇一摇ViewGroup
    public final int shakeViewContainerId;

    /**
     * Reachable only through Builder.build or a subclass, and copies each field one to one;
     * descriptionTextId lands in decriptionTextId. The extras map is taken by reference, not
     * copied, so entries later added to the same builder also appear in this binder.
     */
    protected GMViewBinder(GMViewBinder.Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.decriptionTextId = builder.descriptionTextId;
        this.callToActionId = builder.callToActionId;
        this.iconImageId = builder.iconImageId;
        this.mainImageId = builder.mainImageId;
        this.mediaViewId = builder.mediaViewId;
        this.sourceId = builder.sourceId;
        this.extras = builder.extras;
        this.groupImage1Id = builder.groupImage1Id;
        this.groupImage2Id = builder.groupImage2Id;
        this.groupImage3Id = builder.groupImage3Id;
        this.logoLayoutId = builder.logoLayoutId;
        this.shakeViewContainerId = builder.shakeViewContainerId;
    }

    /**
     * Each setter stores its argument and returns this for chaining; nothing checks ids for zero,
     * duplicates or validity.
     */
    public static class Builder {
        protected int layoutId;
        //广告包含的title的Id
        protected int titleId;
        //广告包含的描述的Id
        protected int descriptionTextId;
        //广告包含的广告按钮的Id
        protected int callToActionId;
        //广告包含的广告图标的Id
        protected int iconImageId;
        //广告包含的主图的Id
        protected int mainImageId;
        //广告包含的视频播放容器的Id
        protected int mediaViewId;
        //三个图片容器的Id
        protected int groupImage1Id;
        protected int groupImage2Id;
        protected int groupImage3Id;
        //广告包含的广告提供方的Id
        protected int sourceId;
        //广告包含的额外资源Map
        protected Map<String, Integer> extras;
        //广告包含的广告标识
        protected int logoLayoutId;
        //摇一摇ViewGroup
        protected int shakeViewContainerId;

        /**
         * The empty map assigned first is replaced at once by a new HashMap, so extras always
         * starts empty and mutable and addExtra can put into it straight away.
         */
        public Builder(int layoutId) {
            this.extras = Collections.emptyMap();
            this.layoutId = layoutId;
            this.extras = new HashMap();
        }

        public GMViewBinder.Builder titleId(int viewId) {
            this.titleId = viewId;
            return this;
        }

        public GMViewBinder.Builder descriptionTextId(int viewId) {
            this.descriptionTextId = viewId;
            return this;
        }

        public GMViewBinder.Builder callToActionId(int viewId) {
            this.callToActionId = viewId;
            return this;
        }

        public GMViewBinder.Builder iconImageId(int viewId) {
            this.iconImageId = viewId;
            return this;
        }

        public GMViewBinder.Builder mainImageId(int viewId) {
            this.mainImageId = viewId;
            return this;
        }

        /**
         * Sets mediaViewId despite the doubled suffix in the method name.
         */
        public GMViewBinder.Builder mediaViewIdId(int viewId) {
            this.mediaViewId = viewId;
            return this;
        }

        public GMViewBinder.Builder groupImage1Id(int viewId) {
            this.groupImage1Id = viewId;
            return this;
        }

        public GMViewBinder.Builder groupImage2Id(int viewId) {
            this.groupImage2Id = viewId;
            return this;
        }

        public GMViewBinder.Builder groupImage3Id(int viewId) {
            this.groupImage3Id = viewId;
            return this;
        }
        public GMViewBinder.Builder logoLayoutId(int viewId) {
            this.logoLayoutId = viewId;
            return this;
        }

        public GMViewBinder.Builder sourceId(int viewId) {
            this.sourceId = viewId;
            return this;
        }

        public GMViewBinder.Builder shakeViewContainerId(int viewId) {
            this.shakeViewContainerId = viewId;
            return this;
        }

        /**
         * Puts into whatever map extras holds at that moment; a repeated key overwrites the
         * earlier value.
         */
        public GMViewBinder.Builder addExtra(String key, int value) {
            this.extras.put(key, value);
            return this;
        }

        /**
         * Replaces the whole map with a copy of resourceIds instead of merging, so earlier
         * addExtra entries are dropped; call addExtra afterwards to combine both. A null argument
         * makes the HashMap copy constructor throw NullPointerException.
         */
        public GMViewBinder.Builder addExtras(Map<String, Integer> resourceIds) {
            this.extras = new HashMap(resourceIds);
            return this;
        }

        /**
         * Each call makes a new binder, but every binder built from one builder shares its current
         * extras map.
         */
        public GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
