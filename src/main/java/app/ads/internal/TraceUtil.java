/*
 * Static wrappers over android.os.Trace; every beginSection must be matched by an endSection on
 * the same thread.
 */
package app.ads.internal;

import android.os.Trace;

public final class TraceUtil {
    public static void endSection() {
        Trace.endSection();
    }

    public static void beginSection(String tag) {
        Trace.beginSection(tag);
    }
}
