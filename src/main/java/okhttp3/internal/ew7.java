/*
 * Connects to a remote service and, once connected, sends one request through it; every failure
 * path reports an xw7 built with 1 to this.a. The constructor builds the q56 connection object
 * with a looper taken from xpa.v().b(), passing this instance twice. onConnected sends the
 * request, and onConnectionFailed only logs and reports the failure.
 */
package okhttp3.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ew7 extends iw7 {

    public ew7(Context context) {
        Looper looper = xpa.v().b();
        this.f = new q56(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The lock on b together with the d flag means only the first onConnected call sends the
        // request; later callbacks see d already true and do nothing.
        synchronized (b) {
            if (!this.d) {
                this.d = true;
                try {
                    // The request this.e is sent with an fw7 built around this instance, so its
                    // result can come back to this object.
                    this.f.c().m3(this.e, new fw7(this));
                } catch (IllegalArgumentException e) {
                    xw7 failure = new xw7(1);
                    this.a.d(failure);
                    return;
                } catch (RemoteException e) {
                    xw7 failure = new xw7(1);
                    this.a.d(failure);
                    return;
                } catch (Throwable e) {
                    xpa.q().w(e, "RemoteAdRequestClientTask.onConnected");
                    xw7 failure = new xw7(1);
                    this.a.d(failure);
                    return;
                }
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection is reported with the same xw7 code as a failure while sending, so
        // this.a sees one outcome for both cases.
        bd6.b("Cannot connect to remote service, fallback to local instance.");
        xw7 failure = new xw7(1);
        this.a.d(failure);
    }
}
