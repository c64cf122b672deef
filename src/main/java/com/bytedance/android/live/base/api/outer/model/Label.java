/*
 * Mutable holder for a single text string. The field is package-visible and can be replaced after
 * construction.
 */
package com.bytedance.android.live.base.api.outer.model;

public class Label {
    /**
     * 标签文本
     */
    String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
