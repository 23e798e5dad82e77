/*
 * Singleton that maps a histogram call type of Cold, Cool or Warm to the matching enabled flag of
 * a configuration.
 */
package app.ads.internal;

public final class HistogramCallFilter {

    public static final HistogramCallFilter instance = new HistogramCallFilter();

    private HistogramCallFilter() {
    }

    public final boolean shouldRecordHistogram(String callType, HistogramConfiguration configuration) {
        // Both arguments must be non-null.
        ParameterChecks.checkNotNull(callType, "callType");
        ParameterChecks.checkNotNull(configuration, "configuration");
        // Switch on the string's hash code, then confirm with equals.
        int hashCode = callType.hashCode();
        if (hashCode != 2106116) {
            if (hashCode != 2106217) {
                if (hashCode == 2688677 && callType.equals("Warm")) {
                    return configuration.isWarmEnabled();
                }
            } else if (callType.equals("Cool")) {
                return configuration.isCoolEnabled();
            }
        } else if (callType.equals("Cold")) {
            return configuration.isColdEnabled();
        }
        // Any other type, including a string whose hash matches but whose text differs, returns
        // false and is logged as unknown when debug logging is on.
        LogConfig logConfig = LogConfig.INSTANCE;
        if (DebugLog.isEnabled()) {
            DebugLog.logError(ParameterChecks.concat("Unknown histogram call type: ", callType));
        }
        return false;
    }
}
