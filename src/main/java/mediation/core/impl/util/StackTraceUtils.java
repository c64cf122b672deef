package mediation.core.impl.util;

public final class StackTraceUtils {

    private StackTraceUtils() {
    }

    /**
     * One "at ..." line a frame, as a thrown exception prints them.
     */
    public static String format(StackTraceElement[] elements) {
        StringBuilder builder = new StringBuilder();
        if (elements != null) {
            for (StackTraceElement element : elements) {
                builder.append("at ").append(element).append('\n');
            }
        }
        return builder.toString();
    }
}
