/*
 * Factory that builds a ca3 by fetching a Context and an aa3 from two providers and passing them
 * to or0.a.
 */
package okhttp3.internal;

import android.content.Context;

// Service Provider
public final class pr0 implements bw1<ca3> {
    private final mz2<aa3> b;
    private final mz2<Context> a;

    public pr0(mz2<Context> contextProvider2, mz2<aa3> settingsProvider1) {
        a = contextProvider2;
        b = settingsProvider1;
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static pr0 a(mz2<Context> contextProvider2, mz2<aa3> settingsProvider1) {
        return new pr0(contextProvider2, settingsProvider1);
    }

    public static ca3 c(Context context, aa3 settings) {
        return or0.a(context, settings);
    }

    @Override
    public ca3 get() {
        // Fetches both dependencies again on each call, so no ca3 is cached here.
        return c(a.get(), b.get());
    }
}
