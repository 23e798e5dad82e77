/*
 * Forwards a zze event to the jc8 delegate first. When a bx5 callback is present, it then reaches
 * the callback twice: once with the whole event through d, and once with the event's d field
 * through H.
 */
package okhttp3.internal;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class vc8 implements t27 {

    public final jc8 b;
    public final bx5 c;

    public vc8 (jc8 delegate, bx5 callback) {
        this.b = delegate;
        this.c = callback;
    }

    @Override
    public final void b0 (zze event) {
        b.b0(event);
        if (c != null) {
            // Each remote call has its own try block, so a RemoteException from d is logged and H
            // is still attempted.
            try {
                c.d(event);
            } catch (RemoteException e) {
                bd6.i("#007 Could not call remote method.", e);
            }
        }
        if (c != null) {
            try {
                c.H(event.d);
            } catch (RemoteException e) {
                bd6.i("#007 Could not call remote method.", e);
            }
        }
    }

}
