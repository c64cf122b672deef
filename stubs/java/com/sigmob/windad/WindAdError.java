/*
 * Stand-in for the com.sigmob.windad network SDK (not the real SDK): a load or play error.
 */
package com.sigmob.windad;

public class WindAdError {
    private final int errorCode;
    private final String message;

    WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
