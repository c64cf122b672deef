/*
 * Mutable record for one media item, the element type LivePreviewProvider.queryItems returns. The
 * constructor fills all nine fields in one call. Each field then has a getter and a setter, and
 * the fields are package-visible, so same-package code can read them directly.
 */
package com.bytedance.android.live.base.api.outer.model;

public class MediaItem {
    /**
     * 媒体名
     */
    String name;

    /**
     * 作者/频道名
     */
    String artist;

    /**
     * 专辑
     */
    String album;

    String url;

    /**
     * 播放时长
     */
    long duration;

    /**
     * 标签
     */
    Label label;

    /**
     * Stored as given; this class fixes no unit or epoch for it.
     */
    long startTime;

    /**
     * 直播流信息
     */
    StreamInfo stream;

    String tag;

    /**
     * Arguments are stored without null or range checks, so label and stream may be null. Callers
     * of getLabel and getStream should check for null.
     */
    public MediaItem(String name,
                     String artist,
                     String album,
                     String url,
                     long duration,
                     Label label,
                     long startTime,
                     StreamInfo stream,
                     String tag) {
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.url = url;
        // This duration is independent of the duration inside stream, and nothing keeps the two in
        // step.
        this.duration = duration;
        this.label = label;
        this.startTime = startTime;
        this.stream = stream;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces only the reference; the StreamInfo previously held is left unchanged.
     */
    public void setStream(StreamInfo stream) {
        this.stream = stream;
    }

    /**
     * Accepts null, which removes the label.
     */
    public void setLabel(Label label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getArtist() {
        return artist;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public long getDuration() {
        return duration;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Label getLabel() {
        return label;
    }

    public long getStartTime() {
        return startTime;
    }

    public StreamInfo getStream() {
        return stream;
    }

    public String getTag() {
        return tag;
    }
}
