/*
 * Validator that passes the value, cast to Double, to o21.c; other types throw ClassCastException.
 */
package okhttp3.internal;

public final class k21 implements j14 {
    @Override
    public final boolean a(Object value) {
        return o21.c((Double) value);
    }
}
