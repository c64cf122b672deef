package com.bytedance.msdk.api;

/**
 * 广点通平台的额外设置，由 GMAdSlotGDTOption 生成
 */
public class GDTExtraOption {
}
