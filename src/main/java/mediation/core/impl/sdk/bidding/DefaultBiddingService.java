/*
 * Two entry points share post. requestBidding sends the request's own items on the MSDK thread
 * with the default timeout, while requestWithExtra filters the config down to one network's bid
 * items and runs on the caller's thread. post reads the server address and settings version from
 * SdkContext, builds the body, sends it through HttpUtils and parses the reply into a
 * BiddingResponse. It never throws: any exception, including a winner missing a required field,
 * becomes error code -1.
 */
package mediation.core.impl.sdk.bidding;

import android.content.Context;

import com.bytedance.msdk.adapter.TTAbsAdLoaderAdapter;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdSlot;

import mediation.core.impl.sdk.SdkContext;
import mediation.core.impl.sdk.config.WaterfallConfig;
import mediation.core.impl.sdk.config.WaterfallItem;
import mediation.core.impl.util.HttpUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Posts bidding requests as JSON to the server's /bidding and reads the answer: the winning items,
 * highest price first, each with its adm, and the server's extra. A failed call gives a response
 * with the error and no waterfall.
 */
public class DefaultBiddingService implements BiddingService {
    /**
     * Three seconds, used by requestBidding; requestWithExtra takes its own timeout.
     */
    public static final long DEFAULT_TIMEOUT_MILLIS = 3000;

    /**
     * Requests on the MSDK thread, which the callback runs on.
     */
    @Override
    public void requestBidding(Map<String, TTAbsAdLoaderAdapter> adapters, Context context, final BiddingRequest request, final Callback callback) {
        ThreadHelper.runOnMSDKThread(new Runnable() {
            @Override
            public void run() {
                // adn is sent as null here, while requestWithExtra names its network.
                callback.onResponse(post(request.adSlot, request.config, request.waterfall, request.primeRitReqType, request.isRequest, null, DEFAULT_TIMEOUT_MILLIS));
            }
        });
    }

    /**
     * Requests, on the calling thread, the bid items of one network.
     */
    public void requestWithExtra(String adn, long timeoutMillis, AdSlot adSlot, WaterfallConfig config, Callback callback) {
        // The list stays empty when the config or its items are null or no bid item matches adn,
        // and post still sends the request with an empty waterfall.
        List<WaterfallItem> items = new ArrayList<>();
        if (config != null && config.getWaterfallItems() != null) {
            for (WaterfallItem item : config.getWaterfallItems()) {
                if (item.isBidItem() && adn != null && adn.equals(item.getAdNetworkName())) {
                    items.add(item);
                }
            }
        }
        // Without a slot, the prime request type falls back to 1; isRequest is always true on this
        // path.
        callback.onResponse(post(adSlot, config, items, adSlot != null ? adSlot.getPrimeRitReqType() : 1, true, adn, timeoutMillis));
    }

    private BiddingResponse post(AdSlot adSlot, WaterfallConfig config, List<WaterfallItem> items, int primeRitReqType,
                                 boolean isRequest, String adn, long timeoutMillis) {
        BiddingResponse resp = new BiddingResponse();
        // Timed from before the body is built, so the duration covers serialization and parsing as
        // well as the round trip.
        resp.requestStartTime = System.currentTimeMillis();
        try {
            JSONArray waterfall = new JSONArray();
            for (WaterfallItem item : items) {
                waterfall.put(new JSONObject()
                        .put("adn", item.getAdNetworkName())
                        .put("adapter_class", item.getAdapterClass())
                        .put("slot_id", item.getAdNetworkSlotId())
                        .put("level", item.getLevel())
                        .put("price", item.getPrice())
                        .put("bidding_type", item.getBiddingType()));
            }
            JSONObject body = new JSONObject()
                    .put("rit_id", config != null ? config.getRitId() : null)
                    .put("ad_count", adSlot != null ? adSlot.getAdCount() : 1)
                    .put("prime_rit_req_type", primeRitReqType)
                    .put("is_request", isRequest)
                    .put("adn", adn)
                    .put("settings_version", SdkContext.getInstance().getSettingsVersion())
                    .put("waterfall", waterfall);
            // A reply that is not a JSON object makes the constructor throw, which ends in the
            // catch below.
            JSONObject answer = new JSONObject(HttpUtils.request(SdkContext.getInstance().getServerUrl() + "/bidding",
                    body.toString(), (int) timeoutMillis));
            // A missing code reads as 0. An error code from the server still leaves the waterfall
            // parsed, possibly empty.
            resp.errorCode = answer.optInt("code");
            resp.errorMessage = answer.optString("message", null);
            resp.serverBiddingExtra = answer.optString("server_bidding_extra", null);
            resp.needRefreshSettings = answer.optBoolean("need_refresh_settings");
            JSONArray winners = answer.optJSONArray("waterfall");
            // A reply without a waterfall array gives an empty list, not null; only the catch sets
            // null, so callers can tell a failed call from one with no winners.
            resp.waterfall = new ArrayList<>();
            for (int i = 0; winners != null && i < winners.length(); i++) {
                JSONObject json = winners.getJSONObject(i);
                // adn, adapter_class and slot_id are required, and a winner missing one throws and
                // discards the whole response; level and bidding_type default to 0 and price to
                // NaN.
                WaterfallItem item = new WaterfallItem(json.getString("adn"), json.getString("adapter_class"), json.getString("slot_id"),
                        json.optInt("level"), json.optDouble("price"), json.optInt("bidding_type"));
                item.setAdm(json.optString("adm"));
                resp.waterfall.add(item);
            }
        } catch (Exception e) {
            resp.errorCode = -1;
            resp.errorMessage = String.valueOf(e);
            // Drops any winners parsed before the failure, so a partial list is never returned.
            resp.waterfall = null;
        }
        // Set on both paths, so a failed call also carries a duration.
        resp.requestEndTime = System.currentTimeMillis();
        return resp;
    }
}
