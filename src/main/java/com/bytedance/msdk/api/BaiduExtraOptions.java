package com.bytedance.msdk.api;

/**
 * 百度平台的额外设置，由 GMAdSlotBaiduOption 生成
 */
public class BaiduExtraOptions {
}
