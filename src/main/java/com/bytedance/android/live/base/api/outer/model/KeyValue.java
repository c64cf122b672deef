/*
 * Immutable string pair. The key is private behind a getter, while value is a public final field
 * that getValue also returns.
 */
package com.bytedance.android.live.base.api.outer.model;

public class KeyValue {
    private final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
