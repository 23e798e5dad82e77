/*
 * j14 predicate that casts its argument to String and leaves the test to xu.c; a non-String
 * argument throws ClassCastException.
 */
package app.ads.internal;

public final class wu implements j14 {
    @Override
    public final boolean a(Object obj) {
        return xu.c((String) obj);
    }
}
