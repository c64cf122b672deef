/*
 * Stand-in for the annotation of a code protection tool: it marks methods to protect and does
 * nothing here.
 */
package com.bytedance;

public @interface JProtect {
}
