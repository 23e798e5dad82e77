/*
 * Tests a value as a j14 by casting it to String and passing it to lg.b.
 */
package app.ads.internal;

public final class jg implements j14 {
    @Override
    public final boolean a(Object s) {
        return lg.b((String) s);
    }
}
