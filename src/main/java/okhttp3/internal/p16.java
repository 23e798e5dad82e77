/*
 * Adapter from n06 callbacks to an r76 listener. Eight callbacks forward to the listener, each
 * passing the ad unit after wrapping it with fs2.x3, and some add their own argument. The other
 * thirteen have empty bodies and drop their arguments. Both fields are fixed at construction, so
 * the class imposes no order on calls.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxc;

/**
 * Forwards callbacks to the listener, passing the wrapped ad unit along.
 */
public final class p16 extends n06 {
    /**
     * Ad unit wrapped afresh by fs2.x3 for each forwarded callback.
     */
    private final z1 b;

    /**
     * The listener may be null, and each forwarding method checks for that before calling it.
     */
    private final r76 c;

    p16(z1 adUnit, r76 listener) {
        this.b = adUnit;
        this.c = listener;
    }

    @Override
    public final void A1(zze details) {}

    @Override
    public final void C() {
        // A null listener turns every forwarding callback into a no-op instead of a
        // NullPointerException.
        r76 re = c;
        if (re != null) {
            re.e1(fs2.x3(b));
        }
    }

    @Override
    public final void I() {}

    @Override
    public final void N4(zzbxc item) {}

    @Override
    public final void O() {
        r76 re = c;
        if (re != null) {
            re.J5(fs2.x3(b));
        }
    }

    @Override
    public final void W(String string) {}

    @Override
    public final void W2(sr5 source, String string) {}

    @Override
    public final void X4(v76 nativeAdMapperWrapper) {
        r76 re = c;
        if (re != null) {
            // Builds a new zzbxc from the wrapper's l() and k() values rather than handing the
            // wrapper itself to the listener.
            re.Q0(fs2.x3(b), new zzbxc(nativeAdMapperWrapper.l(), nativeAdMapperWrapper.k()));
        }
    }

    @Override
    public final void c(int i) {
        r76 re = c;
        if (re != null) {
            // The int argument is passed through unchanged, next to the wrapped ad unit.
            re.I0(fs2.x3(b), i);
        }
    }

    @Override
    public final void h() {}

    @Override
    public final void i() {}

    @Override
    public final void k() {
        r76 re = c;
        if (re != null) {
            re.zze(fs2.x3(b));
        }
    }

    @Override
    public final void l() {
        r76 re = c;
        if (re != null) {
            re.i0(fs2.x3(b));
        }
    }

    @Override
    public final void m4(int i) {}

    @Override
    public final void o1(int i, String s) {}

    @Override
    public final void t() {
        r76 re = c;
        if (re != null) {
            re.c0(fs2.x3(b));
        }
    }

    @Override
    public final void v() {}

    @Override
    public final void w() {
        r76 re = c;
        if (re != null) {
            re.f0(fs2.x3(b));
        }
    }

    @Override
    public final void w4(String name, String value) {}

    @Override
    public final void x() {}

    @Override
    public final void z3(zze details) {}
}
