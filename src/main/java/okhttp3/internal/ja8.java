/*
 * Builds a new ha8 on each call to z from five d3a providers. The first four supply their values
 * through z and are cast to the expected types, while the fifth is read through pa8's a method.
 */
package okhttp3.internal;

import android.content.Context;

public final class ja8 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;
    private final d3a d;
    private final d3a e;

    public ja8(d3a contextProvider, d3a hwProvider, d3a uzProvider, d3a viProvider, d3a ioProvider) {
        this.a = contextProvider;
        this.b = hwProvider;
        this.c = uzProvider;
        this.d = viProvider;
        this.e = ioProvider;
    }

    @Override
    public final Object z() {
        Context context = (Context) this.a.z();
        hw6 hw = (hw6) this.b.z();
        uz8 uz = (uz8) this.c.z();
        vi9 vi = (vi9) this.d.z();
        // The fifth provider is cast to pa8 rather than called through z, so any other d3a here
        // throws ClassCastException.
        Object ioProvider = this.e;
        return new ha8(context, hw, uz, vi, ((pa8) ioProvider).a());
    }
}
