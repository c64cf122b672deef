package com.bytedance.msdk.adapter.ad;

import android.content.Context;

import com.bytedance.msdk.adapter.TTAbsAdLoaderAdapter;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Map;

/**
 * Base of a native ad adapter: the slot handed in is read as a native slot.
 */
public abstract class GMNativeBaseAdapter extends TTAbsAdLoaderAdapter {

    /**
     * null when the slot handed in is no native slot.
     */
    protected GMAdSlotNative mGMAdSlotNative;

    @Override
    public void loadAd(Context context, Map<String, Object> localExtras) {
        super.loadAd(context, localExtras);
        mGMAdSlotNative = mGMAdSlot instanceof GMAdSlotNative ? (GMAdSlotNative) mGMAdSlot : null;
    }

    protected void notifyLoadFailBecauseGMAdSlotIsNull() {
        notifyAdFailed(new AdError("GMAdSlotNative is null"));
    }
}
