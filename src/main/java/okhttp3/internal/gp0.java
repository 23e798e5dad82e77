/*
 * Predicate that casts its argument to Long and returns sp0.i's answer; a non-Long argument throws
 * ClassCastException.
 */
package okhttp3.internal;

public final class gp0 implements j14 {

    @Override
    public boolean a(Object value) {
        return sp0.i((Long) value);
    }

}
