/*
 * Supplies an outcome as a Result that pairs a success flag with a message.
 */
package com.bytedance.android.live.base.api.push;

public interface ResultSource {
    class Result {
        public final boolean success;

        public final String message;

        public Result(boolean success) {
            // Uses an empty string rather than null for the message, so message is never null when
            // this constructor is used.
            this(success, "");
        }

        public Result(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }

    Result getResult();
}
