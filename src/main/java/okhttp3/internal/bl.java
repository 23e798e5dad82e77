/*
 * xb.c implementation that captures a vo and a value and, when a is called with an xb.a handle,
 * returns cl.a's result for all three.
 */
package okhttp3.internal;

public final class bl implements xb.c {
    public final vo a;
    public final Object b;

    public bl(vo owner, Object value) {
        a = owner;
        this.b = value;
    }

    @Override
    public final Object a(xb.a handle) {
        return cl.a(a, b, handle);
    }
}
