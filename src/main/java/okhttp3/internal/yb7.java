/*
 * An i97 over a set whose V0 and y callbacks pass the constants xb7.a and wb7.a to b1.
 */
package okhttp3.internal;

import java.util.Set;

public final class yb7 extends i97 implements ac7 {
    yb7(Set set) {
        super(set);
    }

    @Override
    public final void V0() {
        b1(xb7.a);
    }

    @Override
    public final void y() {
        b1(wb7.a);
    }
}
