/*
 * Sorts a list of base ads in place with a caller's comparator; the default comparator puts the
 * highest cpm first.
 */
package mediation.core.impl.sdk.loader;

import com.bytedance.msdk.base.TTBaseAd;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class AdSorter {

    private AdSorter() {
    }

    public static void sort(List<TTBaseAd> ads, Comparator<TTBaseAd> comparator) {
        // Collections.sort is stable, so ads with equal cpm keep their input order; the list must
        // be modifiable.
        Collections.sort(ads, comparator);
    }

    /**
     * Highest cpm first.
     */
    public static Comparator<TTBaseAd> defaultComparator() {
        return new Comparator<TTBaseAd>() {
            @Override
            public int compare(TTBaseAd a, TTBaseAd b) {
                // Comparing b against a reverses the order: cpms 2.0 and 5.0 sort as 5.0 then 2.0.
                return Double.compare(b.getCpm(), a.getCpm());
            }
        };
    }
}
