/*
 * Adapter that passes every KeyEvent given to m() to the q3 handler's i() and returns its result
 * unchanged.
 */
package okhttp3.internal;

import android.view.KeyEvent;

public final class p3 implements androidx.core.view.d.a {
    public final q3 b;

    public p3(final q3 handler) {
        this.b = handler;
    }

    @Override
    public final boolean m(final KeyEvent keyEvent) {
        return this.b.i(keyEvent);
    }
}
