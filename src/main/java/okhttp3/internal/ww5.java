/*
 * Wraps an IBinder under the descriptor given to ug5. H puts its int into an N0() parcel and hands
 * it to E2 with code 2; l hands E2 a bare parcel with code 1.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ww5 extends ug5 implements yw5 {
    ww5(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final void H(int ins) {
        Parcel parcel = N0();
        parcel.writeInt(ins);
        E2(2, parcel);
    }

    @Override
    public final void l() {
        E2(1, N0());
    }
}
