package mediation.core.impl.sdk.loader;

import java.util.Collections;
import java.util.List;

public final class LevelSorter {

    private LevelSorter() {
    }

    /**
     * Lowest level first, the order levels load in.
     */
    public static void sort(List<Integer> levels) {
        Collections.sort(levels);
    }
}
