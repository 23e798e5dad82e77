/*
 * Stores a context, config, response and request, and its B passes the Context, the config's d,
 * the string form of the response's D and the request's f to n on the object from xpa.u().
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class vc7 implements h47 {

    public final Context b;
    public final zzcbt c;
    public final ku8 d;
    public final iv8 e;

    public vc7 (Context context, zzcbt config, ku8 response, iv8 request) {
        this.b = context;
        this.c = config;
        this.d = response;
        this.e = request;
    }

    @Override
    public final void B() {
        xpa.u().n(this.b, this.c.d, this.d.D.toString(), this.e.f);
    }
}
