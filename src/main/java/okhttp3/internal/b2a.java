package okhttp3.internal;

import java.util.Date;

/**
 * Turns seconds counted from 1904 into a Date; for example, 2082844800 yields the 1970 epoch
 * instant.
 */
public final class b2a {
    public static Date a(long epochSeconds) {
        epochSeconds = (-2082844800L + epochSeconds) * 1000L;  // seconds since 1904 to milliseconds since 1970
        return new Date(epochSeconds);
    }
}
