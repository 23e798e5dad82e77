/*
 * Sends fixed events to its set through b1: hb7.a from u and ib7.a from z.
 */
package okhttp3.internal;

import java.util.Set;

public final class jb7 extends i97 {
    public jb7(Set set) {
        super(set);
    }

    public final void u() {
        b1(hb7.a);
    }

    public final void z() {
        b1(ib7.a);
    }
}
