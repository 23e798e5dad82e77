/*
 * A j14 predicate that casts its argument to Long and returns ts.i's verdict.
 */
package okhttp3.internal;

public final class rs implements j14 {
    @Override
    public final boolean a(Object obj) {
        return ts.i((Long) obj);
    }
}
