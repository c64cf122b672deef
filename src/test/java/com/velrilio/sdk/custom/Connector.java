/*
 * Implements both host connector interfaces by appending one short text line per adapter callback
 * to a public list, in call order. Tests compare that list with expected sequences, so the exact
 * wording of each line is part of their assertions. Two static helpers let tests create plug-ins
 * by class name and build an ADStrategy from key/value pairs without any host code.
 */
package com.velrilio.sdk.custom;

import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.ADStrategy;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's side: records what adapters report, one line an event, and creates plug-ins by class
 * name as the host does.
 */
public class Connector implements WindVideoAdConnector, WindNativeAdConnector {
    /**
     * Starts empty for each new Connector. Tests read it directly, for example expecting "price 9
     * CNY" or "load failed 600002 placement id is empty".
     */
    public final List<String> lines = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public static <T> T create(String className) throws Exception {
        return (T) Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /**
     * keyValues alternate key and value, so strategy(0, "placementId", "r") maps placementId to
     * "r". An odd count throws ArrayIndexOutOfBoundsException at keyValues[i + 1]. The network
     * name is always "sigmob", and the placement id is whatever "placementId" maps to, or null
     * when no pairs are given.
     */
    public static ADStrategy strategy(int bidType, String... keyValues) {
        Map<String, Object> options = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            options.put(keyValues[i], keyValues[i + 1]);
        }
        // The mutable HashMap is handed over as the strategy's options. A test later puts an entry
        // into it through getOptions().
        return new ADStrategy("sigmob", (String) options.get("placementId"), bidType, options, new HashMap<String, String>());
    }

    @Override
    public void adapterDidLoadAdSuccessAd(WMAdBaseAdapter adapter, ADStrategy strategy) {
        lines.add("load");
    }

    @Override
    public void adapterDidLoadNativeAdSuccessAd(WMAdBaseAdapter adapter, ADStrategy strategy, List<WMNativeAdData> adDataList) {
        lines.add("load " + adDataList.size());
    }

    @Override
    public void adapterDidLoadBiddingPriceSuccess(WMAdBaseAdapter adapter, ADStrategy strategy, String price) {
        // The tests expect the currency read here to be CNY for strategies built by this class.
        lines.add("price " + price + " " + strategy.getCurrency());
    }

    @Override
    public void adapterDidFailToLoadAd(WMAdBaseAdapter adapter, ADStrategy strategy, WMAdapterError error) {
        lines.add("load failed " + error.getErrorCode() + " " + error.getMessage());
    }

    @Override
    public void adapterDidFailToPlayingAd(WMAdBaseAdapter adapter, ADStrategy strategy, WMAdapterError error) {
        lines.add("play failed " + error.getErrorCode());
    }

    @Override
    public void adapterDidStartPlayingAd(WMAdBaseAdapter adapter, ADStrategy strategy) {
        // The two start overloads log differently, "start" without an id and "show <id>" with one,
        // so tests can tell which overload an adapter called. The click overloads follow the same
        // pattern.
        lines.add("start");
    }

    @Override
    public void adapterDidStartPlayingAd(WMAdBaseAdapter adapter, ADStrategy strategy, String adId) {
        lines.add("show " + adId);
    }

    @Override
    public void adapterDidAdClick(WMAdBaseAdapter adapter, ADStrategy strategy) {
        lines.add("click");
    }

    @Override
    public void adapterDidAdClick(WMAdBaseAdapter adapter, ADStrategy strategy, String adId) {
        lines.add("click " + adId);
    }

    @Override
    public void adapterDidShowLangPageAd(WMAdBaseAdapter adapter, ADStrategy strategy, String adId) {
        lines.add("landing " + adId);
    }

    @Override
    public void adapterDidCloseAd(WMAdBaseAdapter adapter, ADStrategy strategy) {
        lines.add("close");
    }

    @Override
    public void adapterDidPlayEndAd(WMAdBaseAdapter adapter, ADStrategy strategy) {
        lines.add("end");
    }

    @Override
    public void adapterDidRewardAd(WMAdBaseAdapter adapter, ADStrategy strategy, boolean reward) {
        lines.add("reward " + reward);
    }

    @Override
    public void adapterDidSkipAd(WMAdBaseAdapter adapter, ADStrategy strategy) {
        lines.add("skip");
    }
}
