/*
 * Builds a new ib8 on each call to z from five d3a providers. The context and the kq7 come from z,
 * while the other three are cast to re7, e27 and wv6 and read through their a methods.
 */
package okhttp3.internal;

import android.content.Context;

public final class jb8 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;
    private final d3a d;
    private final d3a e;

    public jb8(d3a contextProvider, d3a prProvider, d3a ivProvider, d3a iv6Provider, d3a kqProvider) {
        this.a = contextProvider;
        this.b = prProvider;
        this.c = ivProvider;
        this.d = iv6Provider;
        this.e = kqProvider;
    }

    @Override
    public final Object z() {
        Context context = (Context) this.a.z();
        Object prProvider = this.b;
        // Each cast assumes that concrete provider type, so a different d3a throws
        // ClassCastException.
        pr5 pr = ((re7) prProvider).a();
        Object ivProvider = this.c;
        iv8 iv = ((e27) ivProvider).a();
        Object iv6Provider = this.d;
        iv6 iv6Value = ((wv6) iv6Provider).a();
        kq7 kq = (kq7) this.e.z();
        return new ib8(context, pr, iv, iv6Value, kq);
    }
}
