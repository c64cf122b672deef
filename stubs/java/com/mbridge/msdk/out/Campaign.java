/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): one served ad, made from the
 * unit id or bid token it was loaded with. An id of the form "name=..&cta=..&pkg=.." gives those
 * fields (name, desc, icon, image, cta, pkg, rating, adchoice_w, adchoice_h); any other id is the
 * app name alone.
 */
package com.mbridge.msdk.out;

import java.util.HashMap;
import java.util.Map;

public class Campaign {
    private final Map<String, String> fields = new HashMap<>();

    Campaign(String id) {
        if (id.contains("=")) {
            for (String pair : id.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        } else {
            fields.put("name", id);
        }
    }

    private String text(String key) {
        String value = fields.get(key);
        return value != null ? value : "";
    }

    private double number(String key) {
        try {
            return Double.parseDouble(text(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getAppName() {
        return text("name");
    }

    public String getAppDesc() {
        return text("desc");
    }

    public String getIconUrl() {
        return text("icon");
    }

    public String getImageUrl() {
        return text("image");
    }

    public String getAdCall() {
        return text("cta");
    }

    public String getPackageName() {
        return text("pkg");
    }

    public double getRating() {
        return number("rating");
    }

    public int getAdchoiceSizeWidth() {
        return (int) number("adchoice_w");
    }

    public int getAdchoiceSizeHeight() {
        return (int) number("adchoice_h");
    }
}
