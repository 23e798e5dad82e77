/*
 * Proxy over an IBinder for the listener descriptor given below. d3 writes the zze into a parcel
 * via wg5.d and sends it as transaction code 1.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class i27 extends ug5 implements d57 {
    i27(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void d3(zze inspector) {
        Parcel parcel = this.N0();
        wg5.d(parcel, inspector);
        this.E2(1, parcel);
    }
}
