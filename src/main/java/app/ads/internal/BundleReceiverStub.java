/*
 * Binder stub for the measurement bundle-receiver interface that unpacks an incoming Bundle and
 * hands it to the subclass's receiveBundle.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends Binder2 implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled; other codes return false, reporting them as not
        // handled.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtils.createFromParcel(parcel, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        receiveBundle(bundle);
        // Writing no exception marks the reply as successful for the caller.
        parcel2.writeNoException();
        return true;
    }
}
