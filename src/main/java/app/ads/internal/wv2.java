/*
 * yv2 logger whose two reporting methods forward to xv2; the message variant also passes this
 * instance.
 */
package app.ads.internal;

public final class wv2 implements yv2 {

    @Override
    public final void a(Exception exception) {
        xv2.c(exception);
    }

    @Override
    public void b(Exception exception, String message) {
        xv2.a(this, exception, message);
    }
}
