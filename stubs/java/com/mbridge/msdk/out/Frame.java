/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): a frame of campaigns, which
 * this stand-in never serves.
 */
package com.mbridge.msdk.out;

public class Frame {
}
