/*
 * Implements j14 by casting the value to String and returning co0.U's result; a value that is not
 * a String throws ClassCastException.
 */
package okhttp3.internal;

public final class rn0 implements j14 {

    @Override
    public final boolean a(Object value) {
        return co0.U((String) value);
    }
}
