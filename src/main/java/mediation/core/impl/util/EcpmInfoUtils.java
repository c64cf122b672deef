/*
 * Builds the API's ecpm info from a base ad's network name, slot id and cpm, with the shown flag
 * passed through.
 */
package mediation.core.impl.util;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.base.TTBaseAd;

public final class EcpmInfoUtils {

    private EcpmInfoUtils() {
    }

    /**
     * @param isShow whether the ad has been shown
     */
    public static GMAdEcpmInfo toEcpmInfo(TTBaseAd ad, boolean isShow) {
        // The cpm goes in as double text, so 3 becomes "3.0" and 2.5 becomes "2.5".
        return new GMAdEcpmInfo(ad.getAdNetworkName(), ad.getAdNetworkSlotId(), String.valueOf(ad.getCpm()), isShow);
    }
}
