/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): an on/off setting.
 */
package com.mbridge.msdk.out;

public enum MBMultiStateEnum {
    positive,
    negative
}
