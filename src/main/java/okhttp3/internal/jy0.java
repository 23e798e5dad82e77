/*
 * Predicate that casts its argument to Long and returns yy0.R for it.
 */
package okhttp3.internal;

public final class jy0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return yy0.R((Long) obj);
    }
}
