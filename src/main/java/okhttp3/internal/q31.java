/*
 * j14 check that casts its argument to Double and returns i41.G of it.
 */
package okhttp3.internal;

public final class q31 implements j14 {

    @Override
    public final boolean a(Object value) {
        return i41.G((Double) value);
    }

}
