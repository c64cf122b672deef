/*
 * Gives callers two places to run work: the main thread and one shared background thread.
 * runOnUiThread runs the task inline when the caller is already on the main thread and otherwise
 * posts it through a Handler. runOnMSDKThread queues work on a single-thread executor that is
 * created when the class loads, so tasks run one at a time in the order they were submitted.
 */
package com.bytedance.msdk.adapter.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadHelper {

    /**
     * The one background thread of the SDK.
     */
    private static final ExecutorService MSDK = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "msdk");
            // Daemon, so this thread does not keep the process from exiting.
            thread.setDaemon(true);
            return thread;
        }
    });

    private ThreadHelper() {
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Inline here, so from the main thread the task has finished before runOnUiThread
            // returns.
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void runOnMSDKThread(Runnable runnable) {
        MSDK.execute(runnable);
    }
}
