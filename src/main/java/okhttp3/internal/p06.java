/*
 * Binder client for the interscroller mediation interface named in the constructor. Each method
 * passes a transaction code and N0()'s parcel to h2, then reads its value from the reply parcel.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class p06
        extends ug5 implements v06 {
    p06(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final e82 k() {
        final Parcel reply = h2(1, N0());
        final e82 view = e82.a.h2(reply.readStrongBinder());
        // The reply is recycled only after its value has been read out of it.
        reply.recycle();
        return view;
    }

    @Override
    public final boolean l() {
        final Parcel reply = h2(2, N0());
        final boolean loaded = wg5.g(reply);
        reply.recycle();
        return loaded;
    }
}
