/*
 * Listener that hands each w95 payload to the ud6's d method.
 */
package app.ads.internal;

final class my5 implements r95 {
    final ud6 a;

    my5(ud6 handler) {
        this.a = handler;
    }

    @Override
    public final void a(w95 payload) {
        a.d(payload);
    }
}
