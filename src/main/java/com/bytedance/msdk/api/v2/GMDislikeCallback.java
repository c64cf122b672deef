/*
 * Reports the dislike option the user picked, by position and text.
 */
package com.bytedance.msdk.api.v2;

/**
 * 不喜欢（关闭）广告的回调
 */
public interface GMDislikeCallback {

    void onSelected(int position, String value);
}
