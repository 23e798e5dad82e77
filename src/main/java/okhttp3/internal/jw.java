/*
 * Predicate that casts its argument to Double and returns lw.c's verdict for it.
 */
package okhttp3.internal;

public final class jw implements j14 {
    @Override
    public final boolean a(Object obj) {
        return lw.c((Double) obj);
    }
}
