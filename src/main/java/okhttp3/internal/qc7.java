/*
 * Broadcasts events to a listener set through i97.b1. The flag c records that the oc7 event has
 * fired.
 */
package okhttp3.internal;

import java.util.Set;

public final class qc7 extends i97 {

    private boolean c;

    protected qc7(Set listeners) {
        super(listeners);
    }

    /**
     * Fires oc7 only if neither A nor d1 has fired it yet, then always fires pc7. It holds the
     * same lock as d1, so oc7 precedes the first pc7.
     */
    public final void A() {
        synchronized (this) {
            if (!c) {
                b1(oc7.a);
                c = true;
            }

            b1(pc7.a);
        }
    }

    public final void d1() {
        synchronized (this) {
            b1(oc7.a);
            c = true;
        }
    }

    public final void u() {
        b1(nc7.a);
    }

    public final void z() {
        b1(mc7.a);
    }
}
