/*
 * Client side of a Binder load-callback interface: each call packs its arguments into a parcel
 * from the base class and sends it as a numbered transaction.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoadCallbackProxy extends BinderProxy implements AdLoadCallback {
    AdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onAdLoaded() {
        // Code 1 carries no payload beyond what the base class writes.
        transact(1, obtainParcel());
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, error);
        // Code 2 carries the error; the stub reads it back with the same parcelable helper.
        transact(2, parcel);
    }
}
