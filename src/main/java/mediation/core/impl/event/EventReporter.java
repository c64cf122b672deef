/*
 * Both public methods build a JSONObject naming the event and its fields, then pass it to report,
 * which appends the slot's ad count, logs the text and delivers it. The callback is static shared
 * state set through setEventCallBack; setting null stops delivery while logging goes on. A
 * JSONException while building skips that event with an error log, and nothing is thrown to the
 * caller.
 */
package mediation.core.impl.event;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.qatools.IGMEventCallBack;
import com.bytedance.msdk.base.TTBaseAd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports events as JSON: each is logged and handed to the app's IGMEventCallBack when one is
 * registered.
 */
public final class EventReporter {
    /**
     * Volatile, so a callback set on one thread is seen by the threads that report.
     */
    private static volatile IGMEventCallBack eventCallBack;

    private EventReporter() {
    }

    public static void setEventCallBack(IGMEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /**
     * @param loading 1 when the waterfall was loading as the answer came
     */
    public static void reportServerBidding(AdSlot slot, int errorCode, String errorMessage, String ritId, String serverBiddingExtra,
                                           int loading, long requestStartTime, long requestEndTime) {
        try {
            // duration is end minus start; for example, a start of 1000 and an end of 1250 give
            // 250.
            JSONObject event = new JSONObject()
                    .put("event", "server_bidding")
                    .put("rit_id", ritId)
                    .put("error_code", errorCode)
                    .put("error_message", errorMessage)
                    .put("server_bidding_extra", serverBiddingExtra)
                    .put("loading", loading)
                    .put("duration", requestEndTime - requestStartTime);
            report(slot, event);
        } catch (JSONException e) {
            Logger.e("TTMediationSDK", "event not reported: " + e);
        }
    }

    /**
     * @param type 2 for an ad's stack, 3 for an exception's
     */
    public static void reportStackTrace(TTBaseAd ad, AdSlot slot, String stack, int type) {
        try {
            JSONObject event = new JSONObject()
                    .put("event", "stack_trace")
                    .put("type", type)
                    .put("stack", stack);
            // Without an ad, the event carries no adn or slot_id.
            if (ad != null) {
                event.put("adn", ad.getAdNetworkName()).put("slot_id", ad.getAdNetworkSlotId());
            }
            report(slot, event);
        } catch (JSONException e) {
            Logger.e("TTMediationSDK", "event not reported: " + e);
        }
    }

    private static void report(AdSlot slot, JSONObject event) throws JSONException {
        if (slot != null) {
            event.put("ad_count", slot.getAdCount());
        }
        String text = event.toString();
        Logger.d("TTMediationSDK", "event: " + text);
        // Read into a local once, so a concurrent setEventCallBack(null) between the check and the
        // call cannot lead to a null dereference.
        IGMEventCallBack callBack = eventCallBack;
        if (callBack != null) {
            callBack.EventReportByV3(text);
        }
    }
}
