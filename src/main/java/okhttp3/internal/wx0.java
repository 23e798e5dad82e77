/*
 * Validator that casts the value to Long and returns xx0.i's verdict; a non-Long value fails the
 * cast.
 */
package okhttp3.internal;

public final class wx0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return xx0.i(((Long)value));
    }
}
