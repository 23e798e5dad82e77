/*
 * Tests a value as a j14 by casting it to Long and passing it to le1.a.
 */
package app.ads.internal;

public final class je1 implements j14 {
    @Override
    public final boolean a(Object l) {
        return le1.a((Long) l);
    }
}
