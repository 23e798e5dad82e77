/*
 * Validator that passes its value, cast to String, to zi0.isNonEmpty.
 */
package okhttp3.internal;

public final class ti0 implements j14 {
    @Override
    public final boolean test(Object it) {
        return zi0.isNonEmpty((String) it);
    }
}
