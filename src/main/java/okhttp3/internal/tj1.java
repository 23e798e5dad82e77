/*
 * Validator that casts its value to Long and returns rk1.isValid for it.
 */
package okhttp3.internal;

public final class tj1 implements j14 {
    @Override
    public final boolean test(Object it) {
        return rk1.isValid((Long) it);
    }
}
