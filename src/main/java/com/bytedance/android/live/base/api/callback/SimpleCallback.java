/*
 * Argument-free callback that only signals that some work has finished.
 */
package com.bytedance.android.live.base.api.callback;

public interface SimpleCallback {
    void onDone();
}
