/*
 * Two error kinds, each tied to a fixed numeric code from getErrorCode: load 600100, play 600101.
 */
package com.velrilio.sdk;

/**
 * Error codes that adapters report.
 */
public enum WindMillError {
    ERROR_AD_ADAPTER_LOAD(600100),
    ERROR_AD_ADAPTER_PLAY(600101);

    private final int errorCode;

    WindMillError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
