/*
 * A validator that passes the argument, cast to String, to yt.b.
 */
package okhttp3.internal;

public final class xt
implements j14 {
    @Override
    public final boolean a(Object object) {
        return yt.b((String)object);
    }
}
