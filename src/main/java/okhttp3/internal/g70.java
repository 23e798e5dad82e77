/*
 * Casts its argument to Long and tests it with p70.i.
 */
package okhttp3.internal;

public final class g70 implements j14 {
    @Override
    public final boolean a(Object o) {
        Long count = (Long) o;
        return p70.i(count);
    }
}
