/*
 * Date helpers for fn values. One rejects patterns that use time-zone letters. One builds a
 * Calendar set to the fn's zone and millisecond value. One builds a Date moved back by the zone's
 * raw offset. Each public method only calls its private partner.
 */
package app.ads.internal;

import java.util.Calendar;
import java.util.Date;

public final class gn {
    private static final void d(String pattern) {
        // The pattern is lowercased before the test, so one test on "z" covers both letters named
        // in the error message.
        String lower = pattern.toLowerCase();
        bc2.g(lower, "this as java.lang.String).toLowerCase()");
        if (gp3.H(lower, "z", false, 2, null)) {
            throw new gu1("z/Z not supported in [" + pattern + "]", null, 2, null);
        }
    }

    public static final void a(String pattern) {
        d(pattern);
    }

    private static final Calendar e(fn dateTime) {
        Calendar instance = Calendar.getInstance();
        // The zone is set before the time, so the Calendar's fields are computed in the fn's zone.
        instance.setTimeZone(dateTime.h());
        instance.setTimeInMillis(dateTime.g());
        bc2.g(instance, "calendar");
        return instance;
    }

    public static final Calendar b(fn dateTime) {
        return e(dateTime);
    }

    private static final Date f(fn dateTime) {
        // Only the raw offset is subtracted, with no daylight-saving part. Example: g()=3,600,000
        // with a raw offset of +3,600,000 gives Date(0).
        return new Date(dateTime.g() - dateTime.h().getRawOffset());
    }

    public static final Date c(fn dateTime) {
        return f(dateTime);
    }
}
