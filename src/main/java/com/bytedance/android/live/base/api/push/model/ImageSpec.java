/*
 * Optional constraints for an image: width and height bounds, aspect ratio and quality. Each one
 * is a boxed nullable value, and the constructor starts them all at null to mark them unset. Each
 * value is read and written through its own getter and setter.
 */
package com.bytedance.android.live.base.api.push.model;

public class ImageSpec {
    /**
     * Default timeout exposed to callers. Going by its name it is in milliseconds, and this class
     * holds no timeout field of its own.
     */
    public static final long DEFAULT_TIMEOUT_MS = 5000;

    /**
     * The maximum width of image
     */
    private Integer maxWidth;

    /**
     * The maximum height of image
     */
    private Integer maxHeight;

    /**
     * The minimum width of image
     */
    private Integer minWidth;

    /**
     * The minimum height of image
     */
    private Integer minHeight;

    /**
     * The image ratio
     */
    private Float ratio;

    /**
     * The image quality
     */
    private Integer quality;

    /**
     * Java already gives these reference fields null by default. The explicit assignments make the
     * all-unset starting state visible.
     */
    public ImageSpec() {
        this.maxWidth = null;
        this.minWidth = null;
        this.maxHeight = null;
        this.minHeight = null;
        this.ratio = null;
        this.quality = null;
    }

    /**
     * Getters return the boxed value, so auto-unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getMinWidth() {
        return minWidth;
    }

    public void setRatio(Float ratio) {
        this.ratio = ratio;
    }

    /**
     * No setter checks that a minimum stays at or below its maximum, or that ratio and quality
     * fall in any range. Callers must keep the values consistent.
     */
    public void setMinWidth(Integer minWidth) {
        this.minWidth = minWidth;
    }

    public Integer getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(Integer minHeight) {
        this.minHeight = minHeight;
    }

    public Integer getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(Integer maxHeight) {
        this.maxHeight = maxHeight;
    }

    public Integer getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(Integer maxWidth) {
        this.maxWidth = maxWidth;
    }

    public Float getRatio() {
        return ratio;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public Integer getQuality() {
        return quality;
    }
}
