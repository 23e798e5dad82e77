/*
 * j14 predicate that casts its argument to Long and leaves the test to yv.b.
 */
package app.ads.internal;

public final class wv implements j14 {
    @Override
    public final boolean a(Object obj) {
        return yv.b((Long) obj);
    }
}
