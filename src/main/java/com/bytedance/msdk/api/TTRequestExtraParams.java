package com.bytedance.msdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom request parameters of a slot.
 */
public class TTRequestExtraParams {

    private final Map<String, Object> extraObject = new HashMap<>();

    /**
     * The object's own map, never null, so callers put into it directly.
     */
    public Map<String, Object> getExtraObject() {
        return extraObject;
    }
}
