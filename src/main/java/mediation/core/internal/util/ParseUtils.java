package mediation.core.internal.util;

public final class ParseUtils {

    private ParseUtils() {
    }

    /**
     * Gives 0 for null or for text that is no int.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
