package com.bytedance.msdk.adapter;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.base.TTBaseAd;

import java.util.List;
import java.util.Map;

/**
 * Base of an ad network's adapter. The loader creates it by class name, hands it one waterfall
 * item with setLoadInfo, then calls loadAd; the adapter answers with notifyAdLoaded or
 * notifyAdFailed.
 */
public abstract class TTAbsAdLoaderAdapter {

    /**
     * Where the adapter's load result goes.
     */
    public interface AdapterLoaderListener {
        void onAdLoaded(List<TTBaseAd> ads);

        void onAdFailed(AdError error);
    }

    protected Context mContext;
    protected Map<String, Object> mLocalExtras;
    protected GMAdSlotBase mGMAdSlot;
    private String adapterRit;
    private String adSlotId;
    private String adm;
    private AdSlot adSlot;
    private AdapterLoaderListener loaderListener;

    /**
     * @param adapterRit the mediation rit the item belongs to
     * @param adSlotId   the network's slot id
     * @param adm        the bid payload, empty unless the item won a bid
     */
    public void setLoadInfo(String adapterRit, String adSlotId, String adm, AdSlot adSlot, GMAdSlotBase gmAdSlot, AdapterLoaderListener listener) {
        this.adapterRit = adapterRit;
        this.adSlotId = adSlotId;
        this.adm = adm;
        this.adSlot = adSlot;
        this.mGMAdSlot = gmAdSlot;
        this.loaderListener = listener;
    }

    public void loadAd(Context context, Map<String, Object> localExtras) {
        this.mContext = context;
        this.mLocalExtras = localExtras;
    }

    public String getAdapterRit() {
        return adapterRit;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public String getAdm() {
        return adm;
    }

    /**
     * The slot's ad count, 1 without a slot.
     */
    public int getAdLoadCount() {
        return adSlot != null ? adSlot.getAdCount() : 1;
    }

    public void notifyAdLoaded(List<TTBaseAd> ads) {
        if (loaderListener != null) {
            loaderListener.onAdLoaded(ads);
        }
    }

    public void notifyAdFailed(AdError error) {
        if (loaderListener != null) {
            loaderListener.onAdFailed(error);
        }
    }

    public abstract void destroy();

    public abstract String getAdNetWorkName();

    public abstract String getSdkVersion();
}
