/*
 * A j14 test that casts the value to Long and defers to l91.L.
 */
package okhttp3.internal;

public final class f91 implements j14 {
    @Override
    public final boolean a(Object value) {
        return l91.L((Long) value);
    }
}
