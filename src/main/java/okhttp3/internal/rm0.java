/*
 * Implements j14 by casting the value to String and returning xm0.f's result; a value that is not
 * a String throws ClassCastException.
 */
package okhttp3.internal;

public final class rm0 implements j14 {

    @Override
    public final boolean a(Object value) {
        return xm0.f((String) value);
    }
}
