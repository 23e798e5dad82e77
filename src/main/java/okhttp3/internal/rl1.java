/*
 * Implements j14 by casting the value to String and returning xm1.m's result; a value that is not
 * a String throws ClassCastException.
 */
package okhttp3.internal;

public final class rl1 implements j14 {

    @Override
    public final boolean a(Object value) {
        return xm1.m((String) value);
    }
}
