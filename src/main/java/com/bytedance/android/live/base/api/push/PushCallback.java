package com.bytedance.android.live.base.api.push;

import com.bytedance.android.live.base.api.push.model.PushMessage;

/**
 * Success delivers a PushMessage; any failure arrives as a Throwable.
 */
public interface PushCallback {
    /**
     * this function would be called when the work completed.
     *
     * @param result the result of work
     */
    void onSuccess(PushMessage result);

    /**
     * this function would called when the work failed.
     */
    void onError(Throwable error);
}
