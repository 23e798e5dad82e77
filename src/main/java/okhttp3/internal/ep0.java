/*
 * Validator that casts the value to String and accepts it exactly when sp0.n returns true.
 */
package okhttp3.internal;

public final class ep0 implements j14 {
    @Override
    public final boolean a(Object value) {
        return sp0.n(((String)value));
    }
}
