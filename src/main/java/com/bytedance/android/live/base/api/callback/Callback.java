/*
 * Single-method generic callback that receives one result of type T.
 */
package com.bytedance.android.live.base.api.callback;

public interface Callback<T> {
    void invoke(T result);
}
