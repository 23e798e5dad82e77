/*
 * Sends events to its set through b1. A sends gc7.a while holding this object's lock, z sends
 * hc7.a, and W0 sends a new ic7 wrapping the received zzbxc.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbxc;

import java.util.Set;

public final class jc7 extends i97 implements rv5 {
    public jc7(Set set) {
        super(set);
    }

    @Override
    public final void A() {
        synchronized (this) {
            b1(gc7.a);
        }
    }

    @Override
    public final void W0(zzbxc data) {
        b1(new ic7(data));
    }

    @Override
    public final void z() {
        b1(hc7.a);
    }
}
