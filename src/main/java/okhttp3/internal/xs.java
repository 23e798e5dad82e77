/*
 * A validator that passes the argument, cast to String, to at.e; an argument of any other type
 * fails the cast.
 */
package okhttp3.internal;

public final class xs
implements j14 {
    @Override
    public final boolean a(Object object) {
        return at.e((String)object);
    }
}
