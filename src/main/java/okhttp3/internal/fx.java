/*
 * Adapts gx.a to the j14 shape by casting the argument to Long and returning gx.a's boolean
 * result.
 */
package okhttp3.internal;

public final class fx implements j14 {
    @Override
    public final boolean a(Object obj) {
        return gx.a((Long) obj);
    }
}
