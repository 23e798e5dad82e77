/*
 * j14 check that casts the value to Double and returns sl0.M's verdict.
 */
package okhttp3.internal;

public final class bl0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return sl0.M((Double) value);
    }
}
