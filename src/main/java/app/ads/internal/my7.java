/*
 * Builds the signal future in two stages, both running on executor a.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbwa;

/**
 * Collects signals for a request.
 */
public final class my7 {

    private final vi9 a;

    private final hy7 b;

    private final uz8 c;

    my7(vi9 executor, hy7 service, uz8 config) {
        this.a = executor;
        this.b = service;
        this.c = config;
    }

    public final vg2 a(zzbwa signalRequest) {
        // Starts from an already completed null future, so jy7 applies to the request on the
        // executor.
        vg2 adInfoFuture = li9.m(li9.h(null),
                new jy7(signalRequest),
                a);

        // c.b registers a GMS_SIGNALS step over that future, and f attaches ky7 built from the
        // service. Then ly7 maps the result on the same executor.
        return li9.m(c.b(oz8.GMS_SIGNALS, adInfoFuture)
                .f(new ky7(b))
                .a(), new ly7(this, signalRequest), a);
    }
}
