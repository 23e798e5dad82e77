/*
 * j14 check that casts the value to Double and returns dj0.b's verdict; a value of any other type
 * throws ClassCastException.
 */
package okhttp3.internal;

public final class bj0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return dj0.b((Double) value);
    }
}
