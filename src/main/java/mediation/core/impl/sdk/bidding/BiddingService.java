/*
 * Contract for server bidding: callers pass the adapters, the request and a callback, and the
 * answer arrives later through Callback rather than as a return value.
 */
package mediation.core.impl.sdk.bidding;

import android.content.Context;

import com.bytedance.msdk.adapter.TTAbsAdLoaderAdapter;

import java.util.Map;

public interface BiddingService {

    interface Callback {
        /**
         * Called off the main thread, once a request.
         */
        void onResponse(BiddingResponse resp);
    }

    void requestBidding(Map<String, TTAbsAdLoaderAdapter> adapters, Context context, BiddingRequest request, Callback callback);
}
