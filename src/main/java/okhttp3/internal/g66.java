/*
 * Binder stub that decodes incoming transactions for the named listener interface. Code 1 reads a
 * ParcelFileDescriptor and passes it to w0. Code 2 reads a zzbb and passes it to l0. Any other
 * code returns false, meaning it was not handled.
 */
package okhttp3.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;

public abstract class g66 extends vg5 implements h66 {
    public g66() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    protected final boolean P5(final int code, final Parcel data, final Parcel reply, final int flags) {
        final zzbb feedback;
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            feedback = (zzbb) wg5.a(data, zzbb.CREATOR);
            wg5.c(data);
            this.l0(feedback);
        } else {
            final ParcelFileDescriptor descriptor = (ParcelFileDescriptor) wg5.a(data, ParcelFileDescriptor.CREATOR);
            wg5.c(data);
            this.w0(descriptor);
        }
        // A handled call writes the no-exception marker before returning true.
        reply.writeNoException();
        return true;
    }
}
