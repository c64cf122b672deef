package com.bytedance.msdk.api;

/**
 * An error code with its message, handed to load and show callbacks.
 */
public class AdError {
    /**
     * The code of an error made from a message alone.
     */
    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CODE_REQUEST_LIMITED = 10013;
    public static final int ERROR_CODE_NO_AD = 20005;

    private final int code;
    private final String message;

    public AdError(String message) {
        this(ERROR_CODE_UNKNOWN, message);
    }

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The standard message of a known code.
     */
    public static String getMessage(int code) {
        switch (code) {
            case ERROR_CODE_REQUEST_LIMITED:
                return "request limited, no ad loaded";
            case ERROR_CODE_NO_AD:
                return "no ad filled: every waterfall item failed";
            default:
                return "unknown error";
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
