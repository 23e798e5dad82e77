/*
 * Relays kj5 callbacks to an optional oz1 listener in b and does nothing while b is null. The
 * methods pair A→b, k→d, l→e, z→a and r0→c, and r0 passes the error's M() result rather than the
 * error. Each callback reads b once into a local, so the check and the call use the same
 * reference.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zze;

public final class bj5 extends kj5 {
    private oz1 b;

    @Override
    public final void A() {
        oz1 listener = this.b;
        if (listener != null) {
            listener.b();
        }
    }

    @Override
    public final void k() {
        oz1 listener = this.b;
        if (listener != null) {
            listener.d();
        }
    }

    @Override
    public final void l() {
        oz1 listener = this.b;
        if (listener != null) {
            listener.e();
        }
    }

    @Override
    public final void r0(zze error) {
        oz1 listener = this.b;
        if (listener != null) {
            listener.c(error.M());
        }
    }

    @Override
    public final void z() {
        oz1 listener = this.b;
        if (listener != null) {
            listener.a();
        }
    }
}
