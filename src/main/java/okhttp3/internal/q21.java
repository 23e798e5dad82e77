/*
 * j14 check that casts its argument to Double and returns t21.e of it.
 */
package okhttp3.internal;

public final class q21 implements j14 {

    @Override
    public final boolean a(Object value) {
        return t21.e((Double) value);
    }

}
