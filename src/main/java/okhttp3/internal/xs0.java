/*
 * A validator that passes the argument, cast to Long, to kt0.D; any other type fails the cast.
 */
package okhttp3.internal;

public final class xs0
implements j14 {
    @Override
    public final boolean a(Object object) {
        return kt0.D((Long)object);
    }
}
