/*
 * Listener adapter over six interfaces that forwards selected events to the ac6 handler, each to
 * its own handler method, and leaves the rest as empty no-ops. The je is consulted only when p0
 * fires.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbwa;

public final class mz6 implements h47, xu4, j67, n37, q27, b97 {
    private final je b;
    private final ac6 c;

    public mz6(je timeRange, ac6 adHandler) {
        this.b = timeRange;
        this.c = adHandler;
    }

    /**
     * Empty overrides like this one drop their event. Only the forwarding methods reach the
     * handler.
     */
    @Override
    public final void A() {
    }

    @Override
    public final void B() {
        c.h(true);
    }

    /**
     * Forwards the event to g without passing on its source argument.
     */
    @Override
    public final void I(com.google.android.gms.internal.ads.j2 source) {
        c.g();
    }

    public final String a() {
        return c.c();
    }

    /**
     * Hands the request straight to the handler's j.
     */
    public final void b(zzl request) {
        c.j(request);
    }

    @Override
    public final void f() {
        c.f();
    }

    @Override
    public final void g(d76 record, String name, String type) {
    }

    @Override
    public final void i(boolean value) {
    }

    @Override
    public final void j(boolean value) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void l0(com.google.android.gms.internal.ads.j2 source) {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void onAdClicked() {
        c.d();
    }

    @Override
    public final void p0(zu8 metadata) {
        // Passes the je's b value read at call time, and the metadata argument is not used.
        je timeRange = this.b;
        c.k(timeRange.b());
    }

    /**
     * Forwards to i and, as in I, drops the source.
     */
    @Override
    public final void r0(com.google.android.gms.internal.ads.j2 source) {
        c.i();
    }

    @Override
    public final void u() {
        c.e();
    }

    @Override
    public final void w(zzbwa request) {
    }

    @Override
    public final void z() {
    }
}
