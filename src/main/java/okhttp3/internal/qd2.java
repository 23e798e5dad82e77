/*
 * Callback that forwards each received zv2 to the static handler sd2.a.
 */
package okhttp3.internal;

public final class qd2 implements td2.a {
    @Override
    public final void a(zv2 exc) {
        sd2.a(exc);
    }
}
