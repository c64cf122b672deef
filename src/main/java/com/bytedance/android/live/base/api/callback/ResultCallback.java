package com.bytedance.android.live.base.api.callback;

/**
 * Success and failure carry separate types: T for results, D for failures.
 */
public interface ResultCallback<T, D> {

    /**
     * this function would be invoked if success
     * @param t the result data is any type
     */
    void onSuccess(T t);

    /**
     * this function would be invoked if failure
     * @param d the failure data is any type
     */
    void onFailure(D d);
}
