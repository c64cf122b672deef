/*
 * Test listener that takes every callback an adapter and its ads fire: load, click, show, render,
 * video, download and dislike. It writes one short text line per event into lines. Tests can then
 * compare the whole order of events as a single list. It also keeps the last loaded ads and the
 * last error for closer checks.
 */
package com.bytedance.msdk.adapter.mintegral;

import android.view.View;

import com.bytedance.msdk.adapter.TTAbsAdLoaderAdapter;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTAdAppDownloadListener;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.base.TTBaseAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Records what an adapter and its ads report, one line an event.
 */
public class Events implements TTAbsAdLoaderAdapter.AdapterLoaderListener, GMNativeExpressAdListener,
        GMVideoListener, TTAdAppDownloadListener, GMDislikeCallback {
    public final List<String> lines = new ArrayList<>();
    public List<TTBaseAd> ads;
    public AdError error;

    @Override
    public void onAdLoaded(List<TTBaseAd> ads) {
        // Copied, so later changes to the adapter's list cannot alter what the test inspects.
        this.ads = new ArrayList<>(ads);
        // Only the count is recorded; two ads give "loaded 2".
        lines.add("loaded " + ads.size());
    }

    @Override
    public void onAdFailed(AdError error) {
        this.error = error;
        // Tests match this line in full or with startsWith("failed").
        lines.add("failed " + error.getMessage());
    }

    @Override
    public void onAdClick() {
        lines.add("click");
    }

    @Override
    public void onAdShow() {
        lines.add("show");
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        // Sizes are cast to int, so 320.0 by 250.0 reads "render 320x250".
        lines.add("render " + (int) width + "x" + (int) height);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // Only the code is kept; a render after destroy reads "render failed -99999".
        lines.add("render failed " + code);
    }

    @Override
    public void onVideoStart() {
        lines.add("video start");
    }

    /**
     * Pause, resume, completion, progress and video-error callbacks record nothing. "video start"
     * is the only player event that tests see.
     */
    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
    }

    @Override
    public void onVideoError(AdError adError) {
    }

    @Override
    public void onDownloadStarted() {
        lines.add("download start");
    }

    @Override
    public void onDownloadProgress(long totalBytes, long currBytes, int progress, int status) {
        // Only the percentage is recorded; byte counts and status are dropped.
        lines.add("download " + progress);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        lines.add("download finish");
    }

    @Override
    public void onSelected(int position, String value) {
        // Records the position chosen in the dislike dialog; the first entry gives "dislike 0".
        lines.add("dislike " + position);
    }
}
