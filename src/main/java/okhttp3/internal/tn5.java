/*
 * b() strips commas from both edges and yields null for all-comma input. a() returns either
 * trimmed side when the other is null or empty, else joins both with one comma.
 */
package okhttp3.internal;

import android.text.TextUtils;

/**
 * Joins two comma-separated lists after removing leading and trailing commas from each;
 * an empty list yields the other one.
 */
final class tn5
        extends un5 {
    private static final String b(String adFormat) {
        if (TextUtils.isEmpty(adFormat)) {
            return adFormat;
        }

        int start = 0;

        int end = adFormat.length();
        while (start < adFormat.length() && adFormat.charAt(start) == ',') {
            start++;
        }

        while (end > 0) {
            if (adFormat.charAt(end - 1) != ',') {
                break;
            }
            end--;
        }

        // Only an all-comma string reaches this point: ",," gives start 2 and end 0, and a() then
        // treats the null as empty.
        if (end < start) {
            return null;
        }

        if (start == 0) {
            if (end == adFormat.length()) {
                return adFormat;
            }
        }
        return adFormat.substring(start, end);
    }

    @Override
    public final String a(String adsR, String sch) {
        String cld = b(adsR);
        sch = b(sch);

        if (TextUtils.isEmpty(cld)) {
            return sch;
        } else if (TextUtils.isEmpty(sch)) {
            return cld;
        } else {
            // Interior empty entries survive: ",a,,b," and "c" give "a,,b,c".
            return cld + "," + sch;
        }
    }
}
