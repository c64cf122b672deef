package com.bytedance.android.live.base.api;

/**
 * Live preview settings handed to ILivePreviewLayout.Builder.setConfig and passed through as they
 * are.
 */
public class LivePreviewConfig {
}
