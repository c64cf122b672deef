package com.bytedance.msdk.adapter.listener;

/**
 * Marks the listeners that an app hands to an ad.
 */
public interface ITTAdatperCallback {
}
