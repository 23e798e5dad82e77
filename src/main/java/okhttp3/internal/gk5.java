/*
 * On connection failure, takes the lock returned by hk5.b for the owner and passes a new
 * RuntimeException("Connection failed.") to the stored ud6 through its d method.
 */
package okhttp3.internal;

import com.google.android.gms.common.ConnectionResult;

final class gk5 implements com.google.android.gms.common.internal.b.b_2 {
    final hk5 b;
    final ud6 a;

    gk5(hk5 owner, ud6 completionSource) {
        this.b = owner;
        this.a = completionSource;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        synchronized (hk5.b(this.b)) {
            this.a.d(new RuntimeException("Connection failed."));
            return;
        }
    }
}
