/*
 * Static helpers that report parsing exceptions in one of three ways: to a given logger, to the
 * debug log when it is enabled, or as a failed assertion when assertions are enabled.
 */
package okhttp3.internal;

public final class ParsingErrors {
    static {
        // Touches the default logger so that its class is initialized.
        ParsingLogger logger = ParsingLogger.DEFAULT;
    }

    public static void logError(ParsingLogger logger, Exception exception, String message) {
        // Only the exception reaches the logger; the message argument is not passed on.
        logger.log(exception);
    }

    public static void logToDebug(Exception exception) {
        if (DebugLog.isEnabled()) {
            DebugLog.error("ParsingErrorLogger", "An error occurred during parsing process", exception);
        }
    }

    public static void reportAssertion(Exception exception) {
        if (Assertions2.isEnabled()) {
            Assertions2.fail(exception.getMessage(), exception);
        }
    }
}
