/*
 * Implements qh9 by forwarding each a call's argument to the wrapped qk7's e method.
 */
package okhttp3.internal;

public final class gk7 implements qh9 {
    public final qk7 a;

    public gk7(qk7 delegate) {
        this.a = delegate;
    }

    @Override
    public final vg2 a(Object obj) throws pj6 {
        return this.a.e(obj);
    }
}
