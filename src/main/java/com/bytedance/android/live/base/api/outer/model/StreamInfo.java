/*
 * Mutable description of a live stream: title, stream URL, cover image address and duration. All
 * four fields are package-visible and each has a getter and a setter.
 */
package com.bytedance.android.live.base.api.outer.model;

public class StreamInfo {
    /**
     * 标题
     */
    String title;

    /**
     * 直播流 Url
     */
    String url;

    /**
     * 封面地址
     */
    String cover;

    /**
     * 播放时长
     */
    long duration;

    /**
     * Values are stored as given, with no validation of the URLs or the duration.
     */
    public StreamInfo(String title, String url, String cover, long duration) {
        this.title = title;
        this.url = url;
        this.cover = cover;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns this stream's own duration, which is separate from the duration of any MediaItem
     * that holds it.
     */
    public long getDuration() {
        return duration;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
