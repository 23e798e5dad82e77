/*
 * Binder proxy for the flag retriever supplier proxy interface. Q3 writes the broker into a parcel
 * and sends it as transaction code 1.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class cq5 extends ug5 {
    cq5(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
    }

    public final void Q3(m56 flagRetrieverBroker) {
        Parcel parcel = N0();
        wg5.f(parcel, flagRetrieverBroker);
        E2(1, parcel);
    }
}
