/*
 * Tests a value as a j14 by casting it to Long and passing it to kg1.y.
 */
package app.ads.internal;

public final class jf1 implements j14 {
    @Override
    public final boolean a(Object l) {
        return kg1.y((Long) l);
    }
}
