/*
 * Predicate that casts its argument to String and tests it with lg.a.
 */
package okhttp3.internal;

public final class kg implements j14 {
    @Override
    public final boolean a(Object obj) {
        String str = (String) obj;
        return lg.a(str);
    }
}
