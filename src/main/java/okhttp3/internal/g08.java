package okhttp3.internal;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzbb;

/**
 * Callback that reports an asynchronous result to an e66 client. On success, the
 * ParcelFileDescriptor goes to w0. On failure, the Throwable is converted by zzbb.P and passed to
 * l0. A RemoteException from either call is logged with nx7.l and is not rethrown, so the caller
 * never sees it.
 */
final class g08 implements fi9 {
    final e66 a;

    g08(h08 h, e66 e) {
        a = e;
    }

    @Override
    public final void b(final Object o) {
        final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)o;
        try {
            // Lets the RemoteException handler compile.
            if (false) {
                throw (RemoteException) null;
            }
            this.a.w0(parcelFileDescriptor);
        } catch (RemoteException ex) {
            nx7.l("Ad service can't call client", ex);
        }
    }

    @Override
    public final void a(final Throwable t) {
        try {
            // Lets the RemoteException handler compile.
            if (false) {
                throw (RemoteException) null;
            }
            this.a.l0(zzbb.P(t));
        } catch (RemoteException ex) {
            nx7.l("Ad service can't call client", ex);
        }
    }
}
