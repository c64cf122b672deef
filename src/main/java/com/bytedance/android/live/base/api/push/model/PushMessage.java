/*
 * Mutable push-notification record: title, content, link, image address, type, timestamp, payload
 * and channel.
 */
package com.bytedance.android.live.base.api.push.model;

/**
 * There is no explicit constructor, so every field starts null and is filled through setters.
 */
public class PushMessage {
    /**
     * 标题
     */
    String title;

    /**
     * 通知内容
     */
    String content;

    String url;

    /**
     * 图片地址
     */
    String imageUrl;

    /**
     * Public field with no getter or setter; it is read and written directly.
     */
    public String type;

    /**
     * 时间戳
     */
    Long timestamp;

    String payload;

    /**
     * 消息通知渠道
     */
    String channel;

    public String getTitle() {
        return title;
    }

    /**
     * The timestamp is a boxed Long, so it stays null until set, and unboxing the result of
     * getTimestamp before that throws NullPointerException.
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * The payload is an opaque string that this class neither parses nor validates.
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * Accepts any string, including null, with no check.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
