/*
 * Callback that receives event reports as strings, with one method for V1 reports and one for V3.
 */
package com.bytedance.msdk.api.qatools;

public interface IGMEventCallBack {

    void EventReportByV1(String eventReport);

    void EventReportByV3(String eventReport);
}
