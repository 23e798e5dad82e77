/*
 * Binder proxy for the ad metadata listener. k sends transaction 1 with the parcel from N0.
 */
package okhttp3.internal;

import android.os.IBinder;

public final class g67 extends ug5 implements m87 {
    g67(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void k() {
        this.E2(1, this.N0());
    }
}
