/*
 * j14 predicate that casts its argument to Long and defers to bi1.c.
 */
package okhttp3.internal;

public final class yh1 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return bi1.c((Long) obj);
    }
}
